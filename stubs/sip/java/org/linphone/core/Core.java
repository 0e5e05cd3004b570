// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An in-memory SIP core: no network. It starts (global state On), registers the accounts it is
 * given (Ok when the account has a user name, a password and a server, else Failed), places calls
 * that ring until the far end answers, and takes an incoming call when {@link #receiveIncomingCall}
 * asks for one. Listeners are called at once, on the thread that made the change.
 */
public class Core {
    public enum LogCollectionUploadState {}

    private static final AtomicInteger CALL_IDS = new AtomicInteger();

    private final List<CoreListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final List<ProxyConfig> proxyConfigs = new CopyOnWriteArrayList<>();
    private final PayloadType[] audioPayloadTypes = {new PayloadType("opus"), new PayloadType("PCMU"), new PayloadType("PCMA")};

    public void addListener(CoreListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        dispatch(() -> {
            for (CoreListener l : listeners) l.onGlobalStateChanged(this, GlobalState.Startup, "Starting up");
            for (CoreListener l : listeners) l.onGlobalStateChanged(this, GlobalState.On, "Ready");
        });
    }

    /** No network and no audio here: the user agent, echo cancellation and microphone change nothing. */
    public void setUserAgent(String name, String version) {
    }

    public void enableEchoCancellation(boolean enable) {
    }

    public void enableMic(boolean enable) {
    }

    public PayloadType[] getAudioPayloadTypes() {
        return audioPayloadTypes;
    }

    public int getDownloadBandwidth() {
        return 0;
    }

    public int getUploadBandwidth() {
        return 0;
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    public boolean inCall() {
        return !calls.isEmpty();
    }

    public Call getCurrentCall() {
        return calls.isEmpty() ? null : calls.get(0);
    }

    public CallParams createCallParams(Call call) {
        return new CallParams();
    }

    /** "sip:user@domain" (or a bare user name) as an address. */
    public Address interpretUrl(String url) {
        String s = url.startsWith("sip:") ? url.substring(4) : url;
        int at = s.indexOf('@');
        return at < 0 ? new Address(s, "") : new Address(s.substring(0, at), s.substring(at + 1));
    }

    /** Places an outgoing call; it rings until {@link Call#remoteAnswer()} or ends by a hang-up. */
    public Call inviteAddressWithParams(Address address, CallParams params) {
        Call call = new Call(this, Call.Dir.Outgoing, address, params, nextCallId());
        calls.add(call);
        changeState(call, Call.State.OutgoingInit, "Starting outgoing call");
        changeState(call, Call.State.OutgoingProgress, "Outgoing call in progress");
        changeState(call, Call.State.OutgoingRinging, "Remote ringing");
        return call;
    }

    /** A call comes in from the given number (the far end of the stand-in, for tests). */
    public Call receiveIncomingCall(String fromUsername) {
        String domain = proxyConfigs.isEmpty() ? "" : proxyConfigs.get(0).getIdentityAddress().getDomain();
        Call call = new Call(this, Call.Dir.Incoming, new Address(fromUsername, domain), new CallParams(), nextCallId());
        calls.add(call);
        changeState(call, Call.State.IncomingReceived, "Incoming call");
        return call;
    }

    public void terminateAllCalls() {
        for (Call call : calls) call.terminate();
    }

    public void stopRinging() {
    }

    public void addProxyConfig(ProxyConfig config) {
        proxyConfigs.add(config);
        Address id = config.getIdentityAddress();
        boolean ok = !isEmpty(id.getUsername()) && !isEmpty(config.getPassword()) && !isEmpty(id.getDomain());
        changeRegistration(config, RegistrationState.Progress, "Registration in progress");
        changeRegistration(config, ok ? RegistrationState.Ok : RegistrationState.Failed,
                ok ? "Registration successful" : "Unauthorized");
    }

    public ProxyConfig[] getProxyConfigList() {
        return proxyConfigs.toArray(new ProxyConfig[0]);
    }

    public void clearProxyConfig() {
        for (ProxyConfig config : proxyConfigs) {
            proxyConfigs.remove(config);
            changeRegistration(config, RegistrationState.Cleared, "Registration cleared");
        }
    }

    void removeCall(Call call) {
        calls.remove(call);
    }

    void changeState(Call call, Call.State state, String message) {
        dispatch(() -> {
            call.state = state;
            for (CoreListener l : listeners) l.onCallStateChanged(this, call, state, message);
        });
    }

    private void changeRegistration(ProxyConfig config, RegistrationState state, String message) {
        dispatch(() -> {
            for (CoreListener l : listeners) l.onRegistrationStateChanged(this, config, state, message);
        });
    }

    private void dispatch(Runnable r) {
        r.run();
    }

    private static String nextCallId() {
        return "stand-in-call-" + CALL_IDS.incrementAndGet();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
