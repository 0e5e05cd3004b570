package com.galrivio.prime.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 应用市场工具
 */
object AppMarketUtils {

    /** 打开应用市场中本应用的详情页（评分），没有应用市场时用浏览器打开Google Play页面 */
    @JvmStatic
    fun gotoMarket(context: Context) {
        val packageName = context.packageName
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
