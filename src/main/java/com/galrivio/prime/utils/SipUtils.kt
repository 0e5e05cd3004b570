/*
 * Drives a SIP softphone from one singleton: it starts the SIP core, registers the account,
 * places, answers, redirects and ends calls, and reacts to the core's callbacks. An outgoing call
 * goes through callPhoneNumber, which normalises the number and opens the call screen. Then
 * checkRegisterCall triggers initialisation or registration, polls on an io thread for up to about
 * 45 seconds, and dials through callValidNumber on the main thread. The listener built in
 * initSipCoreListener writes the init, registration and call state that the poll and the voicemail
 * redirects read. unRegisterSip clears that state after calls end, fail or are refused, so the
 * next call starts from a new registration.
 */
package com.galrivio.prime.utils

import android.annotation.SuppressLint
import android.media.AudioManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.annotation.MainThread
import com.solranex.LinphoneManager
import com.solranex.ajsipmanager.SolraNexManager
import com.solranex.callback.AJCoreListenerStub
import com.solranex.state.AJCallState
import com.solranex.state.AJDir
import com.solranex.state.AJGlobalState
import com.solranex.state.AJReason
import com.solranex.state.AJRegistrationState
import com.google.i18n.phonenumbers.Phonenumber
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.callback.customlivedata.base.setOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.job.BackgroundTaskPool
import com.galrivio.prime.module.bean.CallState
import com.galrivio.prime.module.bean.SipStateBean
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.manager.NotificationManager
import com.galrivio.prime.module.manager.PushManager
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.FcCallInComingActivity
import com.galrivio.prime.module.view.dial.viewModel.PhoneInformationStatusModel
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.imetis.IMetisUtil
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

object SipUtils {

    /**
     * Created once by initSipCoreListener and reused across re-initialisations. Code that touches
     * it checks isInitialized first, because it stays unset until initSip has run once.
     */
    lateinit var coreListenerStub: AJCoreListenerStub
    /**
     * Copies of the plain numbers, written as a side effect of getContactNumber and getLocalNumber
     * just before those methods encrypt them. unRegisterSip blanks the contact copy.
     */
    var originalContactNumber: String? = null
    var originalLocalNumber: String? = null

    /**
     * Written by onGlobalStateChanged and true only while the core reports AJGlobal_On. It is
     * volatile because the io-thread poll and the register task read it.
     */
    @Volatile
    var sipInitSuccess: Boolean = false

    /**
     * True only after a registration callback with AJRegistration_Ok. A non-On global state and
     * unRegisterSip reset it, and the outgoing-call poll waits on it.
     */
    @Volatile
    var sipRegisterSuccess: Boolean = false

    /**
     * Chosen in linPhoneRegisterSip. The voicemail redirects only act when it contains ":10000".
     */
    var sipDomain = ""
    /**
     * Only read here, to choose between the incoming and the outgoing failure event names.
     */
    var currentIsInComingCallType = false
    private var contactNumber: String? = null
    private var localNumber: String? = null
    /**
     * Holds the message of the latest registration callback in any state, while registerErrorInfo
     * is only updated on AJRegistration_Failed.
     */
    internal var registerErrorMessage = ""
    var registerErrorInfo: String? = null
    /**
     * Null means no registration callback has arrived since the last unRegisterSip.
     */
    internal var ajRegistrationState: AJRegistrationState? = null
    internal var ajCallState: AJCallState? = null
    /**
     * Stored by initLinPhone. When the core reports AJGlobal_On, registration starts only if this
     * is true.
     */
    internal var autoRegister = false
    /**
     * Stays emptyList until initSip runs. After that it holds the ';'-separated parts of the
     * cached sip_url, and split returns at least one element, so it is no longer empty.
     */
    var domainStr: List<String> = emptyList()
    /**
     * Set true at the start of checkRegisterCall and cleared by resetPhoneState through
     * unRegisterSip. A hang-up while registration is still pending therefore stops the poll and
     * the later dial.
     */
    @Volatile
    var gotoCallPhone = true
    /**
     * Sip初始化状态
     */
    var sipInitState = AJGlobalState.AJGlobal_Off
    /**
     * 用于标记当前sip初始化的网络类型,同时用于判断当前sip是否已触发过初始化
     */
    @Volatile
    var sipInitNetworkType = ""
    /**
     * 30 000 ms. Within this window after a recorded init, initSip returns without
     * re-initialising.
     */
    private const val sipInitTimeInterval = 30*1000L
    /**
     * -1 means no recorded init. onGlobalStateChanged resets it on Off or Shutdown, so the next
     * initSip is not throttled.
     */
    internal var sipInitOldTime = -1L

    internal var useNewInitFun = true

    /**
     * The path most recently returned by getRecordCachePath.
     */
    var callAudioRecordPath = ""

    private val registrationState: AJRegistrationState?
        get() = ajRegistrationState

    /**
     * Reports Released until the first call-state callback has arrived.
     */
    val callState: AJCallState
        get() = ajCallState ?: AJCallState.AjCallState_Released

    /**
     * Numbers are kept in plain form here. getContactNumber and getLocalNumber encrypt them on
     * read.
     */
    fun setContactNumber(contactNumber: String?) {
        this.contactNumber = contactNumber
    }

    fun setLocalNumber(localNumber: String?) {
        this.localNumber = localNumber
    }

    /**
     * Builds the dial string and starts a recorded call. The display name is s, or the cached
     * sip_username when FamilyGroup allows the change. A number that fails validation is dialled
     * as the raw string s. The recording path is keyed by the exact string dialled.
     */
    internal fun callValidNumber(number: Phonenumber.PhoneNumber, s: String) {
        var contactName: String? = s
        if (FamilyGroup.checkChangeCallDisplayName()) {
            contactName = SpUtils.CACHE.getString("sip_username", s)
        }

        LogTools.w(
            "触发LinPhone lib的去电操作",
            "当前状态",
            "initState: ${sipInitState.name}",
            "register state: ${registrationState?.name}"
        )
        if (com.galrivio.prime.utils.PhoneUtils.isValidNumber(number)) {
            var finalNumber: String
            val stringBuffer = StringBuffer()
            val countryCode = number.countryCode
            val nationalNumber = number.nationalNumber
            // For country code 1 the digits are joined directly: countryCode 1 with nationalNumber
            // 4155550123 dials "14155550123".
            if (number.countryCode == 1) {
                stringBuffer.append(countryCode).append(nationalNumber)
            } else {
                val interNationalNumber =
                    com.galrivio.prime.utils.PhoneUtils.getInterNationalNumber(number)
                finalNumber = interNationalNumber.clearNumberOtherCode()
                stringBuffer.append("011").append(finalNumber)
            }
            // Reassigned here so both branches pass the buffered string to the call and to the
            // recording path.
            finalNumber = stringBuffer.toString()
            SolraNexManager.getCall().callAndRecord(
                finalNumber,
                contactName,
                null,
                BaseApplication.context,
                getRecordCachePath(finalNumber)
            )
        } else {
            SolraNexManager.getCall().callAndRecord(
                s,
                contactName,
                null,
                BaseApplication.context,
                getRecordCachePath(s)
            )
        }
    }

    /**
     * Polls about once per second for at most 45 iterations and then emits the current
     * registration flag. While the state is AJRegistration_Failed it re-runs init or registration
     * up to 3 times. On the fourth failed pass it sleeps 1s and stops. If gotoCallPhone is cleared
     * it returns without emitting, so the subscriber never receives a value. Example: if Ok
     * arrives after about 5 seconds, the sixth pass breaks and emits true.
     */
    private fun runCheckRegisterCallTask(it: ObservableEmitter<Boolean>) {
        var count = 45
        var tryCount = 3
        while (count > 0) {
            if (!gotoCallPhone) {
                LogTools.w("当前为检查注册状态方法", "由于触发挂断等逻辑导致去电业务触发失败2")
                return
            }
            count--
            if (sipRegisterSuccess) {
                break
            } else {
                if (registrationState == AJRegistrationState.AJRegistration_Failed) {
                    //如果是注册失败状态，立即重新检查sip的初始化/注册，tryCount用完后不再触发
                    if (tryCount <= 0) {
                        //如果尝试次数太多了，强制结束等待
                        SystemClock.sleep(1000)
                        break
                    }
                    tryCount--
                    checkLinPhoneInitOrRegister("拨打号码Sip注册失败触发重试 == $tryCount")
                }
                SystemClock.sleep(1000)
            }
        }
        // Reports whatever the flag is now, which is false after a timeout or after the retry
        // budget is used up.
        it.onNext(sipRegisterSuccess)
    }

    /**
     * Also used as the AES key for the contact and local numbers. The fixed fallback only applies
     * before initSip has filled domainStr.
     */
    private fun getSipAccountId(): String {
        return if (domainStr.isNotEmpty())
            SpUtils.CACHE.getString("sip_username") ?: ""
        else
            "00000000000"
    }

    /**
     * Rebuilt on every access. Entry order matters: getLocalNumber and getContactNumber refresh
     * originalLocalNumber and originalContactNumber as side effects, so the original_* entries
     * that follow them read the just-updated values.
     */
    val callBaseInfo : Map<String, Any> get() {
        val sipAccountId = getSipAccountId()
        return mapOf(
            "sip_account" to sipAccountId,
            "local_number" to getLocalNumber(),
            "original_local_number" to (originalLocalNumber ?: ""),
            "contact_number" to getContactNumber(),
            "original_contact_number" to (originalContactNumber ?: ""),
            "notificationId" to (PushManager.pushTypeSipNotificationId ?: ""),
            "sip_register_state" to (registrationState?.name ?: ""),
            "call_state" to callState.name,
            "sip_init_state" to sipInitState.name,
            "sip_init_network_type" to sipInitNetworkType,
            "sip_register_domain_host" to sipDomain
        )
    }

    /**
     * The default channel is the cached country_code followed by family_number. When the stored
     * original contact number starts with "+852" and FamilyGroup reports the HK slot available,
     * the hk channel area code and number are used instead. originalContactNumber is only
     * refreshed when getContactNumber runs.
     */
    private fun handleDisplayChannel(): String {
        val cache = SpUtils.CACHE
        var channel = cache.getString("country_code") + cache.getString(
            "family_number"
        )
        if (originalContactNumber != null && !originalContactNumber.isNullOrEmpty() && originalContactNumber?.startsWith(
                "+852"
            ) == true && FamilyGroup.checkBBHKSlotIdAvailable()
        ) {
            channel =
                (cache.getString("hk_channel_area_code") + cache.getString("hk_channel_number"))
        }
        return channel
    }

    /**
     * Starts the SIP core unless no group id is set or an earlier init falls inside the 30s
     * window. The throttle only applies once sipInitNetworkType is non-empty, and nothing here
     * clears it. Example: the first call skips the check. The second sees sipInitOldTime -1,
     * proceeds and records time T. A call at T+10s returns, and one at T+31s proceeds.
     */
    private fun initSip() {
        val groupId = Constant.GROUP_ID.value
        LogTools.w("触发linPhone初始化", "group id: $groupId")
        if (groupId.isNullOrEmpty()) {
            LogTools.e("由于当前group id为null，不再进行sip的初始化")
            return
        }
        // 这里需要额外判断是否不是这次的sip初始化已开始，不再重复执行
        if (sipInitNetworkType.isNotEmpty()) {
            val currentTimeMillis = System.currentTimeMillis()
            //和上一次的sip初始化时间间隔没超过30s，则不触发
            if (currentTimeMillis - sipInitOldTime <= sipInitTimeInterval) {
                LogTools.w("由于和上一次的sip初始化间隔相差较近，不再重新初始化", currentTimeMillis, sipInitOldTime)
                return
            } else {
                LogTools.w("由于和上一次的sip的初始化间隔已超过了最长的时间", currentTimeMillis, sipInitOldTime)
                // Recorded before the core restarts, so calls arriving in the next 30s are
                // dropped.
                this.sipInitOldTime = currentTimeMillis //先记录本次初始化的时间
                // 移除旧的sip重新初始化的延时任务，并清空sip任务
                AppThreadPoolExecutors.handler
                    .removeCallbacks(com.galrivio.prime.job.BackgroundTaskPool.sipReInitTask)
                com.galrivio.prime.job.BackgroundTaskPool.sipTask.clear()
            }
        }
        // Runs on every path that reaches here, including the very first init, so no queued
        // re-init task fires after this start.
        AppThreadPoolExecutors.handler.removeCallbacks(BackgroundTaskPool.sipReInitTask)
        // The "wi" or "da" tag both marks that an init has begun and goes into the user-agent
        // string.
        sipInitNetworkType = if (com.galrivio.prime.utils.DeviceUtil.connectTypeIsWifi()) {
            "wi"
        } else {
            "da"
        }
        val sipCoreUA = com.galrivio.prime.utils.DeviceUtil.versionName +
        ";con:${sipInitNetworkType},biz:fc,bid:${groupId}"
        val sipUrl = com.galrivio.prime.utils.SpUtils.CACHE.getString("sip_url")
        // Refreshed on each init. linPhoneRegisterSip falls back to its first element when no
        // default domain is cached.
        domainStr = (sipUrl ?: "").split(";")
        // The existing stub is detached from the account before being handed to
        // initAttributeAndStartCore again.
        if (::coreListenerStub.isInitialized) {
            SolraNexManager.getAccount().removeListener(coreListenerStub)
        }
        initSipCoreListener()
        SolraNexManager.getAccount().initAttributeAndStartCore(
            BaseApplication.context,
            "iTalkFamilyCloud_android_",
            sipCoreUA,
            coreListenerStub
        )
    }

    /**
     * Builds the listener only once. Later calls keep the existing stub and its callbacks.
     */
    private fun initSipCoreListener() {
        if (!::coreListenerStub.isInitialized) {
            coreListenerStub = object : AJCoreListenerStub() {
                // Runs per call-state change. It stores the state, does incoming-specific caching,
                // forwards the change to PhoneInformationStatusModel, updates statistics and
                // ringing, and switches audio and UI per state. It finally posts the state to
                // sipStateLiveData.
                override fun onCallStateChanged(
                    state: AJCallState,
                    message: String,
                    reason: AJReason,
                    direction: Int,
                    dir: AJDir,
                    phoneNumber: String,
                    callId: String
                ) {
                    ajCallState = state
                    LogTools.w(
                        "sip",
                        "onCallStateChanged", "state===> ${state.name}",
                        "message: $message",
                        "errorReason: ${reason.name}",
                        "direction: $direction(${SolraNexManager.getCall().direction})",
                        "ajDir: $dir",
                        "phoneNumber: $phoneNumber",
                        "callId: $callId"
                    )
                    if (state == AJCallState.AjCallState_IncomingReceived) {
                        // The SIM slot parsed from the SIP header is saved when the call arrives,
                        // before the model sees the state.
                        SpUtils.CACHE.putInt(
                            "sp_dial_slot_card_id",
                            PhoneInformationStatusModel.cardIdBySipHeader.toInt()
                        )
                        // The lookup prefers the core's callUserName and falls back to the
                        // callback's phoneNumber when that name is empty.
                        BlockListRepository.getPushMessage(true,
                            true,
                            if (SolraNexManager.getCall().callUserName.isNullOrEmpty()) {
                                phoneNumber
                            } else {
                                SolraNexManager.getCall().callUserName
                            }, PushManager.pushTypeSipNotificationId
                        )
                    } else if (dir == AJDir.AJDir_Outgoing && state == AJCallState.AjCallState_OutgoingInit) {
                        SpUtils.CACHE.putBoolean("sp_out_calling_is_has_sip_record", true)
                    }
                    PhoneInformationStatusModel.upCallState(
                        state,
                        message,
                        reason,
                        direction,
                        dir,
                        phoneNumber,
                        "",
                        callId
                    )
                    when (state) {
                        AJCallState.AjCallState_IncomingReceived -> {
                            setContactNumber(SolraNexManager.getCall()?.callUserName)

                            // 事件统计
                            IMetisUtil.recordStatistics(
                                "event_incomingcall_success",
                                "来电成功",
                                mapOf(
                                    "call_base_info" to callBaseInfo,
                                    "notificationId" to (PushManager.pushTypeSipNotificationId ?: ""),
                                    "card_id" to PhoneInformationStatusModel.cardIdBySipHeader
                                ),
                                true,
                                level = EVENT_LEVEL.INFO
                            )

                            if (NotificationUtil.channelPhoneId != -1) {
                                NotificationUtil.cancelById(
                                    NotificationUtil.channelPhoneId
                                )
                            }

                            NotificationManager.addSilenceNotification()
                            AudioManagerUtils.startRinging()
                            PublicHandlerUtils.callId = callId
                            PublicHandlerUtils.endCallId = ""
                        }
                        else -> {}
                    }
                    // Ringing starts only on IncomingReceived, so any later state of an incoming
                    // call stops it.
                    if (dir == AJDir.AJDir_Incoming && state != AJCallState.AjCallState_IncomingReceived) {
                        AudioManagerUtils.stopRinging()
                    }
                    if (state == AJCallState.AjCallState_OutgoingEarlyMedia ||
                        state == AJCallState.AjCallState_OutgoingRinging
                    ) {
                        IMetisUtil.recordStatistics(
                            "event_outgoingcall_success",
                            "拨打电话成功",
                            mapOf(
                                "call_base_info" to callBaseInfo
                            ),
                            true,
                            level = EVENT_LEVEL.INFO
                        )
                    }
                    if (AJCallState.AjCallState_End == state) {
                        // 事件统计
                        IMetisUtil.recordStatistics(
                            "event_call_state_ended",
                            "通话结束",
                            mapOf(
                                "call_base_info" to callBaseInfo,
                                "notificationId" to (PushManager.pushTypeSipNotificationId ?: ""),
                                "callId" to callId,
                                "callDirection" to dir.name,
                                "direction" to direction.toString(),
                                "message" to message,
                                "errorReason" to reason.name
                            ),
                            true,
                            level = EVENT_LEVEL.INFO
                        )
                    }
                    when (state) {
                        AJCallState.AjCallState_IncomingReceived -> {
                            // 前台且当前不在通话相关页面、没有悬浮窗时，打开来电页面
                            val currentActivity = AppManager.appManager.currentActivity
                            if (currentActivity != null &&
                                !AppUtil.isBackground(BaseApplication.context) &&
                                currentActivity !is FcCallInComingActivity &&
                                currentActivity !is FcCallActivity &&
                                !FloatingViewService.isFloating
                            ) {
                                SkipUtil.skipActivity(FcCallInComingActivity::class.java)
                            }
                        }
                        AJCallState.AjCallState_Connected -> {
                            //通话建立成功之后，停止响铃，来电时切换通话模式并请求音频焦点
                            LinphoneManager.getLc()?.stopRinging()
                            // Call mode and audio focus are switched only when this is the sole
                            // active call and it was incoming. Outgoing calls request focus in
                            // their earlier states.
                            if (SolraNexManager.getCall().callsNb == 1) {
                                if (dir == AJDir.AJDir_Incoming) {
                                    AudioManagerUtils.setAudioManagerInCallMode()
                                    AudioManagerUtils.requestAudioFocus()
                                }
                            }
                        }
                        AJCallState.AjCallState_OutgoingInit,
                        AJCallState.AjCallState_OutgoingProgress,
                        AJCallState.AjCallState_OutgoingEarlyMedia,
                        AJCallState.AjCallState_OutgoingRinging -> {
                            AudioManagerUtils.requestAudioFocus()
                        }
                        AJCallState.AjCallState_Released -> {
                            AudioManagerUtils.setSpeakerphoneOn(false)
                            LogTools.w(
                                "通话状态释放",
                                "notification id: ${NotificationUtil.channelPhoneId}"
                            )
                            // A hang-up and notification cleanup run only when a phone
                            // notification id is set. handUp schedules unRegisterSip one second
                            // later.
                            if (NotificationUtil.channelPhoneId != -1) {
                                handUp()
                                NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
                                NotificationUtil.channelPhoneId = -1
                            }
                            PushManager.pushTypeSipNotificationId = null
                        }
                        // Ends the call session: stops recording, resets the speaker, unregisters
                        // and drops the notification. unRegisterSip also clears gotoCallPhone and
                        // the cached registration state.
                        AJCallState.AjCallState_End, AJCallState.AjCallState_Error -> {
                            if (com.galrivio.prime.module.view.dial.viewModel.CallingNumberViewModel.isRecording) {
                                com.galrivio.prime.module.view.dial.viewModel.CallingNumberViewModel.stopRecording()
                            }
                            AudioManagerUtils.setSpeakerphoneOn(false)
                            SuperLiveDataManager.callStateChange.postOneOff(CallState.NONE)
                            unRegisterSip()
                            NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
                            NotificationUtil.channelPhoneId = -1
                            val count = SolraNexManager.getCall().callsNb
                            if (count == 0) {
                                AudioManagerUtils.callFinish()
                            }
                            if (AJCallState.AjCallState_Error == state) {
                                // Maps the failure reason to a toast. Reasons not listed show
                                // nothing.
                                when (reason) {
                                    AJReason.AJErrorReason_None -> showToast(R.string.call_failure)
                                    AJReason.AJErrorReason_NoResponse -> showToast(R.string.noresponse)
                                    AJReason.AJErrorReason_Forbidden -> showToast(R.string.call_failure)
                                    AJReason.AJErrorReason_Declined -> showToast(R.string.declined)
                                    AJReason.AJErrorReason_NotFound -> showToast(R.string.error_user_not_found)
                                    AJReason.AJErrorReason_NotAnswered -> showToast(R.string.notanswered)
                                    AJReason.AJErrorReason_Busy -> showToast(R.string.busy)
                                    AJReason.AJErrorReason_UnsupportedContent -> showToast(R.string.unsupported_content)
                                    AJReason.AJErrorReason_IOError -> showToast(R.string.error_io_error)
                                    AJReason.AJErrorReason_DoNotDisturb -> showToast(R.string.do_not_disturb)
                                    AJReason.AJErrorReason_Unauthorized -> showToast(R.string.error_unauthorized)
                                    AJReason.AJErrorReason_NotAcceptable -> showToast(R.string.error_incompatible_media)
                                    AJReason.AJErrorReason_NoMatch -> showToast(R.string.nomatch)
                                    AJReason.AJErrorReason_MovedPermanently -> showToast(R.string.moved_permanently)
                                    AJReason.AJErrorReason_Gone -> showToast(R.string.call_failure)
                                    AJReason.AJErrorReason_TemporarilyUnavailable -> {
                                        showToast(R.string.temporarilyUnavailable)
                                    }
                                    AJReason.AJErrorReason_AddressIncomplete -> showToast(R.string.addressIncomplete)
                                    AJReason.AJErrorReason_NotImplemented -> showToast(R.string.call_failure)
                                    AJReason.AJErrorReason_BadGateway -> showToast(R.string.badgateway)
                                    AJReason.AJErrorReason_ServerTimeout -> showToast(R.string.server_time_out)
                                    AJReason.AJErrorReason_Unknown -> showToast(R.string.error_unknown)
                                    else -> {}
                                }
                            }
                        }
                        else -> {}
                    }
                    // Posted last, after all side effects for this state have run.
                    SuperLiveDataManager.sipStateLiveData.postValue(SipStateBean(null, null, state))
                }

                // Only AJGlobal_On sets sipInitSuccess. That state starts registration when
                // autoRegister is set, enables echo cancellation and logs each audio payload type.
                // Any other state clears the registration flag. Off and Shutdown also reset the
                // init timestamp.
                override fun onGlobalStateChanged(gstate: AJGlobalState, message: String) {
                    LogTools.w(
                        "sip初始化状态: ${gstate.name}",
                        "msg:$message"
                    )
                    sipInitSuccess = gstate == AJGlobalState.AJGlobal_On
                    sipInitState = gstate
                    if (sipInitSuccess) {
                        useNewInitFun = true
                        if (autoRegister) {
                            runRegisterSip()
                        }
                        val lc = LinphoneManager.getLc()
                        lc?.run {
                            try {
                                enableEchoCancellation(true)
                                LogTools.w("启用回声消除")
                            } catch (e: Exception) {
                                LogTools.w(
                                    "启用回声消除失败",
                                    e.localizedMessage
                                )
                            }
                            val stringBuilder = StringBuilder()
                            for (type in audioPayloadTypes) {
                                stringBuilder.append("name: ${type.mimeType}").append(", ")
                                    .append("enable: ${type.enabled()}").append(", ")
                                    .append("usable: ${type.isUsable}")
                                    .append("\n")
                            }
                            LogTools.w(
                                "audio payload types: ",
                                stringBuilder.toString()
                            )
                        }
                    } else {
                        sipRegisterSuccess = false
                    }
                    if (gstate == AJGlobalState.AJGlobal_Off || gstate == AJGlobalState.AJGlobal_Shutdown) {
                        sipInitOldTime = -1L
                    }
                    SuperLiveDataManager.sipStateChangeLiveData.postOneOff(SipStateBean(gstate, null, null))
                }

                // Stores the message and state and derives the success flag before posting, so
                // observers and the poll see consistent values. Failed is the state the outgoing
                // poll reacts to with retries.
                override fun onRegistrationStateChanged(
                    state: AJRegistrationState,
                    message: String
                ) {
                    LogTools.w(
                        "sip注册化状态: ${state.name}",
                        "msg:$message"
                    )
                    this@SipUtils.registerErrorMessage = message
                    ajRegistrationState = state
                    sipRegisterSuccess = state == AJRegistrationState.AJRegistration_Ok
                    SuperLiveDataManager.sipStateChangeLiveData.postOneOff(
                        SipStateBean(
                            sipInitState,
                            state,
                            null
                        )
                    )

                    if (state == AJRegistrationState.AJRegistration_Cleared) {
                        if (NotificationUtil.channelPhoneId != -1) {
                            NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
                            NotificationUtil.channelPhoneId = -1
                        }
                    } else if (state == AJRegistrationState.AJRegistration_Failed) {
                        registerErrorInfo = message
                        IMetisUtil.recordStatistics(
                            if (currentIsInComingCallType) {
                                "event_incomingcall_failure"
                            } else {
                                "event_outgoingcall_failure"
                            },
                            if (currentIsInComingCallType) "来电失败" else "拨打电话失败",
                            mapOf(
                                "call_base_info" to callBaseInfo,
                                "extra" to "注册sip回调失败",
                                "scope" to "registerFailure",
                                "reason" to message
                            ),
                            true,
                            level = EVENT_LEVEL.ERROR
                        )
                        LogTools.w(
                            "sip注册失败",
                            "通知id: ${NotificationUtil.channelPhoneId}"
                        )
                        // The incoming-call notification is replaced with the call notification
                        // only when the app has no current activity or is in the background, and
                        // an id is set.
                        if ((AppManager.appManager.currentActivity == null || AppUtil.isBackground(
                                BaseApplication.context
                            )) && NotificationUtil.channelPhoneId != -1
                        ) {
                            NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
                            NotificationManager.addCallNotification()
                        }

                        // 主动发起ping sip服务器的检测
                        com.galrivio.prime.module.view.setting.viewModel.AppAnalysisViewModel.startPingSipServer(
                            SipUtils::class.java.simpleName
                        )
                    } else if (state == AJRegistrationState.AJRegistration_Ok) {
                        LogTools.w(
                            "sip注册成功",
                            "通知: ${NotificationUtil.channelPhoneId}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Synchronized on the SipUtils object, like initLinPhone and unRegisterSip. It registers only
     * when init has succeeded and no registration is active. The domain is the cached
     * sip_url_default if set, otherwise the first entry of domainStr. Example: channel
     * "12125550100" gives display name "+12125550100".
     */
    @Synchronized
    private fun linPhoneRegisterSip() {
        LogTools.w(
            "触发注册sip",
            "初始化是否成功: $sipInitSuccess",
            "注册是否成功：$sipRegisterSuccess"
        )
        if (sipInitSuccess && !sipRegisterSuccess) {
            val string =
                com.galrivio.prime.utils.SpUtils.CACHE.getString("sip_username")
            val authorizationId =
                com.galrivio.prime.utils.SpUtils.CACHE.getString("sip_password")
            val displayName = "+${handleDisplayChannel()}"
            val sipDomain = com.galrivio.prime.utils.SpUtils.CACHE.getString(
                "sip_url_default",
                ""
            )
            if (domainStr.isNotEmpty()) {
                this@SipUtils.sipDomain = if (sipDomain.isNullOrEmpty()) {
                    domainStr[0]
                } else {
                    sipDomain
                }
                SolraNexManager.getAccount()
                    .registerSip(string, authorizationId, displayName, this@SipUtils.sipDomain, null)
            }
        }
    }

    // 音量调整
    fun adjustVolume(direction: Int, mAudioManager: AudioManager) {
        // Delegates volume handling for the active call to the SIP call object.
        SolraNexManager.getCall().adjustVolume(direction, mAudioManager)
    }

    // 接听
    fun answer() {
        // The recording file is named after the pushed caller number, or "anonymous" when none was
        // stored.
        SolraNexManager.getCall().answerAndRecord(
            BaseApplication.context,
            getRecordCachePath(PushManager.callComingPhoneNumber ?: "anonymous")
        )
    }

    // 超时转语音留言
    fun autoVoiceConversion() {
        // Redirects a ringing call to voicemail when the domain carries ":10000" and init,
        // registration and an active call are all present. Dropping the last 6 characters removes
        // a trailing ":10000", so "host:10000" becomes "host". It differs from voiceConversion in
        // the 003 prefix and in not unregistering on failure. The event records whether the
        // redirect was sent.
        LogTools.w(
            "超时自动转语音留言",
            "来电状态: ${callState.name}"
        )
        com.galrivio.prime.utils.SpUtils.CACHE.putInt("ring_off", 2)
        var flag = false
        val sipDomain = this@SipUtils.sipDomain
        val displayChannel = handleDisplayChannel()
        if (!TextUtils.isEmpty(
                sipDomain
            ) && sipDomain.contains(":10000")
        ) {
            val sipDomainClean = sipDomain.substring(0, sipDomain.length - 6)
            val isInCall = SolraNexManager.getCall().inCall()
            if (!sipInitSuccess || !sipRegisterSuccess || !isInCall) {
                LogTools.w(
                    "自动转语音留言失败，当前通话状态已过期",
                    sipInitSuccess,
                    sipRegisterSuccess,
                    isInCall
                )
                flag = false
            } else {
                LogTools.w("自动转语音留言成功")
                SolraNexManager.getCall().redirectCall("sip:003%23%231+$displayChannel@$sipDomainClean")
                flag = true
                // Unregisters one second after the redirect rather than at once.
                delayUnRegisterSip(1L)
            }
        } else {
            LogTools.w("自动转语音留言失败, 号码不支持", sipDomain)
        }
        IMetisUtil.recordStatistics(
            "event_incomingcall_voicemail",
            "主动转语音",
            mapOf(
                "call_base_info" to callBaseInfo,
                "extra" to "超时自动触发进入语音留言",
                "success" to flag.toString()
            ),
            true,
            level = EVENT_LEVEL.INFO
        )
    }

    /**
     * Checks, normalises and routes a dialled number on the main thread. 9XX numbers go to the
     * system dialer. The method stops when the account lacks the main feature or there is no
     * network. Numbers with fewer than 3 digits after cleaning are rejected. A parsable number
     * opens FcCallActivity, or goes to the dialog callback when jumpToCall is false. Anything else
     * asks the caller for a country code.
     */
    @MainThread
    fun callPhoneNumber(
        mNumber: String,
        callFrom: Int,
        showNumberDialog: ((String, String, String) -> Unit)?,
        jumpToCall: Boolean = true
    ) {
        var number = mNumber
        com.galrivio.prime.module.service.CallManagerService.callFrom =
            "call_from_dial_call"

        LogTools.w(
            "拨打业务",
            "输入的号码：$number",
            "callFrom: $callFrom"
        )
        if (PhoneUtils.checkNumberIs9XX(number)) {
            SkipUtil.skipSyetemDialActivity(number)
            LogTools.e(
                "拨打业务",
                "由于号码是911或988号码，直接跳转系统的拨号页"
            )
            return
        }

        if (!HeartCheckArrearsUtil.checkUserHaveMainFeature()) {
            LogTools.e(
                "拨打业务",
                "由于账户已欠费/其他情况，导致无法去电"
            )
            return
        }

        if (!DeviceUtil.isNetworkConnected(BaseApplication.context)) {
            showToast(R.string.net_work_error)
            LogTools.e("拨打业务", "由于没连接网络，无法去电")
            return
        }

        // 国际冠字00/011替换为+
        if (number.startsWith("00")) {
            number = "+" + number.substring(2)
        } else if (number.startsWith("011")) {
            number = "+" + number.substring(3)
        }
        // 号码有效位数不足3位时无法去电
        val replaceNum = number.clearNumberOtherCode()
        if (replaceNum.length < 3) {
            showToast(R.string.call_number_length_abnormal)
            LogTools.e(
                "拨打业务",
                "由于号码小于3位，无法去电", "number: $number", "replaceNum: $replaceNum"
            )
            return
        }
        if (PhoneUtils.isHaveCountryCode(number)) {
            var phoneNumber = PhoneUtils.getPhoneNumber(number)
            if (phoneNumber != null) {
                LogTools.w(
                    "拨打业务",
                    "号码经检测后正常，进入下一流程",
                    "number: ${phoneNumber.nationalNumber}",
                    "code: ${phoneNumber.countryCode}"
                )
                if (jumpToCall) {
                    val bundle = Bundle()
                    bundle.putString("phone_number", "${phoneNumber.nationalNumber}")
                    // abs keeps the country code as unsigned digits in the bundle.
                    bundle.putString("country_code", abs(phoneNumber.countryCode).toString())
                    bundle.putString("from", "call_from_dial_call")
                    SkipUtil.skipActivity(FcCallActivity::class.java, bundle)
                    // 清空拨号盘号码
                    SuperLiveDataManager.clearDialBoardNumberLiveData.postOneOff(true)
                } else {
                    showNumberDialog?.invoke(
                        "normal_phone_number",
                        phoneNumber.nationalNumber.toString(),
                        abs(phoneNumber.countryCode).toString()
                    )
                }
            } else {
                LogTools.e(
                    "拨打业务",
                    "由于使用phoneUtils库解析失败，去电失败"
                )
                showToast(R.string.number_abnormal)//去电异常
            }
        } else {
            // Only 10-digit numbers get a "+1" retry. Example: "2125550100" is tried as
            // "+12125550100". If that number is not a US number, control falls through to the
            // country-code dialog.
            if (number.length == 10 && PhoneUtils.isHaveCountryCode("+1$number")) {
                // 10位号码补+1后按美国号码解析
                if (PhoneUtils.isUSANumber("+1$number")) {
                    var phoneNumber = PhoneUtils.getPhoneNumber("+1$number")
                    if (phoneNumber != null) {
                        if (jumpToCall) {
                            val bundle = Bundle()
                            bundle.putString("phone_number", "${phoneNumber.nationalNumber}")
                            bundle.putString("country_code", abs(phoneNumber.countryCode).toString())
                            bundle.putString("from", "call_from_dial_call")
                            SkipUtil.skipActivity(FcCallActivity::class.java, bundle)
                            // 清空拨号盘号码
                            SuperLiveDataManager.clearDialBoardNumberLiveData.postOneOff(true)
                        } else {
                            showNumberDialog?.invoke(
                                "normal_phone_number",
                                phoneNumber.nationalNumber.toString(),
                                abs(phoneNumber.countryCode).toString()
                            )
                        }
                    } else {
                        showToast(R.string.number_abnormal)
                        LogTools.e(
                            "拨打业务",
                            "由于号码为10位，且补国家码1后格式依旧解析失败，无法去电"
                        )
                    }
                    return
                }
            }
            // The dialog receives the cleaned digits and an empty country code.
            showNumberDialog?.invoke("showCodeDialog", number.clearNumberOtherCode(), "")
            return
        }
    }

    /**
     * Initialises with auto-registration when the core is missing or not On. Otherwise it
     * registers if not yet registered, and does nothing when both are done.
     */
    fun checkLinPhoneInitOrRegister(from: String) {
        LogTools.w(
            "checkLinPhoneInitOrRegister",
            "from: $from",
            "sipInitSuccess = $sipInitSuccess",
            "isNeedToInitSip = ${isNeedToInitSip()}",
            "sipRegisterSuccess = $sipRegisterSuccess"
        )
        if (isNeedToInitSip()) {
            initLinPhone(true)
        } else if (!sipRegisterSuccess) {
            runRegisterSip()
        }
    }

    /**
     * Entry point for dialling after callPhoneNumber. A registration that already succeeded is
     * treated as abnormal: it is cleared, timeOut is posted and nothing is dialled. Otherwise it
     * triggers init or registration and polls on an io thread. On the main thread it dials on
     * success, or records a failure, posts a timeout state and unregisters.
     */
    @SuppressLint("CheckResult")
    fun checkRegisterCall(phoneNumber: Phonenumber.PhoneNumber, number: String) {
        gotoCallPhone = true
        LogTools.w(
            "去电呼叫，当前状态: ${callState.name}, ${this.registrationState}"
        )
        // 去电前注册状态已为成功属于异常状态，直接触发注册的销毁
        if (sipRegisterSuccess) {
            LogTools.e("去电呼叫，当前注册状态为成功，不是正常的状态，触发注册的销毁")
            unRegisterSip()
            SuperLiveDataManager.sipStateChangeLiveData.postOneOff(
                SipStateBean(
                    timeOut = true
                )
            )
            return
        }
        // 检查注册状态并开启检查拨打检查任务
        checkLinPhoneInitOrRegister("拨打号码检查sip的注册状态")
        // gotoCallPhone is checked again here, at the start of the subscriber, and inside the
        // poll. A hang-up at any of those points stops the dial.
        if (!gotoCallPhone) {
            LogTools.w(
                "当前为检查注册状态方法",
                "由于触发挂断等逻辑导致去电业务触发失败"
            )
            return
        }
        Observable.create<Boolean> { emitter ->
            runCheckRegisterCallTask(
                emitter
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isSuccess: Boolean ->
                if (!gotoCallPhone) {
                    LogTools.w(
                        "当前为检查注册状态方法",
                        "由于触发挂断等逻辑导致去电业务触发失败3"
                    )
                    return@subscribe
                }
                if (isSuccess) {
                    callValidNumber(phoneNumber, number)
                } else {
                    IMetisUtil.recordStatistics(
                        if (currentIsInComingCallType) {
                            "event_incomingcall_failure"
                        } else {
                            "event_outgoingcall_failure"
                        },
                        if (currentIsInComingCallType) "来电失败" else "拨打电话失败",
                        mapOf(
                            "call_base_info" to callBaseInfo,
                            "extra" to "等待sip注册超时失败",
                            "scope" to "registerFailure",
                            "reason" to (registerErrorInfo ?: "")
                        ),
                        true,
                        level = EVENT_LEVEL.ERROR
                    )
                    // setOneOff rather than postOneOff, since this subscriber already runs on the
                    // main thread.
                    SuperLiveDataManager.sipStateChangeLiveData.setOneOff(
                        SipStateBean(null, null, null, true)
                    )
                    unRegisterSip()
                }
            }
    }

    /**
     * The delay is in seconds. The subscription is not kept, so a scheduled unregister cannot be
     * cancelled.
     */
    @SuppressLint("CheckResult")
    fun delayUnRegisterSip(delay: Long) {
        Observable.timer(delay, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { unRegisterSip() }
    }

    /**
     * Copies the plain number into originalContactNumber and returns it AES-encrypted with the SIP
     * account id as key. A null number yields "", and so does a null encryption result.
     */
    fun getContactNumber(): String {
        originalContactNumber = contactNumber
        return if (contactNumber != null) {
            AESUtils.encrypt(contactNumber ?: "", getSipAccountId()) ?: ""
        } else {
            ""
        }
    }

    fun getLocalNumber(): String {
        originalLocalNumber = localNumber
        return if (localNumber != null) {
            AESUtils.encrypt(localNumber ?: "", getSipAccountId()) ?: ""
        } else {
            ""
        }
    }

    /**
     * 通话录音cache路径存储
     */
    fun getRecordCachePath(number: String): String {
        // Creates the record directory if needed and returns a new .wav path that is also stored
        // in callAudioRecordPath. Example: number "14155550123" gives record-14155550123-<current
        // millis>-<group id or "null">.wav.
        val dir = File(SDCardUtils.getStoragePath(BaseApplication.instance) + "/record/")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return (dir.absolutePath + "/record-" + number + "-" + System.currentTimeMillis() + "-${Constant.GROUP_ID.value ?: "null"}.wav")
                .also { callAudioRecordPath = it }
    }

    /*

        手动挂断
     */
    fun handUp() {
        // Ends every call on the core; a failure there is caught and only printed. Unregistering
        // is then delayed by one second.
        LogTools.w("触发挂断电话")
        try {
            LinphoneManager.getLc()?.terminateAllCalls()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 延时1秒后自动登出sip
        delayUnRegisterSip(1)
    }

    /**
     * The autoRegister value is stored even when no init is needed, so it applies to the next
     * global-state callback.
     */
    @Synchronized
    fun initLinPhone(autoRegister: Boolean) {
        this.autoRegister = autoRegister
        if (isNeedToInitSip()) {
            initSip()
        }
    }

    // 判断sip是否需要初始化
    fun isNeedToInitSip(): Boolean {
        // True when the account object is missing, its core is missing, or the core has not
        // reported On.
        return SolraNexManager.getAccount() == null ||
                !SolraNexManager.getAccount().isCoreNotNull ||
                !sipInitSuccess
    }

    /**
     * 用于记录当前linphone的运行日志
     */
    fun recordLinphoneRunInfo() {
        // Enables the core's logging service on the main thread and forwards each SIP log pair to
        // BackgroundTaskPool.
        Observable.create<Any> {
            SolraNexManager.getAccount().initLoggingService(
                true,
                true,
                ResourcesUtils.getString(R.string.app_name)
            )
            SolraNexManager.getAccount().initSipLogListener { s, s1 ->
                BackgroundTaskPool.addSipLog(s, s1)
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    // 拒绝接听
    fun refuseToAccept() {
        // Unlike handUp, it unregisters immediately after terminating, and it sets ring_off to 1.
        LogTools.w("触发拒接电话")
        com.galrivio.prime.utils.SpUtils.CACHE.putInt("ring_off", 1)
        try {
            LinphoneManager.getLc()?.terminateAllCalls()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        unRegisterSip()
    }

    /**
     * Disables and detaches the listener. unRegisterSip turns callbacks back on but does not
     * re-attach the stub; initSip passes it to the core again.
     */
    fun resetSipListenerStatus() {
        try {
            if (::coreListenerStub.isInitialized) {
                val it = coreListenerStub
                it.setCanCallBack(false)
                SolraNexManager.getAccount().removeListener(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs registration on an io thread. The emitter never emits, so the subscription only serves
     * to move the work off the calling thread.
     */
    fun runRegisterSip() {
        Observable.create<Any> { linPhoneRegisterSip() }
            .subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Tears down the SIP account only when the core has proxy configs. Each core call is wrapped
     * separately so one failure does not skip the rest. After that it posts NONE, re-enables
     * callbacks and clears the registration flag and state. resetPhoneState then stops any pending
     * outgoing dial.
     */
    @Synchronized
    fun unRegisterSip() {
        val state = try {
            LinphoneManager.getLc()
                ?.let { it.proxyConfigList?.isNotEmpty() == true } == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (state) {
            LogTools.w("清除sip当前账户")
            try {
                LinphoneManager.getLc()?.terminateAllCalls()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                LinphoneManager.getLc()?.stopRinging()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                LinphoneManager.getLc()?.clearProxyConfig()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SolraNexManager.getAccount().deleteAccount()
        }
        SuperLiveDataManager.callStateChange.postOneOff(CallState.NONE)
        if (::coreListenerStub.isInitialized) {
            coreListenerStub.setCanCallBack(true)
        }
        sipRegisterSuccess = false
        ajRegistrationState = null
        originalContactNumber = ""
        resetPhoneState()
    }

    /**
     * Manually redirects the current call to voicemail. It follows the same domain and state rules
     * as autoVoiceConversion but uses the 002 prefix. Every failure path, including a caught
     * exception, unregisters immediately.
     */
    fun voiceConversion() {
        try {
            com.galrivio.prime.utils.SpUtils.CACHE.putInt("ring_off", 2)
            val sipDomain = this@SipUtils.sipDomain
            val displayChannel = handleDisplayChannel()
            if (!TextUtils.isEmpty(
                    sipDomain
                ) && sipDomain.contains(":10000")
            ) {
                LogTools.w("手动转语音留言")
                val sipDomainClean = sipDomain.substring(0, sipDomain.length - 6)
                if (sipInitSuccess && sipRegisterSuccess && SolraNexManager.getCall()
                        .inCall()
                ) {
                    LogTools.w("手动转语音留言成功")
                    SolraNexManager.getCall().redirectCall("sip:002%23%231+$displayChannel@$sipDomainClean")
                    delayUnRegisterSip(1)
                } else {
                    LogTools.e(
                        "当前sip的状态，无法实现转语音留言",
                        "sip初始化: $sipInitSuccess",
                        "sip账户注册: $sipRegisterSuccess",
                        "callState: ${SolraNexManager.getCall().callState.name}"
                    )
                    unRegisterSip()
                }
            } else {
                LogTools.w("转语音留言", "sip号码不支持转语音留言", sipDomain)
                unRegisterSip()
            }
        } catch (e: java.lang.Exception) {
            LogTools.w("转语音留言异常", e.localizedMessage)
            e.printStackTrace()
            unRegisterSip()
        }
    }

    /**
     * Clearing gotoCallPhone here is what cancels a pending checkRegisterCall. ring_off is reset
     * to 1 and any phone notification is removed before audio is finished.
     */
    private fun resetPhoneState() {
        gotoCallPhone = false
        com.galrivio.prime.utils.SpUtils.CACHE.putInt("ring_off", 1)
        if (NotificationUtil.channelPhoneId != -1) {
            NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
            NotificationUtil.channelPhoneId = -1
        }
        AudioManagerUtils.callFinish()
    }

}
