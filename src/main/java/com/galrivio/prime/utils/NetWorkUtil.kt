/*
 * Passes the network check straight to DeviceUtil.isNetworkConnected, including a null context.
 */
package com.galrivio.prime.utils

import android.content.Context

/**
 * 网络状态工具
 */
object NetWorkUtil {

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = DeviceUtil.isNetworkConnected(context)
}
