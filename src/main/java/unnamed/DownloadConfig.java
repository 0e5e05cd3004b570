/*
 * Holds the settings a download starts with and copies them field by field onto a DownloadInfo
 * through copyTo. The defaults turn notifications off and allow resuming, scanning and
 * overwriting. Title, description, path and headers start as null.
 */
package unnamed;

import androidx.annotation.DrawableRes;

import java.io.Serializable;
import java.util.HashMap;

public abstract class DownloadConfig implements Serializable, Cloneable {
    public boolean showNotification = false;
    public boolean resumable = true;
    @DrawableRes
    public int smallIcon = android.R.drawable.stat_sys_download;
    @DrawableRes
    public int completeIcon = android.R.drawable.stat_sys_download_done;
    public boolean allowScan = true;
    public boolean allowOverwrite = true;
    public String title;
    public String description;
    public String filePath;
    public HashMap<String, String> headers;
    public String mimeType = "";
    public boolean forceDownload = false;
    public long maxSize = Long.MAX_VALUE;
    /**
     * Milliseconds: 10 * 1000 = 10,000, that is 10 seconds.
     */
    public long retryInterval = 10 * 1000L;
    /**
     * Milliseconds: 10 * 60 * 1000 = 600,000, that is 10 minutes.
     */
    public long timeoutMillis = 10 * 60 * 1000L;
    public boolean silent = false;
    public boolean autoOpen;
    public String referer = "";
    public String cookies = "";
    public int retryCount = 3;

    /**
     * Copies every setting onto the target; strings are shared, which cannot cause trouble because
     * they are immutable.
     */
    public final void copyTo(DownloadInfo downloadInfo) {
        downloadInfo.showNotification = showNotification;
        downloadInfo.resumable = resumable;
        downloadInfo.smallIcon = smallIcon;
        downloadInfo.completeIcon = completeIcon;
        downloadInfo.allowScan = allowScan;
        downloadInfo.allowOverwrite = allowOverwrite;
        downloadInfo.title = title;
        downloadInfo.description = description;
        downloadInfo.filePath = filePath;
        downloadInfo.mimeType = mimeType;
        // Clones the headers map as a shallow HashMap copy, so entries added to or removed from
        // this config later do not change the DownloadInfo's map. If cloning throws, the error is
        // printed and the target keeps its previous headers.
        if (headers != null) {
            try {
                downloadInfo.headers = (HashMap<String, String>) headers.clone();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            downloadInfo.headers = null;
        }
        downloadInfo.forceDownload = forceDownload;
        downloadInfo.maxSize = maxSize;
        downloadInfo.retryInterval = retryInterval;
        downloadInfo.timeoutMillis = timeoutMillis;
        downloadInfo.silent = silent;
        downloadInfo.referer = referer;
        downloadInfo.cookies = cookies;
        downloadInfo.autoOpen = autoOpen;
        downloadInfo.retryCount = retryCount;
    }
}
