/*
 * Turns a download's notification into a finished state that opens the given intent when tapped,
 * then posts it again through the notifier.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.download.library.R;

public final class DownloadOpenTask implements Runnable {
    public final TaskNotifier notifier;
    public final Intent intent;

    public DownloadOpenTask(TaskNotifier taskNotifier, Intent intent) {
        this.notifier = taskNotifier;
        this.intent = intent;
    }

    @Override
    public final void run() {
        TaskNotifier taskNotifier = this.notifier;
        TaskNotifier.prepareNotification(taskNotifier);
        NotificationCompat.Builder builder = taskNotifier.builder;
        // Clearing the delete intent means that dismissing the finished notification no longer
        // fires any intent set earlier.
        builder.getNotification().deleteIntent = null;
        Context context = taskNotifier.context;
        // The request code is the notification id times 10000. For example, id 3 gives 30000, so
        // each notification id gets its own PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, taskNotifier.notificationId * 10000, this.intent, 201326592);
        builder.setSmallIcon(taskNotifier.settings.doneIconRes);
        builder.setContentText(context.getString(R.string.download_click_open));
        // Setting max and progress both to 100, with indeterminate false, draws a full bar.
        builder.setProgress(100, 100, false);
        builder.setContentIntent(activity);
        taskNotifier.sendNotification();
    }
}
