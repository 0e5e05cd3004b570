// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

public enum Reason {
    None, NoResponse, Forbidden, Declined, NotFound, NotAnswered, Busy, UnsupportedContent, IOError, DoNotDisturb, Unauthorized, NotAcceptable, NoMatch, MovedPermanently, Gone, TemporarilyUnavailable, AddressIncomplete, NotImplemented, BadGateway, ServerTimeout, Unknown
}
