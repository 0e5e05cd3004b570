/*
 * Posts new-message notifications that carry a running unread count, clears them, reports whether
 * notifications are allowed, and checks Google Play services availability for push. The count is
 * kept in SpUtils.CACHE under badge_count. showNotification increments it and shows it in the
 * title and the badge number; cancelAll removes every notification and resets the count to zero.
 */
package com.cyveRa.common.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 通知相关
 */

public class NotificationUtil {

    private static final String SERVICE_HOST = "mtalk.google.com";
    private static final int SERVICE_PORT = 5228;

    public static void showNotification(String message, PendingIntent pendingIntent, int id) {
        // One is added before the notification is built, so the first notification after a reset
        // shows 1.
        int count = SpUtils.CACHE.getInt("badge_count");
        count += 1;
        //叠加保存的消息通知数量
        SpUtils.CACHE.putInt("badge_count", count);

        String title = ResourcesUtils.getString(R.string.have);
        // The title is the two resource strings joined around the count, with no spaces added.
        title += count + ResourcesUtils.getString(R.string.article_new_message);

        String channel = ResourcesUtils.getString(R.string.default_notification_channel_id);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(BaseApplication.getIns(), channel)
                .setSmallIcon(R.drawable.notify).setContentTitle(title).setContentText(message)
                .setAutoCancel(true).setSound(soundUri)
                .setNumber(count)
                .setContentIntent(pendingIntent);

        NotificationManager notificationmanager = (NotificationManager) BaseApplication.getIns().getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a channel must exist before notify. Creating a channel again with the same
        // id keeps the user's settings, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channelenty = new NotificationChannel(channel, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationmanager.createNotificationChannel(channelenty);
        }
        // Reusing an id replaces the earlier notification with that id instead of adding another
        // one.
        notificationmanager.notify(id, notification.build());
    }

    public static void cancelAll() {

        NotificationManager nm = (NotificationManager) BaseApplication.getIns().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app posted; the stored count is then reset so that the
        // next title starts again at 1.
        nm.cancelAll();

        //叠加保存的消息通知数量归零
        SpUtils.CACHE.putIntAsync("badge_count", 0);
    }

    public static boolean isPermissionOpen() {
        boolean notifyPermission;
        // On API 26 and up the app-level importance decides, and IMPORTANCE_NONE means blocked;
        // older versions ask areNotificationsEnabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManagerCompat.from(BaseApplication.getIns()).getImportance();
            notifyPermission = importance != NotificationManager.IMPORTANCE_NONE;
        } else {
            notifyPermission = NotificationManagerCompat.from(BaseApplication.getIns()).areNotificationsEnabled();
        }
        return notifyPermission;
    }

    /**
     * 谷歌Play服务（推送所需）是否可用
     */
    public static void checkPushIsAvailable(Consumer<Boolean> consumer) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    // Runs on the io scheduler and delivers to consumer on the main thread: true
                    // only for ConnectionResult.SUCCESS, false for any other code.
                    int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.getIns());
                    emitter.onNext(result == ConnectionResult.SUCCESS);
                } catch (Exception e) {
                    emitter.onError(new Throwable(e));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure still reaches consumer as false, so callers always get an
                        // answer, and the error is logged.
                        consumer.accept(false);
                        LogUtils.e(throwable);
                    }
                });
    }
}
