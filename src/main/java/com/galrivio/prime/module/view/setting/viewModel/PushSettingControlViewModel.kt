/*
 * Hides a diagnostic behind a rapid-tap gesture that checks whether the GMS server can be reached.
 * The ping runs on the diskIO executor, its details are logged under "testPing", and the result is
 * shown in a toast posted back to the main thread.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.os.Handler
import android.os.Looper

import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PingNet
import com.galrivio.prime.utils.PingNetEntity
import com.galrivio.prime.utils.dtoast.showToast

class PushSettingControlViewModel : BaseViewModel() {

    var clickPlanViewNum = 0
    var oldClickPlanViewTime = 0L

    /**
     * This follows the same 500 ms tap rule as the debug gesture, but the count must exceed 20.
     * With the first tap resetting, twenty-two quick taps start the check.
     */
    fun checkConnectGmsServer() {
        val nowTime = System.currentTimeMillis()
        if (nowTime - oldClickPlanViewTime > 500L) {
            oldClickPlanViewTime = nowTime
            clickPlanViewNum = 0
            return
        }
        oldClickPlanViewTime = nowTime
        if (++clickPlanViewNum > 20) {
            clickPlanViewNum = 0
            showToast("尝试连接gms服务器")
            // The ping is kept off the calling thread, which leaves the UI free while it waits.
            AppThreadPoolExecutors.diskIO.execute {
                val pingNetEntity = PingNetEntity("mtalk.google.com", 1, 5, StringBuilder(), StringBuilder(), false)
                val pingNet = PingNet.ping(pingNetEntity)
                LogTools.dTag("testPing", pingNet.ip)
                LogTools.dTag("testPing", "time=" + pingNet.pingTime)
                LogTools.dTag("testPing", pingNet.result)

                // showToast is called through a main-looper Handler because this block runs on an
                // executor thread.
                Handler(Looper.getMainLooper()).post{
                    showToast("当前gms服务器连接状态: " + if (pingNet.result)"已连接" else "未连接")
                }
            }
        }
    }
}
