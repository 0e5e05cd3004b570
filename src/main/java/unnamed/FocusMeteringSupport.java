/*
 * Capability checks for focus metering and zero shutter lag that answer false for every camera and
 * every action, so callers always take their unsupported branch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ExperimentalZeroShutterLag;
import androidx.camera.core.FocusMeteringAction;

public final class FocusMeteringSupport {
    public static boolean isFocusMeteringSupported(CameraInfo cameraInfo,
                                                   @NonNull FocusMeteringAction focusMeteringAction) {
        // Neither argument is read, so the result never depends on the camera or the action.
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isZslSupported(CameraInfo cameraInfo) {
        return false;
    }

    @ExperimentalZeroShutterLag
    public static boolean isZeroShutterLagSupported(CameraInfo cameraInfo) {
        return false;
    }
}
