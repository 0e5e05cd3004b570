package com.cyveRa.common.callback;

/**
 * Single callback with no arguments, fired for a voice click.
 */
public interface VoiceClickCallback {
    void clickCallBack();
}
