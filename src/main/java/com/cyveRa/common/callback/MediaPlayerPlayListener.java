package com.cyveRa.common.callback;

/**
 * Notified when media playback is prepared and when it completes.
 */
public interface MediaPlayerPlayListener {

    void mediaPlayerPreparedListener();

    void mediaPlayerCompleListener();
}
