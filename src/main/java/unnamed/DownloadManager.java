/*
 * Tracks DownloadInfo objects by task key and cancels tasks. The first constructor call stores the
 * application context in a static field and registers a NotificationCancelReceiver for a cancel
 * action built from that context. getInstance keeps one shared manager through double-checked
 * locking on volatile statics.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.download.library.NotificationCancelReceiver;

import j$.util.concurrent.ConcurrentHashMap;

public final class DownloadManager {
    private static final String TAG = "Download-" + DownloadManager.class.getSimpleName();

    public final ConcurrentHashMap<String, DownloadInfo> tasks = new ConcurrentHashMap<>();
    public static volatile Context appContext;
    public static volatile DownloadManager instance = null;

    public DownloadManager(@NonNull final Context context) {
        // Because appContext is static, the receiver is registered only once per process, even
        // when several managers are constructed.
        if (null == appContext) {
            synchronized (DownloadManager.class) {
                if (null == appContext) {
                    appContext = context.getApplicationContext();
                    String cancelAction = ActionNames.build(context, "com.download.cancelled");
                    appContext.registerReceiver(new NotificationCancelReceiver(), new IntentFilter(cancelAction));
                }
            }
        }
    }

    public static DownloadManager getInstance(@NonNull final Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 取消指定的下载任务
     */
    public synchronized void cancelTask(@NonNull String key) {
        // The finally block runs even when the running task's cancel throws, so the stored info is
        // still updated and the key removed.
        try {
            RunningTask runningTask = RunningTasks.Holder.INSTANCE.tasks.get(key);
            if (runningTask != null) {
                runningTask.cancel();
            }
        } finally {
            DownloadInfo downloadInfo = tasks.get(key);
            if (downloadInfo != null) {
                // Only an info in status 1004 moves to 1006, with its end time stamped and the
                // change published; any other status is left as it is.
                if (downloadInfo.getStatus() == 1004) {
                    downloadInfo.endTime = SystemClock.elapsedRealtime();
                    downloadInfo.setStatus(1006);
                    StatusNotifier.publish(downloadInfo);
                }
            }
            removeTask(key);
        }
    }

    public synchronized void removeTask(@NonNull String key) {
        // remove the map value
        tasks.remove(key);
    }
}
