// Stand-in for the SolraNex SIP engine (com.solranex, served by no registry here): only what the app calls.
package com.solranex.state;

public enum AJCallState {
    AjCallState_Idle, AjCallState_IncomingReceived, AjCallState_OutgoingInit, AjCallState_OutgoingProgress, AjCallState_OutgoingRinging, AjCallState_OutgoingEarlyMedia, AjCallState_Connected, AjCallState_StreamsRunning, AjCallState_Pausing, AjCallState_Paused, AjCallState_Resuming, AjCallState_Referred, AjCallState_Error, AjCallState_End, AjCallState_UpdatedByRemote, AjCallState_IncomingEarlyMedia, AjCallState_Updating, AjCallState_Released, AjCallState_EarlyUpdatedByRemote, AjCallState_EarlyUpdating;

    /** The state's number, in the order above (Idle 0, IncomingReceived 1, ...). */
    public int toInt() {
        return ordinal();
    }
}
