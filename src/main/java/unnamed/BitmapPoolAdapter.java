/*
 * Implements BitmapPool without keeping any bitmaps: both allocation methods create a fresh bitmap
 * on every call, put recycles whatever it receives at once, and the memory callbacks have nothing
 * to release.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public final void trimMemory(int level) {
    }

    @Override
    public final void clearMemory() {
    }

    @NonNull
    @Override
    public final Bitmap c(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycling frees the pixel memory right away, so a caller must not touch the bitmap after
        // handing it here.
        bitmap.recycle();
    }

    @NonNull
    @Override
    public final Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
