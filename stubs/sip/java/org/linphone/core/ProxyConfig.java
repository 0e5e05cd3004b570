// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

/** One registered SIP account: identity, password and server. */
public class ProxyConfig {
    private final Address identity;
    private final String password;

    public ProxyConfig(Address identity, String password) {
        this.identity = identity;
        this.password = password;
    }

    public Address getIdentityAddress() {
        return identity;
    }

    String getPassword() {
        return password;
    }
}
