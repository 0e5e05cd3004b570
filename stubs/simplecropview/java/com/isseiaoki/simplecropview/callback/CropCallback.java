// Stand-in for SimpleCropView (com.isseiaoki:simplecropview, not served): only what the app calls.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/** Told the cropped bitmap, or the error that stopped the crop. */
public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
