/*
 * Reports whether Google Play services are ready on this device: only a SUCCESS result from the
 * availability check gives true, and any other result or any thrown exception gives false.
 */
package com.galrivio.prime.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Google服务工具
 */
object GoogleUtil {

    /** 设备上的Google Play服务是否可用 */
    @JvmStatic
    fun isGooglePlayServiceAvailable(context: Context): Boolean {
        return try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }
    }
}
