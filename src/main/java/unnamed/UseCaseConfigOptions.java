package unnamed;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * Static readers for UseCaseConfig options. The type parameter T is not used by any member.
 */
public final class UseCaseConfigOptions<T extends UseCase> {

    /**
     * Returns the surface occupancy priority.
     */
    public static int getSurfaceOccupancyPriority(@NonNull UseCaseConfig<?> config) {
        // This single-argument form has no fallback, so the option must already be set. Use the
        // OrDefault variant when it may be absent.
        return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY);
    }

    /**
     * Returns the surface occupancy priority, or {@code defaultValue} if it is not set.
     */
    public static int getSurfaceOccupancyPriorityOrDefault(@NonNull UseCaseConfig<?> config, int defaultValue) {
        // The int default is boxed for the lookup and the result is unboxed on return.
        return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, defaultValue);
    }

    /**
     * Returns the camera selector.
     */
    @NonNull
    public static CameraSelector getCameraSelector(UseCaseConfig<?> config) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR);
    }

    /**
     * Returns the camera selector, or {@code defaultValue} if it is not set.
     */
    @Nullable
    public static CameraSelector getCameraSelectorOrDefault(@NonNull UseCaseConfig<?> config, @Nullable CameraSelector defaultValue) {
        // Returns null only when the option is absent and defaultValue is null.
        return config.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR, defaultValue);
    }

    /**
     * Returns the target frame rate.
     */
    @NonNull
    public static Range<Integer> getTargetFrameRate(UseCaseConfig<?> config) {
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE);
    }

    /**
     * Returns the target frame rate, or {@code defaultValue} if it is not set.
     */
    @Nullable
    public static Range<Integer> getTargetFrameRateOrDefault(UseCaseConfig<?> config, @Nullable Range<Integer> defaultValue) {
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, defaultValue);
    }

    /**
     * Returns whether ZSL (zero shutter lag) is disabled, or {@code defaultValue} if it is not set.
     */
    public static boolean isZslDisabled(@NonNull UseCaseConfig<?> config, boolean defaultValue) {
        // The primitive default means the result is never null.
        return config.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, defaultValue);
    }

    /**
     * Returns the default capture configuration.
     */
    @NonNull
    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig<?> config) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
    }

    /**
     * Returns the default capture configuration, or the given value if it is not set.
     */
    @Nullable
    public static CaptureConfig getDefaultCaptureConfigOrDefault(UseCaseConfig<?> config, @Nullable CaptureConfig defaultValue) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, defaultValue);
    }

    /**
     * Returns the default session configuration.
     */
    @NonNull
    public static SessionConfig getDefaultSessionConfig(UseCaseConfig<?> config) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
    }

    /**
     * Returns the default session configuration, or the given value if it is not set.
     */
    @Nullable
    public static SessionConfig getDefaultSessionConfigOrDefault(UseCaseConfig<?> config, @Nullable SessionConfig defaultValue) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, defaultValue);
    }

    /**
     * Returns the {@link CaptureConfig.OptionUnpacker}.
     */
    @NonNull
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpacker(UseCaseConfig<?> config) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
    }

    /**
     * Returns the {@link CaptureConfig.OptionUnpacker}, or the given value if it is not set.
     */
    @Nullable
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpackerOrDefault(UseCaseConfig<?> config, @Nullable CaptureConfig.OptionUnpacker defaultValue) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, defaultValue);
    }

    /**
     * Returns the {@link SessionConfig.OptionUnpacker}.
     */
    @NonNull
    public static SessionConfig.OptionUnpacker getSessionConfigUnpacker(UseCaseConfig<?> config) {
        return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
    }

    /**
     * Returns the {@link SessionConfig.OptionUnpacker}, or the given value if it is not set.
     */
    @Nullable
    public static SessionConfig.OptionUnpacker getSessionConfigUnpackerOrDefault(UseCaseConfig<?> config, @Nullable SessionConfig.OptionUnpacker defaultValue) {
        return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, defaultValue);
    }
}
