/*
 * Single no-argument callback, so a lambda can implement it.
 */
package com.galrivio.prime.callback;

public interface VoiceClickCallback {
    void clickCallBack();
}
