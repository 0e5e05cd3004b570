// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

/** Callbacks of a {@link Core}; the stand-in core calls the global, registration and call state ones. */
public interface CoreListener {
    void onGlobalStateChanged(Core lc, GlobalState state, String message);
    void onConfiguringStatus(Core lc, ConfiguringState state, String message);
    void onRegistrationStateChanged(Core lc, ProxyConfig cfg, RegistrationState cstate, String smessage);
    void onInfoReceived(Core lc, Call call, InfoMessage message);
    void onCallStateChanged(Core lc, Call call, Call.State cstate, String message);
    void onCallStatsUpdated(Core lc, Call call, CallStats stats);
    void onCallEncryptionChanged(Core lc, Call call, boolean on, String authenticationToken);
    void onCallLogUpdated(Core lc, CallLog callLog);
    void onNotifyPresenceReceived(Core lc, Friend afriend);
    void onNewSubscriptionRequested(Core lc, Friend friend, String url);
    void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod method);
    void onCallCreated(Core lc, Call call);
    void onMessageReceived(Core lc, ChatRoom room, ChatMessage message);
    void onMessageReceivedUnableDecrypt(Core lc, ChatRoom room, ChatMessage message);
    void onIsComposingReceived(Core lc, ChatRoom room);
    void onDtmfReceived(Core lc, Call call, int dtmf);
    void onReferReceived(Core lc, String referTo);
    void onCallIdUpdated(Core lc, String previousCallId, String currentCallId);
    void onAudioDevicesListUpdated(Core lc);
    void onAudioDeviceChanged(Core lc, AudioDevice audioDevice);
    void onMessageSent(Core lc, ChatRoom room, ChatMessage message);
    void onBuddyInfoUpdated(Core lc, Friend friend);
    void onNotifyReceived(Core lc, Event ev, String eventLog, Content body);
    void onSubscribeReceived(Core lc, Event lev, String subscribeEvent, Content body);
    void onPublishStateChanged(Core lc, Event ev, PublishState state);
    void onSubscriptionStateChanged(Core lc, Event ev, SubscriptionState state);
    void onNetworkReachable(Core lc, boolean reachable);
    void onLogCollectionUploadStateChanged(Core lc, Core.LogCollectionUploadState state, String info);
    void onLogCollectionUploadProgressIndication(Core lc, int offset, int total);
    void onFriendListCreated(Core lc, FriendList list);
    void onFriendListRemoved(Core lc, FriendList list);
    void onImeeUserRegistration(Core lc, boolean status, String userId, String info);
    void onQrcodeFound(Core lc, String result);
    void onAccountRegistrationStateChanged(Core lc, Account account, RegistrationState state, String message);
    void onTransferStateChanged(Core lc, Call transfered, Call.State callState);
    void onFirstCallStarted(Core lc);
    void onLastCallEnded(Core lc);
    void onChatRoomRead(Core lc, ChatRoom room);
    void onChatRoomSubjectChanged(Core lc, ChatRoom cr);
    void onConferenceStateChanged(Core core, Conference conference, Conference.State state);
    void onNotifyPresenceReceivedForUriOrTel(Core lc, Friend lf, String uriOrTel, PresenceModel presenceModel);
    void onChatRoomStateChanged(Core lc, ChatRoom cr, ChatRoom.State state);
    void onChatRoomEphemeralMessageDeleted(Core lc, ChatRoom cr);
    void onVersionUpdateCheckResultReceived(Core lc, VersionUpdateCheckResult result, String version, String url);
    void onEcCalibrationResult(Core core, EcCalibratorStatus status, int delay_ms);
    void onEcCalibrationAudioUninit(Core core);
    void onEcCalibrationAudioInit(Core core);
}
