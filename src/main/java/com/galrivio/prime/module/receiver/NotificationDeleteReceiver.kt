/*
 * Handles the broadcast sent when the incoming-call notification is removed. It resets
 * NotificationUtil.channelPhoneId to -1. If SipUtils still reports a ringing call and neither call
 * screen is on top, it rejects the call.
 */
package com.galrivio.prime.module.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solranex.state.AJCallState
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.SipUtils

/**
 * description：监听移除来电通知事件
 */

class NotificationDeleteReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        LogTools.w("收到了来电通知移除的事件")
        // Every action falls into the else branch, so the same handling runs whatever action the
        // intent carries.
        when(intent.action){
            else ->{
                NotificationUtil.channelPhoneId = -1
                val topActivityClassNmae = AppManager.appManager.topActivity?.javaClass?.simpleName
                // 来电响铃中且当前不在通话界面时，拒接来电
                if (SipUtils.callState == AJCallState.AjCallState_IncomingReceived && topActivityClassNmae != "FcCallActivity" && topActivityClassNmae != "FcCallInComingActivity"){
                    SipUtils.refuseToAccept()
                }
            }
        }
    }
}
