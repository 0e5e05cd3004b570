/*
 * Receives a transfer's start details and its result, with both callbacks marked to run on the
 * main thread.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.MainThread;

public interface TransferListener {
    @MainThread
    boolean onResult(Throwable error, Uri uri, String path, DownloadConfig config);

    @MainThread
    void onStart(String url, String name, String path, String type, long size, DownloadConfig config);
}
