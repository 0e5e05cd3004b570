// Stand-in for the SolraNex SIP engine (com.solranex, served by no registry here): only what the app calls.
package com.solranex.state;

public enum AJDir {
    AJDir_Outgoing, AJDir_Incoming
}
