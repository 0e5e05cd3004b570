/*
 * Holds one MainHandler bound to the main thread's Looper, created when the class initializes.
 */
package unnamed;

import android.os.Looper;

public class HandlerHolder {
    public static final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    public void reject(Integer... numArr) {
        throw null;
    }
}
