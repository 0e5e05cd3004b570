// Stand-in for SimpleCropView (com.isseiaoki:simplecropview, not served): only what the app calls.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * An ImageView that crops the picture it shows to the largest centred square (the crop frame),
 * hands the bitmap to the CropCallback and saves it as JPEG to the given Uri (a content/file Uri
 * or a plain path).
 */
public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The library crops its loaded source image inside the frame the user drags, off the main
     * thread; this stub crops the shown drawable to the centred square on the calling thread and
     * calls back before returning.
     */
    public void startCrop(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        Bitmap cropped;
        try {
            cropped = crop(getDrawable());
        } catch (Exception e) {
            if (cropCallback != null) cropCallback.onError(e);
            return;
        }
        if (cropCallback != null) cropCallback.onSuccess(cropped);
        if (saveUri == null) return;
        try {
            save(cropped, saveUri);
            if (saveCallback != null) saveCallback.onSuccess(saveUri);
        } catch (Exception e) {
            if (saveCallback != null) saveCallback.onError(e);
        }
    }

    private static Bitmap crop(Drawable drawable) {
        if (drawable == null) throw new IllegalStateException("no image to crop");
        Bitmap source;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            source = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(source);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
    }

    private void save(Bitmap bitmap, Uri uri) throws Exception {
        OutputStream os = uri.getScheme() == null
                ? new FileOutputStream(new File(uri.toString()))
                : getContext().getContentResolver().openOutputStream(uri);
        if (os == null) throw new IllegalStateException("cannot write " + uri);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } finally {
            os.close();
        }
    }
}
