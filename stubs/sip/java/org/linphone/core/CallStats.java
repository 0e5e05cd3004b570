// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

/** The bandwidth of one stream of a running call, in kbit/s. */
public class CallStats {
    private final float bandwidth;

    CallStats(float bandwidth) {
        this.bandwidth = bandwidth;
    }

    public float getUploadBandwidth() {
        return bandwidth;
    }

    public float getDownloadBandwidth() {
        return bandwidth;
    }
}
