// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.core.tools;

/** Writes the SDK's log lines to the Android log. */
public final class Log {
    private Log() {
    }

    public static void d(Object... objects) {
        org.linphone.mediastream.Log.d(objects);
    }
}
