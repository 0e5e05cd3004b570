/*
 * Backs an incoming-call screen: it registers a call-state listener on the SIP account, answers or
 * rejects through SipUtils, and works out the caller text on an io thread. While SIP is not ready,
 * waitSipInitTimer animates a dot indicator for about 30 seconds and posts a timeout SipStateBean
 * if no incoming call has arrived, and checkNeedRetryInitSip re-triggers init or registration at
 * most three times. exitFlag stops both the timer and re-initialisation, while activityFinish
 * being true only blocks re-initialisation. Each initListener call should be paired with
 * removeListener, which onDestroy calls.
 */
package com.galrivio.prime.module.view.dial.viewModel

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solranex.ajsipmanager.SolraNexManager
import com.solranex.callback.AJCoreListenerStub
import com.solranex.state.AJCallState
import com.solranex.state.AJDir
import com.solranex.state.AJGlobalState
import com.solranex.state.AJReason
import com.solranex.state.AJRegistrationState
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.CallBackResult
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.module.bean.SipStateBean
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.manager.PushManager
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.imetis.IMetisUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class FcCallInComingViewModel : BaseViewModel() {
    /**
     * Posted true by callErrorWaitTask after its 3-second delay; checkNeedRetryInitSip skips
     * re-initialisation while it is true.
     */
    var activityFinish = MutableLiveData(false)

    var callAnswerLiveData = MutableLiveData(false)

    /**
     * Set only by stopWaitSipInitTask and never reset to false here, so once set, the wait timer
     * ends at its next tick and no further re-initialisation runs.
     */
    var exitFlag: Boolean = false

    var mListener: AJCoreListenerStub? = null

    /**
     * Carries the animated ".", ".." or "..." text, posted from a background coroutine.
     */
    var waitSipConnect = MutableLiveData("")
    private var waitInComingCallJob: Job? = null

    /**
     * True while the permission notice dialogs started by answer() are pending, and cleared just
     * before the answer attempt.
     */
    var getRecordAudioPermission = false

    var callPhoneNumber = ""
    var familyGroupNumber: String? = null
    var virtualCardNumber: String? = null

    val callComingFailedLiveData = MutableLiveData<Boolean>()

    /**
     * sip初始化异常时的重试次数
     */
    private var retryInitTimes = 0
    /**
     * With the counter starting at 0, up to three re-initialisations run; the fourth failing state
     * makes checkNeedRetryInitSip return false.
     */
    private val retryInitTimesMax = 3

    fun initLocalNumber() {
        familyGroupNumber = SpUtils.CACHE.getString("family_number")

        if (FamilyGroup.checkShowFamilyGroupMessage()) {

            val virtualCardSlotsBean = FamilyGroup.getVirtualCardSlotsBean()
            if (virtualCardSlotsBean?.did != null) {
                // Set only when a did exists; otherwise the field keeps its earlier value, which
                // starts as null.
                virtualCardNumber = "code: " + virtualCardSlotsBean.country_code + ", number: " + virtualCardSlotsBean.did
            }
        }
    }

    fun onResume() {
    }

    fun onDestroy() {
        removeListener()
    }

    /**
     * 接听
     */
    fun answer() {
        getRecordAudioPermission = true
        DialRootViewModel.showRecordPermissionNoticeDialog {

            // On Android 12 (S) and later, a second call-permission notice must be passed before
            // answering; on older versions the answer follows the record-audio notice directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                DialRootViewModel.showCallPermissionNoticeDialog {
                    getRecordAudioPermission = false

                    // 接听
                    if (SipUtils.callState == AJCallState.AjCallState_IncomingReceived) {
                        // Answers only if the call is still in the IncomingReceived state, yet
                        // callAnswerLiveData is posted true either way.
                        SipUtils.answer()
                    }

                    callAnswerLiveData.postValue(true)
                }
            } else {

                getRecordAudioPermission = false

                // 接听
                if (SipUtils.callState == AJCallState.AjCallState_IncomingReceived) {
                    SipUtils.answer()
                }

                callAnswerLiveData.postValue(true)
            }
        }
    }

    fun refuseToAccept() {
        SipUtils.refuseToAccept()
    }

    fun stopWaitSipInitTask() {
        exitFlag = true
    }

    /**
     * sip初始化异常
     */
    fun checkNeedRetryInitSip(sipInitState: SipStateBean): Boolean {
        // 需要重新初始化
        if (sipInitState.initState == AJGlobalState.AJGlobal_Off ||
            sipInitState.initState == AJGlobalState.AJGlobal_Shutdown ||
            sipInitState.registrationState == AJRegistrationState.AJRegistration_Failed
        ) {
            // 重试次数已经大于最大值
            if (retryInitTimes >= retryInitTimesMax) {

                LogTools.w(
                    "sip初始化出现异常，重试次数已超过最大次数",
                    "已重试次数: $retryInitTimes",
                    "异常信息: $sipInitState"
                )

                // Returns false only when the state is failing and the retry budget is spent; any
                // state that is not failing returns true without touching the counter.
                return false
            }

            LogTools.w(
                "sip初始化出现异常，触发再次初始化",
                "已重试次数: $retryInitTimes",
                "异常信息: $sipInitState"
            )

            // The counter rises even when the re-initialisation below is skipped because the
            // screen is finishing or exitFlag is set.
            retryInitTimes++

            if (activityFinish.value != true && !exitFlag) {
                // sip需要初始化或注册
                if (SipUtils.isNeedToInitSip() || !SipUtils.sipRegisterSuccess) {
                    LogTools.w("CallIncomingFragment", "sip 初始化/注册")
                    // Runs only if SIP needs initialising or registration has not succeeded, so an
                    // already registered stack is left alone.
                    SipUtils.checkLinPhoneInitOrRegister("来电页面")
                }
            } else {
                LogTools.w("由于其他原因不再初始化", activityFinish.value, exitFlag)
            }
        }

        return true
    }

    /**
     * 等待sip初始化
     */
    fun waitSipInitTimer() {
        // Cancels any earlier timer so that only one loop posts dots and timeout events.
        waitInComingCallJob?.let {
            if (it.isActive) {
                waitInComingCallJob?.cancel()
            }
        }

        waitInComingCallJob = viewModelScope.launch(Dispatchers.Default) {

            var loopState = false

            // Thirty passes with a 1-second delay each give a wait of roughly 30 seconds.
            loop@ for (index in 0 until 30) {
                // The text cycles with the index: 0, 3, 6… give ".", 1, 4… give "..", and 2, 5…
                // give "...".
                val tips = when (index % 3) {
                    0 -> "."
                    1 -> ".."
                    else -> "..."
                }

                waitSipConnect.postValue(tips)

                delay(1000)

                if (!this.isActive) {
                    break@loop
                }

                if (exitFlag) {
                    break@loop
                }

                // loopState becomes true only when all 30 passes finish without cancellation or
                // exitFlag, so an early exit never reports a timeout.
                if (index == 29) {
                    loopState = true
                    break@loop
                }
            }

            if (this.isActive) {
                // A timeout is reported only if the wait ran its full length and the call still
                // has not reached IncomingReceived.
                if (SipUtils.callState != AJCallState.AjCallState_IncomingReceived && loopState) {
                    LogTools.w("来电接听页面，sip注册，等待超时")
                    SuperLiveDataManager.sipStateChangeLiveData.postOneOff(
                        // 被叫等待超时
                        SipStateBean(null, null, null, true)
                    )
                }
            }
        }
    }

    /**
     * 初始化通话状态监听
     */
    fun initListener(callState: (AJCallState) -> Unit) {
        // Does nothing if a listener already exists, so repeated calls never register twice.
        if (mListener == null) {
            mListener = object : AJCoreListenerStub() {
                override fun onCallStateChanged(
                    state: AJCallState,
                    message: String,
                    errorReason: AJReason,
                    i: Int,
                    ajDir: AJDir,
                    phoneNumber: String,
                    callId: String
                ) {
                    super.onCallStateChanged(state, message, errorReason, i, ajDir, phoneNumber, callId)

                    // Callbacks that arrive after removeListener has cleared mListener are
                    // dropped, and exceptions thrown by the caller's lambda are caught and
                    // printed.
                    if (mListener != null) {
                        try {
                            callState(state)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            SolraNexManager.getAccount().addListener(mListener)
        }
    }

    /**
     * 去除监听
     */
    fun removeListener() {
        if (mListener != null) {
            // Disables callbacks on the stub before unregistering it; clearing the field lets a
            // later initListener register a new one.
            mListener?.setCanCallBack(false)

            SolraNexManager.getAccount().removeListener(mListener)
            mListener = null
        }
    }

    /**
     * 触发延时挂断
     */
    fun callErrorWaitTask(isTimeout: Boolean, isRegisterFailed: Boolean) {
        // The statistics event is recorded at once, while the screen is told to finish only after
        // a 3-second delay.
        IMetisUtil.recordStatistics(
            // 事件 - 被动挂断来电
            "event_incomingcall_timeout_voicemail", "被动挂断来电", mapOf(
                "call_base_info" to SipUtils.callBaseInfo,
                "extra" to "等待sip的注册/invite信令超时",
                "是否超时" to isTimeout.toString(),
                "是否注册失败" to isRegisterFailed.toString(),
            ), true, EVENT_LEVEL.INFO
        )

        viewModelScope.launch(Dispatchers.Default) {
            delay(3000)

            activityFinish.postValue(true)
        }
    }

    /**
     * 获取来电显示的名称
     */
    @SuppressLint("CheckResult")
    fun getDisplayName(consumer: Consumer<String>) {

        // Filled from the SIP call's user name only while an incoming call is received; any
        // exception leaves it empty.
        var displayName = ""

        if (SipUtils.callState == AJCallState.AjCallState_IncomingReceived) {
            try {
                val call = SolraNexManager.getCall()
                displayName = call.callUserName
            } catch (e: Exception) {
            }
        }

        LogTools.dTag("FcCallInComingViewModel", "来电接听页面，当前需要格式化显示的号码: $displayName")

        // The permission is read on the calling thread before the work moves to an io thread.
        val checkContactPermission =
            PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)

        Observable.create<String> {

            var callPhoneNumber = displayName

            // A SIP user name is formatted with no country code; otherwise the number from the
            // push is formatted with the pushed country code.
            if (!TextUtils.isEmpty(callPhoneNumber)) {
                callPhoneNumber = MessageRepository.getFormatNumberDisplay(
                    callPhoneNumber,
                    ""
                )
            } else {

                // 获取推送来的原生号码
                val callComingPhoneNumber = PushManager.callComingPhoneNumber ?: ""

                displayName = callComingPhoneNumber

                LogTools.dTag("FcCallInComingViewModel", "来电接听页面，格式化显示的号码: $displayName")

                // If neither SIP nor the push gives a number, the shown text is "anonymous" while
                // the stored raw number stays empty.
                callPhoneNumber = if (displayName.isEmpty()) {
                    "anonymous"
                } else {

                    callPhoneNumber = MessageRepository.getFormatNumberDisplay(
                        displayName,
                        PushManager.callComingPhoneCountryCode
                    )

                    callPhoneNumber
                }
            }

            // Stores the raw number, not the formatted text, on the ViewModel field shadowed by
            // the local of the same name.
            this.callPhoneNumber = displayName

            if (checkContactPermission) {

                // The lookup uses the raw number, and a found contact name replaces the formatted
                // number as the emitted text.
                val contactByNumberAndCode =
                    ContactItemRepository.getContactByNumberAndCode(displayName, null)
                if (contactByNumberAndCode != null) {
                    val contactName =
                        contactByNumberAndCode.contact_name
                    if (contactName != null) {
                        it.onNext(contactName)
                        return@create
                    }
                }
            }

            it.onNext(callPhoneNumber)

        }.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            // The result reaches the consumer on the main thread; the subscription is not kept, so
            // it cannot be disposed from here.
            consumer.accept(it)
        }
    }
}
