/*
 * Callbacks that GIFCompressor.compress posts to the main thread: onStart first, then either
 * onCompleted or onFailed.
 */
package com.galrivio.prime.utils.glide.gif;

/**
 * GIF压缩的回调，都在主线程回调
 */
public interface CompressListener {
    void onStart();

    void onCompleted();

    void onFailed(Throwable exception);
}
