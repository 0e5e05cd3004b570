/*
 * Implements CoreListener, but only global, registration and call state changes do any work; all
 * other callbacks are empty. Each active handler logs the raw state and returns early when the
 * wrapped stub's canCallBack is false. It then maps the linphone enum through a switch and calls
 * the stub inside a try/catch, so an exception from the receiving code is printed instead of
 * escaping into the Core. Call state handling also declines a new incoming call with Busy while
 * another call exists. The stub comes from the constructor and must not be null, because each
 * active handler reads its flag directly.
 */
package com.solranex.callback;

import android.text.TextUtils;

import com.solranex.LinphoneManager;
import com.solranex.state.AJCallState;
import com.solranex.state.AJGlobalState;
import com.solranex.state.AJRegistrationState;

import java.util.Objects;

import org.linphone.core.Account;
import org.linphone.core.AudioDevice;
import org.linphone.core.AuthInfo;
import org.linphone.core.AuthMethod;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.CallStats;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Conference;
import org.linphone.core.ConfiguringState;
import org.linphone.core.Content;
import org.linphone.core.Core;
import org.linphone.core.CoreListener;
import org.linphone.core.EcCalibratorStatus;
import org.linphone.core.Event;
import org.linphone.core.Friend;
import org.linphone.core.FriendList;
import org.linphone.core.GlobalState;
import org.linphone.core.InfoMessage;
import org.linphone.core.PresenceModel;
import org.linphone.core.ProxyConfig;
import org.linphone.core.PublishState;
import org.linphone.core.Reason;
import org.linphone.core.RegistrationState;
import org.linphone.core.SubscriptionState;
import org.linphone.core.VersionUpdateCheckResult;
import org.linphone.core.tools.Log;

/**
 * Maps linphone core events to the AJ state types and forwards them to an {@link AJCoreListenerStub}.
 */
public class MyCoreListenerStub implements CoreListener {


    @Override
    public void onGlobalStateChanged(Core lc, GlobalState state, String message) {
        // The state is logged before the canCallBack check, so state changes still reach the log
        // while forwarding is off.
        Log.d("ajsip初始化状态" + state.toString() + "--" + message);
        // The flag is read on every event, so setCanCallBack takes effect from the next callback.
        if (!ajCoreListenerStub.canCallBack) {
            return;
        }
        // This starting value is used when the switch meets a state it does not list, so unlisted
        // global states are reported as Off.
        AJGlobalState globalState = AJGlobalState.AJGlobal_Off;
        switch (state) {
            case Off:
                globalState = AJGlobalState.AJGlobal_Off;
                break;
            case On:
                globalState = AJGlobalState.AJGlobal_On;
                break;
            case Startup:
                globalState = AJGlobalState.AJGlobal_Startup;
                break;
            case Shutdown:
                globalState = AJGlobalState.AJGlobal_Shutdown;
                break;
            case Configuring:
                globalState = AJGlobalState.AJGlobal_Configuring;
                break;
            default:
                break;
        }
        // A failure in the receiving code is printed and swallowed here, and the Core never sees
        // it.
        try {
            ajCoreListenerStub.onGlobalStateChanged(globalState, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfiguringStatus(Core lc, ConfiguringState state, String message) {

    }

    @Override
    public void onRegistrationStateChanged(Core lc, ProxyConfig cfg, RegistrationState cstate, String smessage) {
        Log.d("ajsip注册状态" + cstate.toString() + "--" + smessage);
        // This is the same gate as the global handler: logging happens first, and forwarding
        // happens only while canCallBack is true.
        if (!ajCoreListenerStub.canCallBack) {
            return;
        }
        // Registration states outside the switch fall back to None.
        AJRegistrationState registrationState = AJRegistrationState.AJRegistration_None;
        switch (cstate) {
            case None:
                registrationState = AJRegistrationState.AJRegistration_None;
                break;
            case Progress:
                registrationState = AJRegistrationState.AJRegistration_Progress;
                break;
            case Ok:
                registrationState = AJRegistrationState.AJRegistration_Ok;
                break;
            case Cleared:
                registrationState = AJRegistrationState.AJRegistration_Cleared;
                break;
            case Failed:
                registrationState = AJRegistrationState.AJRegistration_Failed;
                break;
            default:
                break;
        }
        try {
            // Only the mapped state and message are forwarded; the ProxyConfig is dropped, so the
            // stub cannot tell which account changed.
            ajCoreListenerStub.onRegistrationStateChanged(registrationState, smessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onInfoReceived(Core lc, Call call, InfoMessage message) {

    }

    @Override
    public void onCallStateChanged(Core lc, Call call, Call.State cstate, String message) {
        int callCount = lc.getCalls().length;
        cstate.toString();
        Objects.toString(call.getReason());


        // When forwarding is off, the busy check below is also skipped, so a second incoming call
        // is not declined.
        if (!ajCoreListenerStub.canCallBack) {
            return;
        }
        // 我这边拒接当第二个进来的时候我对第二个进行拒绝
        if (call.getState() == Call.State.IncomingReceived && lc.getCalls().length > 1) {
      // This tests the call's own current state, not cstate. A call list of 2 or more, such as an
      // active call plus the newcomer, means the newcomer is declined with Busy and its
      // IncomingReceived event is never forwarded.
      call.decline(Reason.Busy);
            return;
        }
        // Released and any unlisted state keep this starting value, so both reach the stub as
        // Released.
        AJCallState callState = AJCallState.AjCallState_Released;
        switch (cstate) {
            case Idle:
                callState = AJCallState.AjCallState_Idle;
                break;
            case IncomingReceived:
                callState = AJCallState.AjCallState_IncomingReceived;
                break;
            case OutgoingInit:
                callState = AJCallState.AjCallState_OutgoingInit;
                break;
            case OutgoingProgress:
                callState = AJCallState.AjCallState_OutgoingProgress;
                break;
            case OutgoingRinging:
                callState = AJCallState.AjCallState_OutgoingRinging;
                break;
            case OutgoingEarlyMedia:
                callState = AJCallState.AjCallState_OutgoingEarlyMedia;
                break;
            case Connected:
                callState = AJCallState.AjCallState_Connected;
                break;
            case StreamsRunning:
                callState = AJCallState.AjCallState_StreamsRunning;
                break;
            case Pausing:
                callState = AJCallState.AjCallState_Pausing;
                break;
            case Paused:
                callState = AJCallState.AjCallState_Paused;
                break;
            case Resuming:
                callState = AJCallState.AjCallState_Resuming;
                break;
            case Referred:
                callState = AJCallState.AjCallState_Referred;
                break;
            case End:
                callState = AJCallState.AjCallState_End;
                break;
            case UpdatedByRemote:
                callState = AJCallState.AjCallState_UpdatedByRemote;
                break;
            case IncomingEarlyMedia:
                callState = AJCallState.AjCallState_IncomingEarlyMedia;
                break;
            case Updating:
                callState = AJCallState.AjCallState_Updating;
                break;
            case EarlyUpdatedByRemote:
                callState = AJCallState.AjCallState_EarlyUpdatedByRemote;
                break;
            case EarlyUpdating:
                callState = AJCallState.AjCallState_EarlyUpdating;
                break;
            case Error:
                callState = AJCallState.AjCallState_Error;
                break;
            case Released:
            default:
                break;
        }
        try {
            // Only the user part of the remote address is passed on, not the full URI.
            String remoteAddress = call.getRemoteAddress().getUsername();
            String callID;
            call.getCallLog();
            // TextUtils.isEmpty is true for both null and empty text, so the stub receives an
            // empty string rather than null when no call ID exists.
            if (!TextUtils.isEmpty(call.getCallLog().getCallId())) {
                callID = call.getCallLog().getCallId();
            } else {
                callID = "";
            }
            // Arguments follow the AJCoreListenerStub.onCallStateChanged order: state, message,
            // reason, duration, direction, remote user and call ID. Reason and direction are
            // converted by LinphoneManager helpers.
            ajCoreListenerStub.onCallStateChanged(
                    callState, message,
                    LinphoneManager.getCallReason(call.getReason()),
                    call.getDuration(),
                    LinphoneManager.getCallDir(call),
                    remoteAddress,

                    callID
            );
        } catch (Exception e) {
            // Any exception while reading call details or inside the stub drops this one event
            // after printing its trace; later events are still handled.
            e.printStackTrace();
        }

    }


    /**
     * Statistics updates are ignored, so nothing about call quality reaches the stub.
     */
    @Override
    public void onCallStatsUpdated(Core lc, Call call, CallStats stats) {

    }

    @Override
    public void onCallEncryptionChanged(Core lc, Call call, boolean on, String authenticationToken) {

    }

    @Override
    public void onCallLogUpdated(Core lc, CallLog callLog) {

    }

    @Override
    public void onNotifyPresenceReceived(Core lc, Friend afriend) {

    }

    @Override
    public void onNewSubscriptionRequested(Core lc, Friend friend, String url) {

    }

    @Override
    public void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod method) {

    }

    /**
     * Call creation is not forwarded; the stub first hears of a call through its state changes.
     */
    @Override
    public void onCallCreated(Core lc, Call call) {

    }

    /**
     * Chat messages are ignored; only call, registration and global state are forwarded.
     */
    @Override
    public void onMessageReceived(Core lc, ChatRoom room, ChatMessage message) {

    }

    @Override
    public void onMessageReceivedUnableDecrypt(Core lc, ChatRoom room, ChatMessage message) {

    }

    @Override
    public void onIsComposingReceived(Core lc, ChatRoom room) {

    }

    /**
     * DTMF digits received during a call are dropped.
     */
    @Override
    public void onDtmfReceived(Core lc, Call call, int dtmf) {

    }

    @Override
    public void onReferReceived(Core lc, String referTo) {

    }

    @Override
    public void onCallIdUpdated(Core lc, String previousCallId, String currentCallId) {

    }


    @Override
    public void onAudioDevicesListUpdated(Core lc) {

    }

    @Override
    public void onAudioDeviceChanged(Core lc, AudioDevice audioDevice) {

    }

    @Override
    public void onMessageSent(Core lc, ChatRoom room, ChatMessage message) {

    }

    /**
     * Set by the constructor and read by each active handler.
     */
    AJCoreListenerStub ajCoreListenerStub;

    public MyCoreListenerStub(AJCoreListenerStub ajCoreListenerStub) {
        this.ajCoreListenerStub = ajCoreListenerStub;
    }

    @Override
    public void onBuddyInfoUpdated(Core lc, Friend friend) {

    }


    @Override
    public void onNotifyReceived(Core lc, Event ev, String eventLog, Content body) {

    }

    @Override
    public void onSubscribeReceived(Core lc, Event lev, String subscribeEvent, Content body) {

    }

    @Override
    public void onPublishStateChanged(Core lc, Event ev, PublishState state) {

    }

    @Override
    public void onSubscriptionStateChanged(Core lc, Event ev, SubscriptionState state) {

    }


    /**
     * Network reachability changes are not forwarded.
     */
    @Override
    public void onNetworkReachable(Core lc, boolean reachable) {

    }

    @Override
    public void onLogCollectionUploadStateChanged(Core lc, Core.LogCollectionUploadState state, String info) {

    }

    @Override
    public void onLogCollectionUploadProgressIndication(Core lc, int offset, int total) {

    }

    @Override
    public void onFriendListCreated(Core lc, FriendList list) {

    }

    @Override
    public void onFriendListRemoved(Core lc, FriendList list) {

    }

    @Override
    public void onImeeUserRegistration(Core lc, boolean status, String userId, String info) {

    }

    @Override
    public void onQrcodeFound(Core lc, String result) {

    }


    /**
     * Account-based registration changes are ignored; registration reaches the stub only through
     * the ProxyConfig callback above.
     */
    @Override
    public void onAccountRegistrationStateChanged(Core lc, Account account, RegistrationState state, String message) {


    }

    /**
     * Transfer progress is not forwarded.
     */
    @Override
    public void onTransferStateChanged(Core lc, Call transfered, Call.State callState) {

    }


    /**
     * First-call and last-call notifications are not forwarded; call lifetimes come only from
     * onCallStateChanged.
     */
    @Override
    public void onFirstCallStarted(Core lc) {

    }


    @Override
    public void onLastCallEnded(Core lc) {

    }

    @Override
    public void onChatRoomRead(Core lc, ChatRoom room) {

    }

    @Override
    public void onChatRoomSubjectChanged(Core lc, ChatRoom cr) {

    }

    @Override
    public void onConferenceStateChanged(Core core, Conference conference, Conference.State state) {

    }

    @Override
    public void onNotifyPresenceReceivedForUriOrTel(Core lc, Friend lf, String uriOrTel, PresenceModel presenceModel) {
    }


    @Override
    public void onChatRoomStateChanged(Core lc, ChatRoom cr, ChatRoom.State state) {
    }

    @Override
    public void onChatRoomEphemeralMessageDeleted(Core lc, ChatRoom cr) {

    }

    @Override
    public void onVersionUpdateCheckResultReceived(Core lc, VersionUpdateCheckResult result, String version, String url) {

    }


    /**
     * Echo calibration results and audio init or teardown are ignored.
     */
    @Override
    public void onEcCalibrationResult(Core core, EcCalibratorStatus status, int delay_ms) {

    }

    @Override
    public void onEcCalibrationAudioUninit(Core core) {

    }

    @Override
    public void onEcCalibrationAudioInit(Core core) {

    }
}
