/*
 * Callback contract for three core events (global state, registration state and call state), each
 * passed with a message text.
 */
package com.solranex.callback;

import com.solranex.state.AJCallState;
import com.solranex.state.AJGlobalState;
import com.solranex.state.AJRegistrationState;

public interface AJCoreListener {
    void onGlobalStateChanged(AJGlobalState state, String message);


    void onRegistrationStateChanged(AJRegistrationState registrationState, String message);

    void onCallStateChanged(AJCallState callState, String message);
}
