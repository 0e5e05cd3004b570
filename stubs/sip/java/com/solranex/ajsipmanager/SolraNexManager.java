// Stand-in for the SolraNex SIP engine (com.solranex, served by no registry here): only what the app calls.
package com.solranex.ajsipmanager;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;

import com.solranex.LinphoneManager;
import com.solranex.call.CallManager;
import com.solranex.callback.AJCoreListenerStub;
import com.solranex.callback.MyCoreListenerStub;
import com.solranex.callback.SolraNexLogListener;
import com.solranex.state.AJCallState;
import com.solranex.state.AJDir;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.ProxyConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The engine's entry: {@link #getAccount()} starts the core and registers the SIP account,
 * {@link #getCall()} places, answers and steers calls. Core events reach the app's
 * {@link AJCoreListenerStub}s through the app's {@link MyCoreListenerStub}.
 */
public class SolraNexManager {
    private static final SipAccount ACCOUNT = new SipAccount();
    private static final SipCall CALL = new SipCall();
    private static SolraNexLogListener logListener;

    public static SipAccount getAccount() {
        return ACCOUNT;
    }

    public static SipCall getCall() {
        return CALL;
    }

    static void log(String tag, String message) {
        SolraNexLogListener l = logListener;
        if (l != null) l.callLog(tag, message);
    }

    public static class SipAccount {
        private final Map<AJCoreListenerStub, MyCoreListenerStub> listeners = new HashMap<>();

        public void initAttributeAndStartCore(Context context, String userAgentName, String userAgentVersion,
                                              AJCoreListenerStub listener) {
            LinphoneManager.getInstance(context);
            Core core = LinphoneManager.getLc();
            core.setUserAgent(userAgentName, userAgentVersion);
            addListener(listener);
            core.start();
        }

        public boolean isCoreNotNull() {
            return LinphoneManager.getLc() != null;
        }

        public synchronized void addListener(AJCoreListenerStub listener) {
            Core core = LinphoneManager.getLc();
            if (core == null || listener == null || listeners.containsKey(listener)) return;
            MyCoreListenerStub coreListener = new MyCoreListenerStub(listener);
            listeners.put(listener, coreListener);
            core.addListener(coreListener);
        }

        public synchronized void removeListener(AJCoreListenerStub listener) {
            MyCoreListenerStub coreListener = listeners.remove(listener);
            Core core = LinphoneManager.getLc();
            if (core != null && coreListener != null) core.removeListener(coreListener);
        }

        public void initLoggingService(boolean enable, boolean debug, String appName) {
        }

        public void initSipLogListener(SolraNexLogListener listener) {
            logListener = listener;
        }

        public void registerSip(String username, String password, String displayName, String domain, String transport) {
            Core core = LinphoneManager.getLc();
            if (core == null) return;
            Address identity = new Address(username, domain);
            log("register", identity.asStringUriOnly());
            core.addProxyConfig(new ProxyConfig(identity, password));
        }

        public void deleteAccount() {
            Core core = LinphoneManager.getLc();
            if (core != null) core.clearProxyConfig();
        }
    }

    public static class SipCall {
        private Call current() {
            Core core = LinphoneManager.getLc();
            return core == null ? null : core.getCurrentCall();
        }

        public void callAndRecord(String number, String displayName, Map<String, String> headers, Context context,
                                  String recordFile) {
            Core core = LinphoneManager.getLc();
            ProxyConfig[] configs = core == null ? new ProxyConfig[0] : core.getProxyConfigList();
            if (configs.length == 0) return;
            Address address = core.interpretUrl("sip:" + number + "@" + configs[0].getIdentityAddress().getDomain());
            log("call", address.asStringUriOnly());
            try {
                CallManager.getInstance().inviteAddressAndRecord(core, headers, address, false, false, recordFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void answerAndRecord(Context context, String recordFile) {
            Call call = current();
            if (call == null || call.getDir() != Call.Dir.Incoming) return;
            CallParams params = LinphoneManager.getLc().createCallParams(call);
            params.setRecordFile(recordFile);
            log("answer", call.getRemoteAddress().asStringUriOnly());
            call.acceptWithParams(params);
        }

        public boolean inCall() {
            Core core = LinphoneManager.getLc();
            return core != null && core.inCall();
        }

        public int getCallsNb() {
            Core core = LinphoneManager.getLc();
            return core == null ? 0 : core.getCallsNb();
        }

        public String getCallUserName() {
            Call call = current();
            return call == null ? "" : call.getRemoteAddress().getUsername();
        }

        public String getCallId() {
            Call call = current();
            return call == null ? "" : call.getCallLog().getCallId();
        }

        public AJCallState getCallState() {
            Call call = current();
            return call == null ? AJCallState.AjCallState_Released : AJCallState.valueOf("AjCallState_" + call.getState().name());
        }

        public AJDir getCurrentCallDir() {
            Call call = current();
            return call == null ? AJDir.AJDir_Outgoing : LinphoneManager.getCallDir(call);
        }

        /** The direction as a number: 0 outgoing, 1 incoming. */
        public int getDirection() {
            return getCurrentCallDir().ordinal();
        }

        public void sendDtmf(char dtmf) {
            Call call = current();
            if (call != null) call.sendDtmf(dtmf);
        }

        public void playDtmf(ContentResolver resolver, char dtmf) {
        }

        public void stopDtmf() {
        }

        public void enableMic(boolean enable) {
            Core core = LinphoneManager.getLc();
            if (core != null) core.enableMic(enable);
        }

        public void adjustVolume(int direction, AudioManager audioManager) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, direction, AudioManager.FLAG_SHOW_UI);
        }

        public void redirectCall(String redirectUri) {
            Call call = current();
            if (call != null) call.redirect(redirectUri);
        }

        public boolean startRecord() {
            Call call = current();
            if (call == null) return false;
            call.startRecording();
            return true;
        }

        public boolean stopRecord() {
            Call call = current();
            if (call == null || !call.isRecording()) return false;
            call.stopRecording();
            return true;
        }
    }
}
