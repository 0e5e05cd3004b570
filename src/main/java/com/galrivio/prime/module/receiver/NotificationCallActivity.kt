/*
 * Handles the hang-up and bring-to-front actions sent from the call notification without showing
 * any UI: onCreate matches the action, acts on it and always finishes.
 */
package com.galrivio.prime.module.receiver

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.AppUtil
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.imetis.IMetisUtil

class NotificationCallActivity : AppCompatActivity() {

    companion object {
        const val RECEIVER_ACTION_HANGUP = "receiver_action_hangup"
        const val RECEIVER_ACTION_ROOT = "receiver_action_root"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent?.action
        // Hang-up: records a statistics event whose name and text depend on whether the current
        // call is incoming, ends the call, then one second later brings the app forward if it is
        // in the background.
        if (action == RECEIVER_ACTION_HANGUP) {
            //exit call
            val callMode =
                    if (SipUtils.currentIsInComingCallType) "event_incomingcall_hangup"
                    else "event_outgoingcall_hangup"
            val callMsg = if (SipUtils.currentIsInComingCallType) "被叫主动挂断"
            else "主叫方挂断"
            IMetisUtil.recordStatistics(
                    callMode,
                    callMsg,
                    mapOf(Pair("call_base_info", SipUtils.callBaseInfo),
                            Pair("extra", "通知栏点击挂断按钮")),
                    true,
                    EVENT_LEVEL.INFO
            )
            SipUtils.handUp()

            val handler = AppThreadPoolExecutors.handler
            // The delayed block captures this activity, which will already have finished by then.
            // It is passed as the context for collapsing the status bar and moving the task.
            handler.postDelayed({
                val currentActivity = AppManager.appManager.currentActivity
                if (currentActivity != null) {
                    if (AppUtil.isBackground(BaseApplication.context)) {
                        AppUtil.collapseStatusBar(this)
                        AppUtil.moveTaskToFront(this)
                    }
                }
            }, 1000L)
        } else if (action == RECEIVER_ACTION_ROOT) {
            val currentActivity = AppManager.appManager.currentActivity
            if (currentActivity != null) {
                if (AppUtil.isBackground(BaseApplication.context)) {
                    AppUtil.moveTaskToFront(this)
                    AppUtil.collapseStatusBar(this)
                } else {
                    AppUtil.collapseStatusBar(this)
                }
            } else {
                AppUtil.collapseStatusBar(this)
            }
        }
        // Any other action just finishes.
        finish()
    }
}
