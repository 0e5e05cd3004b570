/*
 * Makes a square bitmap whose side is min(outWidth, outHeight) and paints a filled circle into it.
 * It then draws the source, scaled to cover the square and centered, using the circle-crop bitmap
 * paint. Drawing happens under the shared drawable lock, and any intermediate bitmap goes back to
 * the pool afterwards. Every instance equals every other and shares one hash and one cache-key
 * byte array, so all instances count as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

/**
 * Crops an image into a circle whose diameter is the smaller of the requested dimensions.
 */
public final class CircleCrop extends BitmapTransformation {
    /**
     * Bytes written into the disk cache key; changing them changes the key for every cached result
     * of this transformation.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Key.CHARSET);


    @Override
    public boolean equals(Object object) {
        return object instanceof CircleCrop;
    }

    @Override
    public int hashCode() {
        // A fixed value, which matches equals treating any two instances as equal.
        return 1101716364;
    }

    @Override
    public Bitmap transform(
            @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Paint defaultPaint = TransformUtils.DEFAULT_PAINT;
        int destMinEdge = Math.min(outWidth, outHeight);
        float destEdge = destMinEdge;
        float radius = destEdge / 2.0F;
        int srcWidth = toTransform.getWidth();
        int srcHeight = toTransform.getHeight();
        float srcWidthF = srcWidth;
        float srcHeightF = srcHeight;
        // Scale so the source covers the whole circle, then center it.
        float scale = Math.max(destEdge / srcWidthF, destEdge / srcHeightF);
        float scaledWidth = srcWidthF * scale;
        float scaledHeight = scale * srcHeightF;
        float left = (destEdge - scaledWidth) / 2.0F;
        float top = (destEdge - scaledHeight) / 2.0F;
        // Example: a 200x400 source for a 100x100 output gives scale max(0.5, 0.25) = 0.5 and a
        // 100x200 scaled image, with left 0 and top -50. The rect spans (0, -50) to (100, 150), so
        // 50 pixels above and 50 below fall outside the output.
        RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        Bitmap toDraw = TransformUtils.c(toTransform, pool);
        Bitmap result = pool.e(destMinEdge, destMinEdge, TransformUtils.d(toTransform));
        // Set explicitly because the area outside the drawn circle must be able to stay
        // transparent in the result.
        result.setHasAlpha(true);
        Lock lock = TransformUtils.BITMAP_DRAWABLE_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, TransformUtils.CIRCLE_CROP_SHAPE_PAINT);
            canvas.drawBitmap(toDraw, null, destRect, TransformUtils.CIRCLE_CROP_BITMAP_PAINT);
            // Detaches the canvas from the result before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // Only a bitmap other than the caller's input is put back into the pool; the input stays
        // with the caller.
        if (!toDraw.equals(toTransform)) {
            pool.put(toDraw);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
