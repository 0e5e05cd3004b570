// Stand-in for the SolraNex SIP engine (com.solranex, served by no registry here): only what the app calls.
package com.solranex.state;

public enum AJGlobalState {
    AJGlobal_Off, AJGlobal_Startup, AJGlobal_On, AJGlobal_Shutdown, AJGlobal_Configuring
}
