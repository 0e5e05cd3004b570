// Stand-in for the SolraNex SIP engine (com.solranex, served by no registry here): only what the app calls.
package com.solranex.state;

public enum AJRegistrationState {
    AJRegistration_None, AJRegistration_Progress, AJRegistration_Ok, AJRegistration_Cleared, AJRegistration_Failed
}
