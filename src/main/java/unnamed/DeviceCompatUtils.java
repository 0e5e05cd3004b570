package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.VibrationEffect;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DeviceCompatUtils {

    /**
     * Returns the color component at index 2.
     */
    public static float getBlue(@NonNull Color c) {
        return c.getComponent(2);
    }

    /**
     * Creates a waveform vibration that repeats from index 1.
     */
    @NonNull
    public static VibrationEffect createWaveform(@NonNull long[] timings, @NonNull int[] amplitudes) {
        // A repeat index of 1 loops from the second timing onward until cancelled. timings and
        // amplitudes must have the same length.
        return VibrationEffect.createWaveform(timings, amplitudes, 1);
    }

    /**
     * Clears the preferred color space of the decode options.
     */
    public static void clearPreferredColorSpace(@NonNull BitmapFactory.Options opts) {
        opts.inPreferredColorSpace = null;
    }

    public static void setAutoSizePresetSizes(@NonNull TextView thisView, @NonNull int[] autoSizeTextSizes) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the preset sizes are in pixels.
        thisView.setAutoSizeTextTypeUniformWithPresetSizes(autoSizeTextSizes, 0);
    }

}
