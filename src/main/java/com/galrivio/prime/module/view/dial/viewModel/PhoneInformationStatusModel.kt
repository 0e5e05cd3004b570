/*
 * Reports the outcome of each SIP call to the backend and keeps a once-a-minute heartbeat running
 * while an incoming call is connected. upCallState maps the call's direction, state, duration and
 * reason to a calltype code off the main thread. It then builds the request map and hands it, on
 * the main thread, to informationStatus, which picks the inComingCall, missCall or outGoingCall
 * request. The timer and statusTask fields are shared: upCallState starts and cancels them, and
 * the heartbeat task cancels the timer itself once the call is no longer connected. Incoming
 * ringing also queues a delayed hang-up message on a shared handler, which connecting or ending
 * the call removes.
 */
package com.galrivio.prime.module.view.dial.viewModel

import android.annotation.SuppressLint
import android.text.TextUtils
import com.solranex.LinphoneManager
import com.solranex.state.AJCallState
import com.solranex.state.AJDir
import com.solranex.state.AJReason
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.PublicHandlerUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SpUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

object PhoneInformationStatusModel {
    /**
     * Maximum ring time in seconds, read once when the object is first used; with the default 32
     * the delayed hang-up fires after 32 000 ms.
     */
    private var incomingCallRingMaxTime = SpUtils.LASTING.getInt("cn_card_auto_voice_time", 32)

    internal var timer:Timer? = null

    private var statusTask: TimerTask? = null

    /**
     * Builds a fresh task each time because a java.util.TimerTask that has been scheduled or
     * cancelled cannot be scheduled again. Each run posts groupCalling with is_calling 1 only
     * while the call is connected. Whether the request succeeds, fails or errors, a non-connected
     * state with a live timer cancels the timer, clears the field and cancels this task, so the
     * heartbeat stops after the first report that sees the call gone.
     */
    private fun getTask(): TimerTask {
        return object :  TimerTask() {
            override fun run() {
                val params = RetrofitHelper.getBaseMapParams()
                params["m_id"] = Constant.m_ID
                // Fixed at 60 to match the 60 000 ms period the task is scheduled with.
                params["seconds"] = 60
                params["is_calling"] = if (SipUtils.callState == AJCallState.AjCallState_Connected) 1 else 0
                params["card_slot_id"] = SpUtils.CACHE.getInt("sp_dial_slot_card_id", 1)
                RetrofitHelper.service.groupCalling(requestMap2Body(params)).requestCallBack(onSuccess = {
                    if (SipUtils.callState != AJCallState.AjCallState_Connected && timer != null) {
                        timer!!.cancel()
                        timer = null
                        cancel()
                    }
                }, onFailed = {
                    if (SipUtils.callState != AJCallState.AjCallState_Connected && timer != null) {
                        timer!!.cancel()
                        timer = null
                        cancel()
                    }
                }, onError = {
                    if (SipUtils.callState != AJCallState.AjCallState_Connected && timer != null) {
                        timer!!.cancel()
                        timer = null
                        cancel()
                    }
                })

            }

        }
    }
    /**
     * Writes the current card slot into the caller's map in every branch. Codes "1" and "2" both
     * go to inComingCall, "5" goes to missCall, and every other code ("7" and "8" from
     * upCallState) goes to outGoingCall.
     */
    internal fun informationStatus(params: MutableMap<String, Any>, callType: String) {
        when (callType) {
            "1" -> {
                params["card_slot_id"] = SpUtils.CACHE.getInt("sp_dial_slot_card_id", 1)
                LogTools.w("上传通话状态","requestInComingCall",params)
                requestInComingCall(params)
            }
            "2" -> {
                params["card_slot_id"] = SpUtils.CACHE.getInt("sp_dial_slot_card_id", 1)
                LogTools.w("上传通话状态","requestInComingCall",params)
                requestInComingCall(params)
            }
            "5" -> {
                params["card_slot_id"] = SpUtils.CACHE.getInt("sp_dial_slot_card_id", 1)
                LogTools.w("上传通话状态","requestMissCall",params)
                requestMissCall(params)
            }
            else -> {
                params["card_slot_id"] = SpUtils.CACHE.getInt("sp_dial_slot_card_id", 1)
                LogTools.w("上传通话状态","requestOutGoingCall",params)
                requestOutGoingCall(params)
            }
        }
    }

    /**
     * Only a response whose success flag is true posts a one-off true on callEndLiveData; failures
     * and errors post nothing, so observers get no end signal for them.
     */
    private fun requestInComingCall(params: MutableMap<String, Any>) {
        RetrofitHelper.service.inComingCall(requestMap2Body(params)).requestCallBack(onSuccess = {
            if (it.success)
                SuperLiveDataManager.callEndLiveData.postOneOff(true)
        }, onFailed = {}, onError = {})

    }

    /**
     * Same success-only signalling as requestInComingCall, sent to the missed-call endpoint.
     */
    private fun requestMissCall(params: MutableMap<String, Any>) {
        RetrofitHelper.service.missCall(requestMap2Body(params)).requestCallBack(onSuccess = {
            if (it.success)
                SuperLiveDataManager.callEndLiveData.postOneOff(true)
        }, onFailed = {}, onError = {})

    }

    /**
     * Same success-only signalling as requestInComingCall, sent to the outgoing-call endpoint.
     */
    private fun requestOutGoingCall(params: MutableMap<String, Any>) {
        RetrofitHelper.service.outGoingCall(requestMap2Body(params)).requestCallBack(onSuccess = {
            if (it.success)
                SuperLiveDataManager.callEndLiveData.postOneOff(true)
        }, onFailed = {}, onError = {})

    }

    /**
     * Recomputed on every read from the X-ITK-APP header of the current call's remote parameters.
     * A value without a "+" anywhere is prefixed with one, then matched by prefix, so "85212345"
     * becomes "+85212345" and yields "3". No core, no call, no header, an unmatched prefix or any
     * exception all yield "1".
     */
    val cardIdBySipHeader: String get() {
        try {
            var callHereTo = LinphoneManager.getLc()?.currentCall?.remoteParams?.getCustomHeader("X-ITK-APP")
            LogTools.d("sipCustomHeaderNum", "打到哪个卡了", callHereTo)
            if (!TextUtils.isEmpty(callHereTo)) {
                // Normalize the header number to carry a leading "+"
                if (callHereTo == null || !callHereTo.contains("+")) {
                    callHereTo = "+$callHereTo"
                }
                if (callHereTo.startsWith("+86")) return "2"
                if (callHereTo.startsWith("+852")) return "3"
            }
        } catch (e: Exception) {
        }
        return "1"
    }

    /**
     * callType is a local captured by the emitter and by the subscriber. The subscriber runs only
     * after the emitter has assigned it, so it reads the code chosen for this call.
     */
    @SuppressLint("CheckResult")
    fun upCallState(state: AJCallState, stateMsg: String?, errorReason: AJReason, duration: Int,
                     ajDir: AJDir, phoneNumber: String, code: String, callId: String) {
        var callType = ""
        val subscribeOn = Observable.create<MutableMap<String, Any>> { emitter ->
            when (ajDir) {
                AJDir.AJDir_Incoming -> {
                    when (state) {
                        AJCallState.AjCallState_Connected -> {
                            callType = "1"
                            timer?.cancel()
                            statusTask?.cancel()
                            timer = Timer("～～～")
                            statusTask = getTask()
                            // Cancelling the previous timer and task first keeps a repeated
                            // Connected from leaving two heartbeats. The first report goes out
                            // after 60 000 ms and then every 60 000 ms.
                            timer?.schedule(statusTask, 1 * 60 * 1000.toLong(), 1 * 60 * 1000.toLong())
                            // The call was answered, so the pending DELAYED_HANG_UP message from the
                            // ringing state is dropped.
                            PublicHandlerUtils.handler.removeMessages(PublicHandlerUtils.DELAYED_HANG_UP)
                        }
                        // A positive duration means the incoming call was answered ("2"). Zero
                        // duration with NotAnswered is a missed call ("5"). Any other
                        // zero-duration end leaves callType empty, so nothing is sent.
                        AJCallState.AjCallState_End -> {
                            timer?.cancel()
                            statusTask?.cancel()
                            if (duration > 0) {
                                callType = "2"
                            } else if (errorReason == AJReason.AJErrorReason_NotAnswered) {
                                callType = "5"
                            }
                            PublicHandlerUtils.handler.removeMessages(PublicHandlerUtils.DELAYED_HANG_UP)
                        }
                        else -> {
                        }
                    }
                    // Queues the automatic hang-up when ringing starts; the Connected and End
                    // branches above remove it.
                    if (state == AJCallState.AjCallState_IncomingReceived) {
                        PublicHandlerUtils.handler.sendEmptyMessageDelayed(PublicHandlerUtils.DELAYED_HANG_UP, incomingCallRingMaxTime * 1000.toLong())
                    }
                }
                // An outgoing call only produces a code here, never touches the heartbeat: a
                // positive duration gives "7", otherwise "8". An Error with zero duration and Busy
                // or None also gives "8"; other errors send nothing.
                AJDir.AJDir_Outgoing -> {
                    when (state) {
                        AJCallState.AjCallState_End -> {
                            if (duration > 0) {
                                callType = "7"
                            } else {//未接
                                callType = "8"
                            }
                        }
                        AJCallState.AjCallState_Error -> {
                            if (duration == 0 && (errorReason == AJReason.AJErrorReason_Busy
                                            || errorReason == AJReason.AJErrorReason_None)) {
                                callType = "8"
                            }
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
            // Reset the ring-off flag
            SpUtils.CACHE.putInt("ring_off", 0)
            // Runs before the empty-callType check, so number formatting happens even for states
            // that send no request. If parsing fails, country_code is empty and contact_number
            // falls back to the formatted display string.
            val formatNumberDisplay = MessageRepository.getFormatNumberDisplay(phoneNumber, code, false)

            val parsePhoneNumber = PhoneUtils.getPhoneNumber(formatNumberDisplay)
            val countryCode = if (parsePhoneNumber != null) "${parsePhoneNumber.countryCode}" else ""
            val number = parsePhoneNumber?.nationalNumber?.toString() ?: formatNumberDisplay
            // Leaves the emitter without emitting, so the subscriber and informationStatus never
            // run for states that mapped to no code.
            if (TextUtils.isEmpty(callType)) return@create
            val map = RetrofitHelper.getBaseMapParams()
            map["m_id"] = Constant.m_ID
            map["country_code"] = countryCode
            map["contact_number"] = number
            val id = SpUtils.CACHE.getInt("sp_dial_slot_card_id", 1)
            // Slot 3 reports the hk channel number and area code, and any other slot, including
            // the default 1, reports family_number and country_code. The string templates turn a
            // null stored value into the text "null".
            if (id == 3) {
                map["group_phone"] = "${SpUtils.CACHE.getString("hk_channel_number")}"
                map["group_country_code"] = "${SpUtils.CACHE.getString("hk_channel_area_code")}"
            } else {
                map["group_phone"] = "${SpUtils.CACHE.getString("family_number")}"
                map["group_country_code"] = "${SpUtils.CACHE.getString("country_code")}"
            }
            map["calltype"] = callType
            // Spaces are removed and the result is lowercased, so "Hong Kong" is sent as
            // "hongkong".
            var positionName = (SpUtils.CACHE.getString("last_country", "") ?: "").replace(" ", "").lowercase()
            map["position_name"] = positionName
            var durationTime = StringBuffer()
            //通话时间
            val hour = duration / 3600
            // Splits the total seconds into hours, minutes and seconds. For 3725 this gives hour
            // 1, min (3725-3600)/60 = 2 and sec 5, formatted below as "01:02:05".
            val min = (duration - hour * 60 * 60) / 60
            val sec = (duration - hour * 60 * 60 - min * 60) % 60
            var time = intArrayOf(0, 0)
            // Each part is written as tens digit then units digit. Hours are shown only when
            // non-zero, so 125 seconds becomes "02:05". An hour count of 100 or more writes its
            // tens digit as several characters.
            if (hour > 0) {
                time[0] = hour / 10
                time[1] = hour % 10
                durationTime.append(time[0]).append(time[1]).append(":")
                time[0] = min / 10
                time[1] = min % 10
                durationTime.append(time[0]).append(time[1]).append(":")
                time[0] = sec / 10
                time[1] = sec % 10
                durationTime.append(time[0]).append(time[1])
            } else {
                time[0] = min / 10
                time[1] = min % 10
                durationTime.append(time[0]).append(time[1]).append(":")
                time[0] = sec / 10
                time[1] = sec % 10
                durationTime.append(time[0]).append(time[1])
            }
            // "minutes" carries the formatted clock string, while "seconds" carries the raw total.
            map["minutes"] = durationTime.toString()
            map["seconds"] = duration.toString()
            emitter.onNext(map)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The returned Disposable is not kept, which is why CheckResult is suppressed; each
        // emitted map triggers exactly one informationStatus call.
        subscribeOn.subscribe(Consumer { informationStatus(it, callType) })
    }
}
