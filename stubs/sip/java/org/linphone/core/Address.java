// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

/** A SIP address "sip:username@domain". */
public class Address {
    private final String username;
    private final String domain;

    public Address(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public String asStringUriOnly() {
        return "sip:" + username + "@" + domain;
    }
}
