// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

/** An audio codec of the core. */
public class PayloadType {
    private final String mimeType;

    public PayloadType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean enabled() {
        return true;
    }

    public boolean isUsable() {
        return true;
    }

    public int getChannels() {
        return 1;
    }
}
