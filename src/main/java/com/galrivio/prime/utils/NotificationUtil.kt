/*
 * Builds and posts the app's notifications on three channels created by initChannel:
 * "fcm_default_channel" for messages, "fcm_default_channel_phone" for incoming and ongoing calls,
 * and "fcm_default_channel_tips" for silent tips. On Android 8 and later a notification on a
 * channel that does not exist is not shown, and the channel's sound, vibration and importance
 * override the builder's, so initChannel has to run first. The three posting methods each take a
 * NotificationMsg carrying id, texts and PendingIntents, and post under msg.id, so a later post
 * with that id replaces the earlier one. Helpers also check Google Play services and the
 * notification permission.
 */
package com.galrivio.prime.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.blankj.utilcode.util.LogUtils
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.module.bean.NotificationMsg
import com.galrivio.prime.module.manager.PushManager
import com.galrivio.prime.module.receiver.NotificationCallActivity
import com.galrivio.prime.utils.dtoast.showToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object NotificationUtil {
    var channelPhoneId = -1
    /**
     * Each group string serves both as the group id and as its visible name, and the channels join
     * their group by this id.
     */
    private const val groupMessage = "Message"
    private const val channelName = "Channel message"

    private const val groupPhone = "Phone"
    private const val channelPhoneName = "Channel call phone"

    private const val groupTips = "Tips"
    private const val channelTips = "Channel tips"

    var phoneNotificationContent: String = ""

    /**
     * 发送来电通知
     */
    fun sendPhoneNotification (msg: NotificationMsg) {
        // The URI names the raw resource by its numeric id right after the package; on Android 8
        // and later the phone channel's own sound plays instead of this one.
        val soundUri = "android.resource://${BaseApplication.context.packageName}/" + R.raw.wemessage_ding_incoming
        // Ongoing keeps the user from swiping it away, while the 60 000 ms timeout removes it
        // after one minute on versions that support notification timeouts.
        val notificationCompat = NotificationCompat.Builder (BaseApplication.context, "fcm_default_channel_phone")
                .setVisibility (NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon (R.drawable.notify)
                .setLargeIcon (
                        BitmapFactory.decodeResource (BaseApplication
                                .context
                                .resources, R
                                .drawable.btn_dial_call_normal)
                )
                .setContentTitle (msg.title)
                .setContentText (msg.content)
                .setSound (soundUri.toUri ())
                .setAutoCancel (true)
                .setOngoing (true)
                .setCategory (NotificationCompat.CATEGORY_CALL)
                .setContentIntent (msg.contentIntent)
                .setDeleteIntent (msg.deleteScreenIntent)
                .setPriority (NotificationCompat.PRIORITY_HIGH)
                .setTimeoutAfter (60 * 1000L)
        // With highPriority true, the system may launch msg.fullScreenIntent directly, for example
        // while the device is locked, instead of only showing a heads-up.
        notificationCompat.setFullScreenIntent (msg.fullScreenIntent, true)
        val notificationManager = NotificationManagerCompat.from (BaseApplication.context)
        notificationManager.notify (msg.id, notificationCompat.build ())
    }

    /**
     * 提示消息, 常驻, 不需要有声音提醒
     */
    fun sendTipsNotification (msg: NotificationMsg) {
        // Same icons, intents and one-minute timeout as sendPhoneNotification, but posted on the
        // tips channel with no sound; the tips channel is itself created without a sound.
        val notificationCompat = NotificationCompat.Builder (
                BaseApplication.context, "fcm_default_channel_tips"
        )
                .setVisibility (NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon (R.drawable.notify)
                .setLargeIcon (
                        BitmapFactory.decodeResource (
                                BaseApplication
                                        .context
                                        .resources, R
                                        .drawable.btn_dial_call_normal
                        )
                )
                .setContentTitle (msg.title)
                .setContentText (msg.content)
                .setSound (null)
                .setOngoing (true)
                .setAutoCancel (true)
                .setCategory (NotificationCompat.CATEGORY_CALL)
                .setContentIntent (msg.contentIntent)
                .setDeleteIntent (msg.deleteScreenIntent)
                .setPriority (NotificationCompat.PRIORITY_HIGH)
                .setTimeoutAfter (60 * 1000L)
        notificationCompat.setFullScreenIntent (msg.fullScreenIntent, true)
        val notificationManager = NotificationManagerCompat.from (BaseApplication.context)
        notificationManager.notify (msg.id, notificationCompat.build ())
    }

    /**
     * 初始化通知
     */
    fun initChannel () {
        // Channels and groups exist only from Android 8; on older versions nothing is created here
        // and the builders' channel ids are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = NotificationManagerCompat.from (
                    BaseApplication.instance
            )
            val messageGroup = NotificationChannelGroup (groupMessage, groupMessage)
            val phoneGroup = NotificationChannelGroup (groupPhone, groupPhone)
            val tipsGroup = NotificationChannelGroup (groupTips, groupTips)
            // Groups are registered before the channels, so each channel's group id names an
            // existing group.
            notificationManager.createNotificationChannelGroups (
                    listOf (
                            messageGroup,
                            phoneGroup,
                            tipsGroup
                    )
            )
            // IMPORTANCE_HIGH lets message notifications appear as heads-up; this channel keeps
            // the default sound, which showNotification also asks for.
            val messageChannel = NotificationChannel (
                    "fcm_default_channel", channelName, NotificationManager.IMPORTANCE_HIGH
            )
            messageChannel.enableLights (true) //开启指示灯，如果设备有的话。
            messageChannel.setShowBadge (true)
            messageChannel.lockscreenVisibility = Notification
                    .VISIBILITY_PUBLIC //设置锁屏可见 VISIBILITY_PUBLIC=可见
            messageChannel.enableVibration (true) //是否启用震动
            messageChannel.group = groupMessage

            // 版本为空或为3.5.7时删除旧的电话通知渠道, 以便重新创建
            val spLasting = SpUtils.LASTING.getString (
                    "sp_application_version", ""
            )
            // isNullOrEmpty also covers a missing key, since the default read is the empty string.
            // A channel's sound and vibration cannot be changed once it exists, so deleting it
            // here is what lets the phone settings below apply when it is created again.
            if (spLasting.isNullOrEmpty () || spLasting == "3.5.7") {
                // A failed delete is only printed; channel creation continues either way.
                try {
                    notificationManager.deleteNotificationChannel ("fcm_default_channel_phone")
                } catch (ex: Exception) {
                    ex.printStackTrace ()
                }
            }

            val phoneChannel = NotificationChannel (
                    "fcm_default_channel_phone", channelPhoneName, NotificationManager.IMPORTANCE_HIGH
            )
            // Ringtone usage makes the channel's sound play as a ringtone rather than as a plain
            // notification sound.
            val audioAttrCall = AudioAttributes.Builder ()
                    .setContentType (AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage (AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build ()
            val phoneRingingUri = "android.resource://${BaseApplication.instance.packageName}/raw/" + R
                    .raw
                    .wemessage_ding_incoming
            phoneChannel.setSound (phoneRingingUri.toUri (), audioAttrCall)
            phoneChannel.enableVibration (true) //是否启用震动
            // The pattern starts with a wait and then alternates on and off times: pause 500 ms,
            // vibrate 500 ms, pause 500 ms, vibrate 500 ms.
            phoneChannel.vibrationPattern = longArrayOf (
                    500,
                    500,
                    500,
                    500
            ) //设置震动方式
            phoneChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE //设置锁屏隐藏通知内容
            phoneChannel.setBypassDnd (true) //设置可以绕过，请勿打扰模式
            phoneChannel.setShowBadge (true)
            phoneChannel.enableLights (true)
            phoneChannel.lightColor = Color.RED
            phoneChannel.group = groupPhone

            // The sound is cleared with setSound(null, null), matching the silent builder in
            // sendTipsNotification; bypassing Do Not Disturb and private lock-screen visibility
            // match the phone channel.
            val tipsChannel = NotificationChannel (
                    "fcm_default_channel_tips", channelTips, NotificationManager.IMPORTANCE_HIGH
            )
            tipsChannel.setBypassDnd (true)
            tipsChannel.setShowBadge (true)
            tipsChannel.setSound (null, null)
            tipsChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            tipsChannel.enableLights (true) //开启指示灯，如果设备有的话。
            tipsChannel.group = groupTips
            // Creating a channel that already exists keeps its existing sound, vibration and
            // lights, and only text such as its name can change, so the properties above take
            // effect only for a new or just-deleted channel.
            notificationManager.createNotificationChannels (
                    listOf (
                            messageChannel,
                            phoneChannel,
                            tipsChannel
                    )
            )
        }
    }

    /**
     * 获取通话中的通知栏对象
     */
    fun getCallNotification (): Notification {
        // Builds the ongoing-call notification without posting it: a custom layout whose hang-up
        // icon and root area each send a different action to NotificationCallActivity.
        val rv = RemoteViews (BaseApplication.instance.packageName, R.layout.remote_notification_calling)

        val hangup = Intent (BaseApplication.instance, NotificationCallActivity::class.java).apply {
            action = "receiver_action_hangup"
            // 用不同的data区分Intent
            data = "custom://${System.currentTimeMillis ()}".toUri ()
        }
        // Distinct request codes and the time-based data URI keep the two PendingIntents from
        // matching each other. FLAG_UPDATE_CURRENT refreshes a matching one, and FLAG_IMMUTABLE
        // supplies the mutability flag that Android 12 and later require.
        val hangupPendingIntent = PendingIntent.getActivity (
                BaseApplication.instance, 34889, hangup, PendingIntent
                .FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val root = Intent (BaseApplication.instance, NotificationCallActivity::class.java).apply {
            action = "receiver_action_root"
            // 用不同的data区分Intent
            data = "custom://${System.currentTimeMillis ()}".toUri ()
        }
        val rootPendingIntent = PendingIntent.getActivity (
                BaseApplication.instance, 34890, root, PendingIntent
                .FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // On MIUI the caller name is set to 14 sp; elsewhere the layout's own size applies.
        if (DeviceUtil.isMiui ()) {
            rv.setTextViewTextSize (R.id.tv_name, TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        rv.setOnClickPendingIntent (R.id.iv_hangup, hangupPendingIntent)
        rv.setOnClickPendingIntent (R.id.rl_root, rootPendingIntent)

        // It uses the phone channel, but setNotificationSilent suppresses that channel's ringtone,
        // so an active call does not ring. DecoratedCustomViewStyle wraps rv in the system header,
        // and no content intent is set, so taps act only through rl_root's PendingIntent.
        val builder = NotificationCompat.Builder (BaseApplication.context, "fcm_default_channel_phone")
                .setVisibility (NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon (R.drawable.notification_icon_calling)
                .setStyle (NotificationCompat.DecoratedCustomViewStyle ())
                .setContent (rv)
                .setCustomContentView (rv)
                .setOngoing (true)
                // 直接去除掉系统默认的通知声
                .setNotificationSilent ()
                .setCategory (NotificationCompat.CATEGORY_CALL)
                .setPriority (NotificationCompat.PRIORITY_HIGH)

        return builder.build ()
    }

    /**
     * 显示普通消息通知
     */
    fun showNotification (msg: NotificationMsg) {
        // Uses the default notification sound. When msg.bigTextStyle is true, it adds an
        // expandable view showing msg.bigTextContent with an empty summary line.
        val soundUri = RingtoneManager.getDefaultUri (RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder (BaseApplication.context, "fcm_default_channel")
                .setSmallIcon (R.drawable.notify)
                .setContentTitle (msg.title)
                .setContentText (msg.content)
                .setAutoCancel (true)
                .setSound (soundUri)
                .setContentIntent (msg.contentIntent)
                .setPriority (NotificationCompat.PRIORITY_HIGH)
                .setCategory (NotificationCompat.CATEGORY_MESSAGE)
        if (msg.bigTextStyle) {
            val bigTextStyle = NotificationCompat.BigTextStyle ()
                    .setBigContentTitle (msg.title)
                    .setSummaryText ("")
                    .bigText (
                            msg.bigTextContent
                    )
            notificationBuilder.setStyle (bigTextStyle)
        }
        val notification = notificationBuilder.build ()
        // The badge count is PushManager.badgeNum as it stands at this moment, and BadgeUtils gets
        // the notification before it is posted.
        BadgeUtils.setBadge (BaseApplication.context, PushManager.badgeNum, notification)
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from (
                BaseApplication.context
        )
        notificationManager.notify (msg.id, notification)
        LogTools.w ("添加一个普通通知", "通知标题: ${msg.title}", "通知内容: ${msg.content}")
    }

    /**
     * 清空所有通知
     * 去除角标显示
     */
    fun cancelAll () {
        // Cancels this app's notifications and asynchronously resets the cached "badge_count" to
        // 0; PushManager.badgeNum is not touched here.
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from (
                BaseApplication.context
        )
        notificationManager.cancelAll ()
        SpUtils.CACHE.putIntAsync ("badge_count", 0)
        LogTools.w ("清空所有通知")
    }

    /**
     * 根据id清空一则通知
     */
    fun cancelById (id: Int) {
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from (
                BaseApplication.context
        )
        // An id with no matching notification changes nothing.
        notificationManager.cancel (id)
    }

    /**
     * 检查Google服务
     */
    @SuppressLint("CheckResult")
    fun checkPushIsAvailable (consumer: Consumer<Boolean>) {
        // Queries Play services on an io thread and delivers a Boolean to consumer on the main
        // thread: true only for ConnectionResult.SUCCESS, and false for any other status. An
        // exception from the query or from consumer reaches the error handler, which passes false
        // to the same consumer and logs it. The returned Disposable is dropped, which is what
        // @SuppressLint("CheckResult") silences.
        Observable.create<Boolean> { emitter ->
            try {
                val status = GoogleApiAvailability
                        .getInstance ()
                        .isGooglePlayServicesAvailable (BaseApplication.context)
                val isPushAvailable = status == ConnectionResult.SUCCESS
                emitter.onNext (isPushAvailable)
            } catch (e: Exception) {
                emitter.onError (Throwable (e))
            }
        }
                .subscribeOn (Schedulers.io ())
                .observeOn (AndroidSchedulers.mainThread ())
                .subscribe (
                        consumer
                ) {
                    consumer.accept (false)
                    LogUtils.e (it)
                }
    }

    /**
     * 跳转到通知设置页面
     */
    private fun openPermissionSetting (context: Context) {
        // Opens the system notification settings for this app; FLAG_ACTIVITY_NEW_TASK lets it
        // start from a non-activity context. It is reached only from the branch of
        // handleNotificationPermission for versions below 13.
        try {
            val intent = Intent ()
            intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK)
            val localPackageName = context.packageName
            // From API 26 the package goes in EXTRA_APP_PACKAGE, and a failed start shows
            // R.string.Operation_failure and logs the reason.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra (Settings.EXTRA_APP_PACKAGE, localPackageName)
                try {
                    context.startActivity (intent)
                } catch (ex: Exception) {
                    showToast (R.string.Operation_failure)
                    LogTools.w ("跳转到通知设置页面失败", "失败原因: ${ex.localizedMessage}")
                }
            } else {
                // Below API 26 the package and uid go in the plain "app_package" and "app_uid"
                // extras; a failure here falls to the outer catch, which only prints and shows no
                // toast.
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra ("app_package", localPackageName)
                intent.putExtra ("app_uid", context.applicationInfo.uid)
                context.startActivity (intent)
            }
        } catch (e: Exception) {
            e.printStackTrace ()
            println ("  有问题")
        }
    }

    /**
     * 判断通知是否开启
     */
    fun isPermissionOpen (): Boolean {
        // Reads only the app-wide setting, so a single channel turned off by the user still counts
        // as open. From API 26 any importance except IMPORTANCE_NONE counts as open; earlier
        // versions ask areNotificationsEnabled.
        return if (Build.VERSION.SDK_INT >= 26) {
            // 8.0及以上NotificationManager.IMPORTANCE_NONE
            val notificationManagerCompat = NotificationManagerCompat.from (BaseApplication.context)
            notificationManagerCompat.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            val notificationManagerCompat = NotificationManagerCompat.from (BaseApplication.context)
            notificationManagerCompat.areNotificationsEnabled ()
        }
    }

    /**
     * Android 13及以上请求通知权限, 以下跳转到通知设置页面
     */
    fun handleNotificationPermission (context: Context, doWork: ((Int) -> Unit)? = null) {
        // On Android 13 and later, doWork gets 1 after the POST_NOTIFICATIONS request is granted
        // and 0 after it is refused; if the permission is already granted, nothing happens and
        // doWork is never called. Below 13 the settings page opens whatever the current state, and
        // doWork is not called either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //13
            if (!PermissionUtil.isGranted (Manifest.permission.POST_NOTIFICATIONS)) {
                PermissionUtil.reqPermission (object : IRequestPermission () {
                    override fun accept () {
                        doWork?.invoke (1)
                    }
                    override fun refuse () {
                        // 拒绝-不去设置
                        doWork?.invoke (0)
                    }
                }, Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            // 13以下跳转到通知设置页面
            openPermissionSetting (context)
        }
    }

}
