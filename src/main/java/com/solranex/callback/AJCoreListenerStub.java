/*
 * Base class of no-op event callbacks, so subclasses override only the events they need.
 * canCallBack is true by default and is read by MyCoreListenerStub, which forwards nothing while
 * it is false.
 */
package com.solranex.callback;

import androidx.annotation.Nullable;

import com.solranex.state.AJCallState;
import com.solranex.state.AJDir;
import com.solranex.state.AJGlobalState;
import com.solranex.state.AJReason;
import com.solranex.state.AJRegistrationState;

public class AJCoreListenerStub {
    boolean canCallBack = true;

    public void setCanCallBack(boolean canCallBack) {
        this.canCallBack = canCallBack;
    }

    public void onGlobalStateChanged(AJGlobalState state, String message) {
    }

    /**
     * Call events also carry the reason, direction, duration, remote user name and call ID.
     */
    public void onCallStateChanged(AJCallState callState, String error, AJReason reason, int duration, AJDir dir, String remoteAddress,String callId) {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void onRegistrationStateChanged(AJRegistrationState registrationState, String message) {
    }
}
