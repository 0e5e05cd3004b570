/*
 * Picks an encoder by the drawable's runtime class and returns that encoder's result unchanged.
 * The bitmap pool is used only to wrap a BitmapDrawable's bitmap as a resource for the bitmap
 * encoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Turns a {@link Drawable} resource into bytes, using the bitmap converter for
 * {@link BitmapDrawable}s and the GIF converter for {@link GifDrawable}s. Any other
 * drawable gives {@code null}.
 */
public final class DrawableBytesEncoder implements je0<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final je0<Bitmap, byte[]> bitmapEncoder;
  public final je0<GifDrawable, byte[]> gifEncoder;

  public DrawableBytesEncoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull s4 bitmapEncoder,
      @NonNull md gifEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
    this.gifEncoder = gifEncoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> c(@NonNull Resource<Drawable> resource, @NonNull Options options) {
    Drawable drawable = resource.get();
    if (drawable instanceof BitmapDrawable) {
      Bitmap toEncode = ((BitmapDrawable) drawable).getBitmap();
      // Wraps the bitmap in a new pool-backed resource, because the bitmap encoder takes a
      // Resource of Bitmap rather than the drawable resource.
      Resource<Bitmap> bitmapResource = BitmapResource.obtain(toEncode, bitmapPool);
      return bitmapEncoder.c(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      // Passes the same resource object through an unchecked cast, which holds because its
      // drawable was just found to be a GifDrawable.
      return gifEncoder.c((Resource<GifDrawable>) (Resource) resource, options);
    }
    return null;
  }
}
