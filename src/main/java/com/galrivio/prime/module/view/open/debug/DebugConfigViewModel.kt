/*
 * Holds the process-wide real-time log switch state. It launches the Google Play services GCM
 * diagnostics activity from the current top activity, and shows a toast if the launch throws, for
 * example when that package is missing.
 */
package com.galrivio.prime.module.view.open.debug

import android.content.ComponentName
import android.content.Intent

import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.dtoast.showToast

class DebugConfigViewModel:BaseViewModel() {
    companion object{
        var showRealTimeLog : Boolean=false
    }
    fun checkEnterGmsActivity(){
        LogTools.w("启动gms页面")
        val componentName = ComponentName("com.google.android.gms", "com.google.android.gms.gcm.GcmDiagnostics")
        try {
            val intent = Intent()
            intent.component = componentName
            AppManager.appManager.topActivity?.startActivity(intent)
        } catch (e: Exception) {
            "启动gms页面失败，请检查是否安装Google组件".showToast()
        }
    }
}
