// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

/** A SIP address "sip:username@domain". */
public class Address {
    private final String username;
    private final String domain;
    private String displayName;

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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String asStringUriOnly() {
        return "sip:" + username + "@" + domain;
    }
}
