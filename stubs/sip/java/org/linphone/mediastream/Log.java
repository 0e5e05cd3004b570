// Stand-in for the Linphone SDK (org.linphone:linphone-sdk-android, served by no registry here): only what the app calls.
package org.linphone.mediastream;

/** Writes the SDK's log lines to the Android log. */
public final class Log {
    private Log() {
    }

    public static void d(Object... objects) {
        android.util.Log.d("Linphone", join(objects));
    }

    public static void e(Object... objects) {
        android.util.Log.e("Linphone", join(objects));
    }

    static String join(Object[] objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) sb.append(o);
        return sb.toString();
    }
}
