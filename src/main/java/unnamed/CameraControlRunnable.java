/*
 * Wraps a Camera2CameraControl and a future completer in a Runnable, so that one of two static
 * Camera2CameraControl helpers can run later, for example on an executor, with the choice fixed by
 * kind.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlRunnable implements Runnable {

    public final int kind;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraControlRunnable(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Only kind 0 selects c; every other value, not just 1, goes to a.
        switch (kind) {
            case 0:
                Camera2CameraControl.c(control, completer);
                break;
            default:
                Camera2CameraControl.a(control, completer);
                break;
        }
    }
}
