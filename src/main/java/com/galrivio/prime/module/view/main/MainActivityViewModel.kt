/*
 * Runs startup diagnostics and saves small settings for MainActivity. initNotificationChannel
 * creates the channels on Android O and later and logs the setup of three channels. It also logs
 * push permission, battery-optimisation exemption and background-restriction state.
 * initAppVersionLog writes a fixed version string. checkAppShowBackgroundNotification stores
 * whether the push-setting prompt should be shown.
 */
package com.galrivio.prime.module.view.main

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.SpUtils

class MainActivityViewModel : BaseViewModel() {

    /**
     * 初始化通知栏渠道配置
     **/
    fun initNotificationChannel() {
        // Channels exist only from API 26, so on older devices only the permission log further
        // down runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtil.initChannel()
            //获取通道配置
            val channel =
                NotificationManagerCompat.from(BaseApplication.instance)
                    .getNotificationChannel("fcm_default_channel")
            // A channel that does not exist comes back as null, and its log line is skipped; the
            // same holds for the two lookups below.
            if (channel != null) {
                LogTools.w(
                    "通知渠道当前配置", "名字： " + channel.name,
                    "group: " + channel.group,
                    "声音路径：" + channel.sound?.path,
                    "重要等级：" + channel.importance
                )
            }
            val channelPhone =
                NotificationManagerCompat.from(BaseApplication.instance)
                    .getNotificationChannel("fcm_default_channel_phone")
            if (channelPhone != null) {
                LogTools.w(
                    "通知渠道当前配置", "名字： " + channelPhone.name,
                    "group: " + channelPhone.group,
                    "声音路径：" + channelPhone.sound?.path,
                    "重要等级：" + channelPhone.importance
                )
            }
            val channelTips =
                NotificationManagerCompat.from(BaseApplication.instance)
                    .getNotificationChannel("fcm_default_channel_tips")
            if (channelTips != null) {
                LogTools.w(
                    "通知渠道当前配置", "名字： " + channelTips.name,
                    "group: " + channelTips.group,
                    "声音路径：" + channelTips.sound?.path,
                    "重要等级：" + channelTips.importance
                )
            }
        }
        // On API 28 and later this is null when there is no current activity. Below API 28 it is
        // false because isBackgroundRestricted is not available there.
        val appStatusBackgroundRestriction: Boolean? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AppManager.appManager.currentActivity?.let {
                    (it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted
                }
            } else false
        //获取应用通知权限是否打开
        AppManager.appManager.currentActivity?.let {
            // Logged only when a current activity exists, because the battery check needs it as a
            // context.
            LogTools.w(
                "通知相关权限配置",
                "消息推送权限：" + NotificationUtil.isPermissionOpen(),
                "允许后台运行：" + PhoneUtils.isIgnoringBatteryOptimizations(it),
                "后台限制： $appStatusBackgroundRestriction"
            )
        }
    }

    /**
     * 配置app版本值进入sp中
     */
    fun initAppVersionLog() {
        // Overwrites the stored value with the same hard-coded string on every call.
        SpUtils.LASTING.putString("sp_application_version", "4.2.1")
    }

    companion object {
        fun checkAppShowBackgroundNotification(activity: Activity) {
            // True only when the app is not exempt from battery optimisation and notification
            // permission is granted. For example, permission granted and not exempt gives true,
            // while an exempt app gives false whatever the permission.
            SpUtils.LASTING.putBoolean(
                "sp_setting_push_setting_show",
                !PhoneUtils.isIgnoringBatteryOptimizations(activity) && NotificationUtil.isPermissionOpen()
            )
        }
    }
}
