/*
 * Sets the number badge on the launcher icon. setBadge picks a mechanism by matching
 * DeviceUtil.factory against fixed maker strings: either a call to a launcher content provider or
 * a badge broadcast intent. A further helper sets the count through reflection on a Notification.
 * Exceptions are caught and printed inside the helpers and again around the dispatch in setBadge,
 * so they do not reach the caller.
 */
package com.galrivio.prime.utils

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.galrivio.prime.module.view.main.MainActivity

object BadgeUtils {
    private const val TAG = "BadgeUtils"

    private fun getLauncherName(context: Context): String {
        // Resolves the HOME intent with MATCH_DEFAULT_ONLY and returns the default launcher's
        // package name, or an empty string when nothing resolves.
        val mIntent = Intent("android.intent.action.MAIN")
        mIntent.addCategory("android.intent.category.HOME")
        val resolveInfo = context.packageManager.resolveActivity(mIntent, PackageManager.MATCH_DEFAULT_ONLY)
        return if (resolveInfo != null) {
            resolveInfo.activityInfo.packageName
        } else ""
    }

    /**
     * 华为设置角标
     *
     * @param badgeNumber
     */
    private fun setBadgeOfHuaWei(context: Context, badgeNumber: Int) {
        // Returns early if the package name is null. The bundle carries the count, this app's
        // package and MainActivity's class name, and it is passed with method "change_badge" to a
        // fixed launcher provider URI.
        val launcherClassName = context.packageName ?: return
        val bundle = Bundle()
        bundle.putInt("badgenumber", badgeNumber)
        bundle.putString("package", launcherClassName)
        bundle.putString("class", MainActivity::class.java.name)
        try {
            context.contentResolver.call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * 三星设置角标
     *
     * @param badgeNumber
     */
    private fun setBadgeOfSumsung(context: Context, badgeNumber: Int) {
        val launchClassName = context.packageName ?: return
        // Sends the count, package and MainActivity class name as extras of a badge-count
        // broadcast; a receiver that ignores it leaves the badge unchanged.
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", badgeNumber)
        intent.putExtra("badge_count_package_name", launchClassName)
        intent.putExtra("badge_count_class_name", MainActivity::class.java.name)
        context.sendBroadcast(intent)
    }
    /**
     * 小米设置角标
     */
    private fun setBadgeOfXiaoMi(n: Notification, badgeNumber: Int) {
        try {
            // Reads the declared field "extraNotification" from the notification's runtime class
            // and calls its setMessageCount(int). A missing field or method, or a failed access,
            // ends in the catch below.
            val field =  n.javaClass.getDeclaredField("extraNotification")
            val extraNotification = field.get(n)
            val method = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Integer.TYPE)
            method.invoke(extraNotification, badgeNumber)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置应用icon上的角标
     *
     * @param badgeNumber 角标数字
     */
    fun setBadge(context: Context, badgeNumber: Int, n: Notification? = null) {
        try {

            // Comparisons ignore case and the first match wins; a maker matching none of the
            // strings gets no badge change.
            when {
                DeviceUtil.factory.equals("sumsung", ignoreCase = true) -> setBadgeOfSumsung(context, badgeNumber)
                DeviceUtil.factory.equals("huawei", ignoreCase = true) -> setBadgeOfHuaWei(context, badgeNumber)
                DeviceUtil.factory.equals("xiaomi", ignoreCase = true) -> {}
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
