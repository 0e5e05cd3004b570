/*
 * Handles the call-notification broadcasts for hangup and for bringing the app forward. Hangup
 * records a statistics event, ends the call through SipUtils, and one second later brings the task
 * to the front if an activity is current and the app is in the background. The root action does
 * that step at once in the same case; otherwise it only collapses the status bar. Both paths rely
 * on AppManager's current activity and on AppUtil.isBackground with the application context.
 */
package com.galrivio.prime.module.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.AppUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.imetis.IMetisUtil

class NotificationCallReceiver : BroadcastReceiver() {
    companion object {
        const val  RECEIVER_ACTION_HANGUP = "receiver_action_hangup"
        const val RECEIVER_ACTION_ROOT = "receiver_action_root"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        LogTools.w("收到广播" , intent?.action)
        // If the intent or its action is null, no branch matches, so the broadcast is only logged.
        when(intent?.action ?: null){
            RECEIVER_ACTION_HANGUP ->{
                // SipUtils.currentIsInComingCallType picks the event: true records an incoming-call hangup,
                // false an outgoing-call hangup.
                IMetisUtil.recordStatistics(
                    if (SipUtils.currentIsInComingCallType) "event_incomingcall_hangup" else "event_outgoingcall_hangup",
                    if (SipUtils.currentIsInComingCallType) "被叫主动挂断" else "主叫方挂断",
                    mapOf(
                        "call_base_info" to SipUtils.callBaseInfo,
                        "extra" to "通知栏点击挂断按钮"
                    ),
                    true,
                    EVENT_LEVEL.INFO
                )
                // The statistics are recorded before this call, so they read callBaseInfo and
                // currentIsInComingCallType as they were before the hangup.
                SipUtils.handUp()
                // The activity and background checks run on the handler 1000 ms after the hangup,
                // so they see the state at that moment rather than at broadcast time.
                AppThreadPoolExecutors.handler.postDelayed(
                    {
                        val top = AppManager.appManager.currentActivity
                        if (top != null){
                            if (AppUtil.isBackground(BaseApplication.context)){
                                // 折叠状态栏
                                if (context != null){
                                    AppUtil.collapseStatusBar(context)
                                    AppUtil.moveTaskToFront(context)
                                }
                            }
                        }
                    },1000)
            }
            RECEIVER_ACTION_ROOT ->{
                val top = AppManager.appManager.currentActivity
                if (top != null){
                    if (AppUtil.isBackground(BaseApplication.context)){
                        // 折叠状态栏
                        if (context != null){
                            AppUtil.moveTaskToFront(context)
                            AppUtil.collapseStatusBar(context)
                        }
                        // Returning here skips the collapse below, which would otherwise run a
                        // second time.
                        return
                    }
                }
                if (context != null){
                    AppUtil.collapseStatusBar(context)
                }
            }
        }
    }
}
