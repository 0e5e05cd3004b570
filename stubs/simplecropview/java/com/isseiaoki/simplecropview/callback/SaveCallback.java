// Stand-in for SimpleCropView (com.isseiaoki:simplecropview, not served): only what the app calls.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

/** Told where the cropped picture was saved, or the error that stopped the save. */
public interface SaveCallback {
    void onSuccess(Uri outputUri);

    void onError(Throwable e);
}
