// Stand-in for the SolraNex SIP engine (com.solranex, served by no registry here): only what the app calls.
package com.solranex.state;

public enum AJReason {
    AJErrorReason_None, AJErrorReason_NoResponse, AJErrorReason_Forbidden, AJErrorReason_Declined, AJErrorReason_NotFound, AJErrorReason_NotAnswered, AJErrorReason_Busy, AJErrorReason_UnsupportedContent, AJErrorReason_IOError, AJErrorReason_DoNotDisturb, AJErrorReason_Unauthorized, AJErrorReason_NotAcceptable, AJErrorReason_NoMatch, AJErrorReason_MovedPermanently, AJErrorReason_Gone, AJErrorReason_TemporarilyUnavailable, AJErrorReason_AddressIncomplete, AJErrorReason_NotImplemented, AJErrorReason_BadGateway, AJErrorReason_ServerTimeout, AJErrorReason_Unknown
}
