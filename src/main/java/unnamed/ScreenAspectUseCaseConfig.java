package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import java.util.Locale;
import java.util.Objects;

/**
 * Builds the image-analysis target size from the screen. It uses whichever of 4:3 or 16:9 is
 * nearer the screen's aspect ratio, and caps the short side at maxDisplayWidth.
 */
public class ScreenAspectUseCaseConfig extends CameraUseCaseConfig {
    public Size targetSize;

    public ScreenAspectUseCaseConfig(Context context, int maxDisplayWidth) {
        int width;
        int height;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        String.format(Locale.getDefault(), "displayMetrics: %dx%d", width, height);
        LogHelper.log();
        // Pick the 4:3 or 16:9 size closest to the screen's aspect ratio
        if (width < height) {
            // In portrait the ratio comes from the uncapped size. For example, 1080x2340 gives
            // 2.17, which is nearer 16:9, so with a cap of 720 the target is 720x1280.
            float ratio = ((float) height) / width;
            width = Math.min(width, maxDisplayWidth);
            if (Math.abs(ratio - 1.3333334f) < Math.abs(ratio - 1.7777778f)) {
                targetSize = new Size(width, Math.round(width * 1.3333334f));
            } else {
                targetSize = new Size(width, Math.round(width * 1.7777778f));
            }
        } else {
            // In landscape the short side is the height, so the cap applies to height and the long
            // side is derived from it. As in portrait, the ratio comes from the uncapped size.
            float ratio = ((float) width) / height;
            height = Math.min(height, maxDisplayWidth);
            if (Math.abs(ratio - 1.3333334f) < Math.abs(ratio - 1.7777778f)) {
                targetSize = new Size(Math.round(height * 1.3333334f), height);
            } else {
                targetSize = new Size(Math.round(height * 1.7777778f), height);
            }
        }
        Objects.toString(targetSize);
        LogHelper.log();
    }

    @NonNull
    @Override
    public final Preview createPreview(@NonNull Preview.Builder builder) {
        // Preview gets no target resolution; only image analysis uses targetSize.
        return builder.build();
    }

    @NonNull
    @Override
    public final ImageAnalysis createImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        builder.setTargetResolution(targetSize);
        return builder.build();
    }
}
