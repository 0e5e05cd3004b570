/*
 * Posts the incoming-call notification in two forms, one through
 * NotificationUtil.sendPhoneNotification and one through sendTipsNotification. Each call builds an
 * explicit intent to NotificationActivity and one to NotificationDeleteReceiver, and wraps them in
 * PendingIntents keyed by a fresh id. It writes that id into NotificationUtil.channelPhoneId, then
 * hands the sender a NotificationMsg with the title, the shared content text and the intents. The
 * two methods differ only in how the id is picked and in which sender they call.
 */
package com.galrivio.prime.module.manager

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.module.bean.NotificationMsg
import com.galrivio.prime.module.receiver.NotificationActivity
import com.galrivio.prime.module.receiver.NotificationDeleteReceiver
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.ResourcesUtils
import java.util.Random

object NotificationManager {

    /**
     * PendingIntent flags by API level: 34 and up use FLAG_MUTABLE with
     * FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT, 31 to 33 use FLAG_MUTABLE with FLAG_UPDATE_CURRENT, and
     * older versions use FLAG_UPDATE_CURRENT alone. When targeting 31 or higher, a mutability flag
     * must be given or creating the PendingIntent throws.
     */
    val flags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT

    fun addCallNotification() {
        val phoneIntent = Intent(BaseApplication.instance, NotificationActivity::class.java).apply {
            action = "notification_call_clicked"
            // The timestamp in the data URI makes each Intent differ under Intent.filterEquals, so
            // the new PendingIntent is not matched to one from an earlier notification.
            data = Uri.parse("custom://${System.currentTimeMillis()}")
        }
        NotificationUtil.apply {
            // The id falls in 50 to 1049, drawn at random rather than in sequence. It is the
            // request code of all three PendingIntents and the notification id.
            channelPhoneId = Random().nextInt(1000) + 50
            val phoneContentIntent = PendingIntent.getActivity(
                BaseApplication.instance,
                channelPhoneId,
                phoneIntent,
                flags
            )
            // Same context, request code, intent and flags as the content intent, so the system
            // hands back the same PendingIntent for both.
            val phoneFullScreenIntent = PendingIntent.getActivity(
                BaseApplication.instance,
                channelPhoneId,
                phoneIntent,
                flags
            )
            val deleteIntent = Intent(BaseApplication.instance, NotificationDeleteReceiver::class.java)
            // Gets its own timestamp URI for the same reason as phoneIntent, so each notification
            // has a distinct broadcast PendingIntent.
            deleteIntent.data = Uri.parse("custom://${System.currentTimeMillis()}")
            val phoneDeleteIntent = PendingIntent.getBroadcast(
                BaseApplication.instance,
                channelPhoneId,
                deleteIntent,
                flags
            )

            val notificationMsg = NotificationMsg().apply {
                title = ResourcesUtils.getString(R.string.there_is_a_all_str)
                content = phoneNotificationContent // 具体的内容
                contentIntent = phoneContentIntent
                fullScreen = true
                fullScreenIntent = phoneFullScreenIntent
                id = channelPhoneId
                deleteScreenIntent = phoneDeleteIntent
            }
            // NotificationUtil.sendPhoneNotification posts the notification from this message; the
            // log line afterwards only records the content text.
            sendPhoneNotification(notificationMsg)
            LogTools.w("添加一个来电通知", "通知内容: ${notificationMsg.content}")
        }
    }

    fun addSilenceNotification() {
        val phoneIntent = Intent(BaseApplication.instance, NotificationActivity::class.java).apply {
            action = "notification_call_clicked"
            data = Uri.parse("custom://${System.currentTimeMillis()}")
        }
        NotificationUtil.apply {
            // Postfix ++ uses the current PushManager.id and then increments it, so successive
            // silent notifications get consecutive ids instead of a random one.
            channelPhoneId = PushManager.id++
            val phoneContentIntent = PendingIntent.getActivity(
                BaseApplication.instance,
                channelPhoneId,
                phoneIntent,
                flags
            )
            val phoneFullScreenIntent = PendingIntent.getActivity(
                BaseApplication.instance,
                channelPhoneId,
                phoneIntent,
                flags
            )
            val deleteIntent = Intent(BaseApplication.instance, NotificationDeleteReceiver::class.java)
            deleteIntent.data = Uri.parse("custom://${System.currentTimeMillis()}")
            val phoneDeleteIntent = PendingIntent.getBroadcast(
                BaseApplication.instance,
                channelPhoneId,
                deleteIntent,
                flags
            )

            val notificationMsg = NotificationMsg().apply {
                title = ResourcesUtils.getString(R.string.there_is_a_all_str)
                content = phoneNotificationContent // 具体的内容
                contentIntent = phoneContentIntent
                fullScreen = true
                fullScreenIntent = phoneFullScreenIntent
                id = channelPhoneId
                deleteScreenIntent = phoneDeleteIntent
            }
            // Goes through sendTipsNotification instead of sendPhoneNotification; apart from the
            // id, this is the only difference from addCallNotification.
            sendTipsNotification(notificationMsg)
            LogTools.w("添加一个无声来电通知", "通知内容: ${notificationMsg.content}")
        }
    }

}
