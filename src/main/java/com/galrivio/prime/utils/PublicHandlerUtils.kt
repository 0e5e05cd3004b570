/*
 * Keeps shared SIP call state and a main-thread Handler that acts on delayed call messages.
 * Callers post messages using the what codes declared here. The handler checks callId, endCallId
 * and SipUtils state when each message actually runs, not when it was posted.
 */
package com.galrivio.prime.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.solranex.state.AJCallState
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

object PublicHandlerUtils {

     /**
      * Gates RECORD_SIP_STATE handling and is cleared once that message is handled.
      */
     var messPush = AtomicBoolean()

    const val RECORD_SIP_STATE = 122

    const val voippushchecksip = "VoipPushCheckSip:"

    @SuppressLint("HandlerLeak")
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Voice conversion runs only if no ended call is recorded,
                // or the ended call is not the current one.
                DELAYED_HANG_UP -> {
                    // 通话未结束且仍处于来电状态时自动切换语音
                    if (TextUtils.isEmpty(endCallId) || !TextUtils.equals(callId, endCallId)) {
                        // Converts only if the call is still incoming when the delayed message
                        // fires.
                        if (SipUtils.callState == AJCallState.AjCallState_IncomingReceived) {
                            SipUtils.autoVoiceConversion()
                        }
                    }
                }
                RECORD_SIP_STATE -> {
                    if (messPush.get()) {
                        val map: MutableMap<String, String?> = HashMap()
                        map["push_sip_state"] = SipUtils.sipDomain
                        map["VoipPushCheckSip"] = voippushchecksip + voipTime
                        messPush.set(false)
                    }
                }
                CALL_SUCC -> {
                    // Resets the flag so a later CALL_SUCC message sees it cleared.
                    if (isNeedRecordCallSucc) {
                        isNeedRecordCallSucc = false
                    }
                }
            }
        }
    }


    const val DELAYED_HANG_UP = 123

    //记录呼叫成功
    const val CALL_SUCC = 124
    var callId: String = ""
    var voipTime: String? = null

    /**
     * An empty value means no ended call is recorded.
     */
    var endCallId: String = ""

    var isNeedRecordCallSucc: Boolean = false

}
