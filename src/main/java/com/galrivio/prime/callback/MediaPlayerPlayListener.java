/*
 * Two no-argument callbacks, named for a player becoming prepared and completing.
 */
package com.galrivio.prime.callback;

public interface MediaPlayerPlayListener {

    void mediaPlayerPreparedListener();

    void mediaPlayerCompleListener();
}
