// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core;

import java.util.HashMap;
import java.util.Map;

/** The parameters a call is placed or answered with. */
public class CallParams {
    private final Map<String, String> headers = new HashMap<>();
    private boolean video;
    private String recordFile;
    private PayloadType usedAudioPayloadType;

    public void addCustomHeader(String name, String value) {
        headers.put(name, value);
    }

    public String getCustomHeader(String name) {
        return headers.get(name);
    }

    public boolean videoEnabled() {
        return video;
    }

    public void enableVideo(boolean enable) {
        video = enable;
    }

    public void enableLowBandwidth(boolean enable) {
    }

    public void setAudioBandwidthLimit(int limit) {
    }

    public void setRecordFile(String path) {
        recordFile = path;
    }

    public String getRecordFile() {
        return recordFile;
    }

    public PayloadType getUsedAudioPayloadType() {
        return usedAudioPayloadType;
    }

    void setUsedAudioPayloadType(PayloadType type) {
        usedAudioPayloadType = type;
    }
}
