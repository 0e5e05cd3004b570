// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

/** The log entry of one call; it holds the call id. */
public class CallLog {
    private final String callId;

    CallLog(String callId) {
        this.callId = callId;
    }

    public String getCallId() {
        return callId;
    }
}
