/*
 * Places outgoing calls, tracks SIP readiness, and records calls for the dialing screen, and it
 * feeds the screen through LiveData fields that background Rx and coroutine work fills in. The
 * companion object holds the recording state shared by every instance: startRecording sets
 * isRecording and recordStartTime, and stopRecording clears the flag, then saveRecordFile polls
 * for the recorded file, measures it and inserts it into the audio store. On an instance, initSip
 * starts a watchdog coroutine before asking SipUtils to initialise or register, and
 * checkNeedRetryInitSip calls initSip again a limited number of times. Two repeating Rx timers,
 * one for call-quality statistics and one for the animated status dots, run until disposed, and
 * stopBackgroundTask, also called from onCleared, stops both and the watchdog.
 */
package com.galrivio.prime.module.view.dial.viewModel

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solranex.LinphoneManager
import com.solranex.ajsipmanager.SolraNexManager
import com.solranex.state.AJCallState
import com.solranex.state.AJGlobalState
import com.solranex.state.AJRegistrationState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.i18n.phonenumbers.Phonenumber
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.module.bean.CallPhoneMsg
import com.galrivio.prime.module.bean.KeyBean
import com.galrivio.prime.module.bean.SipStateBean
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.db.repository.UsAndCNRepository
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.ContentResolverUtils
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LocationUtils
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.widget.CommonDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.linphone.core.StreamType
import java.util.UUID

class CallingNumberViewModel : BaseViewModel() {

    /**
     * Static state and helpers, so recording state and the save job are shared by every instance
     * of this ViewModel.
     */
    companion object {
        /**
         * True while a call recording is running; startRecording sets it from the SIP call's
         * result and stopRecording clears it.
         */
        var isRecording = false
        /**
         * Wall-clock start of the latest recording attempt, which saveRecordFile uses as the
         * fallback duration when the player cannot report one.
         */
        var recordStartTime = 0L
        /**
         * The latest save coroutine, kept on GlobalScope so the save can finish after the screen
         * is gone.
         */
        var saveRecordTask: Job? = null
        /**
         * Stores the chosen SIM slot (default 1) and resets the SIP-record flag, then dials and
         * opens FcCallActivity from the dial callback.
         */
        internal fun realCall(msg: CallPhoneMsg) {
            SpUtils.CACHE.apply {
                putInt("sp_dial_slot_card_id", msg.cardSlotId ?: 1)
                putBoolean("sp_out_calling_is_has_sip_record", false)
            }
            // Example: code null and number "5551234" gives "+5551234"; a null code adds nothing
            // after the plus sign.
            val number = "+" + (msg.code?.clearNumberOtherCode() ?: "") + msg.number
            // The callback's number and code parameters shadow the outer ones, so the bundle
            // carries the values SipUtils hands back rather than msg.number.
            SipUtils.callPhoneNumber(
                number, 2, { accept, number, code ->
                    val bundle = Bundle().apply {
                        putString("phone_number", number)
                        putString("contact_name", msg.contactNickname)
                        putString("from", msg.callFrom)
                        // For a normal number the country code is forwarded and the number is
                        // checked only when no code came back; any other accept value always asks
                        // for a check.
                        if ("normal_phone_number" == accept) {
                            putString("country_code", code)
                            putBoolean("check_number", code.isNullOrEmpty())
                        } else {
                            putBoolean("check_number", true)
                        }
                    }
                    SkipUtil.skipActivity(FcCallActivity::class.java, bundle)
                }, false
            )
        }

        /**
         * Entry point for dialling; it refuses while the floating call window is active and
         * otherwise dials only after the recording-permission notice dialog calls back.
         */
        @MainThread
        fun callPhone(callPhoneMsg: CallPhoneMsg) {
            // A floating window means a call is already showing, so a second call is refused with
            // a toast.
            if (FloatingViewService.startFloating) {
                ToastUtils.showShort(ResourcesUtils.getString(R.string.calling_not_restart))
                return
            }

            LogTools.w("拨打业务", "传入的参数：$callPhoneMsg")
            // realCall runs inside the dialog's callback, so nothing is dialled if that callback
            // never fires.
            DialRootViewModel.showRecordPermissionNoticeDialog {
                realCall(callPhoneMsg)
            }
        }

        /**
         * Synchronized on the companion, so two stop requests cannot start their save jobs at the
         * same moment; the jobs themselves can still overlap.
         */
        @Synchronized
        private fun saveRecordFile() {
            // Below Android Q the write permission is required to store the file; from Q on the
            // check is skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionUtil.isGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ToastUtils.showShort("permission denied")
                return
            }
            // Runs on IO so the polling and the insert into the content store stay off the main
            // thread.
            saveRecordTask = GlobalScope.launch(Dispatchers.IO) {
                // Starts as the wall-clock length since recordStartTime, used when the player
                // gives no duration.
                var mendDuration = System.currentTimeMillis() - recordStartTime
                var duration = 0L
                val callAudioRecordPath = SipUtils.callAudioRecordPath
                val f = File(callAudioRecordPath)

                // 等待录音文件生成（最多5秒），之后读取录音时长
                var scanCount = 0
                // The loop adds 100 per 100 ms sleep, so 5000 allows 50 passes, about five seconds
                // of waiting.
                val maxScanCount = 5000
                // Each pass either reads the file's duration and breaks, or sleeps 100 ms; after
                // the 50th miss the next pass returns without saving.
                while (true) {
                    if (scanCount == maxScanCount) return@launch
                    // The player is built and driven only after the file exists, since it needs a
                    // readable URI.
                    if (f.exists()) {
                        var isPrepared = false
                        val exoPlayer = ExoPlayer.Builder(BaseApplication.context).build()
                        // The player work runs on Main and is awaited, so the IO coroutine pauses
                        // until the duration is read or the player fails.
                        async(Dispatchers.Main) {
                            try {
                                exoPlayer.setMediaItem(MediaItem.fromUri(callAudioRecordPath))
                                exoPlayer.prepare()
                                // Polls every 10 ms until the READY listener has stored the
                                // duration or the player reports an error; the finally block
                                // releases the player either way.
                                while (!isPrepared && exoPlayer.playerError == null) {
                                    exoPlayer.addListener(object : Player.Listener {
                                        override fun onPlaybackStateChanged(playbackState: Int) {
                                            when (playbackState) {
                                                Player.STATE_READY -> {
                                                    duration = exoPlayer.duration
                                                    isPrepared = true
                                                    exoPlayer.removeListener(this)
                                                }
                                            }
                                        }
                                    })
                                    delay(10)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                exoPlayer.release()
                            }
                        }.await()

                        // Leaves the polling loop once the file has been read, whether or not a
                        // duration came back.
                        break
                    }

                    // Counts in milliseconds of wait, matching the 100 ms delay below.
                    scanCount += 100
                    delay(100)
                    // Only on the last allowed pass, and only if the file still does not exist, is
                    // the failure toast shown on Main.
                    if (scanCount == maxScanCount && !f.exists()) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(ResourcesUtils.getString(R.string.save_failed))
                            LogTools.w("record file save failed")
                        }
                    }

                    LogTools.w("record file not exist   wait...")
                }

                // A duration of zero means the player never became ready, so the wall-clock
                // estimate is kept.
                if (duration != 0L) {
                    mendDuration = duration
                }

                val uuid = UUID.randomUUID()
                // Example: path ".../rec_1.wav", a random UUID and a duration of 65000 give
                // "rec_1-<uuid>-65000.wav"; the text before the first dot of the last path segment
                // is kept.
                val displayName =
                    "${callAudioRecordPath.split("/").last().split(".").first()}-$uuid-$mendDuration.wav"
                // A non-null result from the insert counts as success; the duration is cut to Int
                // for the store.
                if (ContentResolverUtils.insert2Audio(
                        displayName, callAudioRecordPath, mendDuration.toInt()
                    ) != null
                ) {
                    showToast(R.string.call_recording_end)
                } else {
                    showToast("save record fail")
                }
            }
        }

        /**
         * Clears the shared and cached recording flags before stopping, so the UI stops treating
         * the call as recorded even if the stop fails.
         */
        fun stopRecording(): Boolean {
            isRecording = false
            SpUtils.CACHE.putBoolean("is_recording", false)
            val stopCallRecording = SolraNexManager.getCall().stopRecord()
            LogTools.d("===stop call recording  result== $stopCallRecording")
            // The save is started whatever the stop call returned, so a file from a partly failed
            // stop can still be stored.
            saveRecordFile()
            return stopCallRecording
        }
    }

    /**
     * Set by the screen on exit; the SIP watchdog loop reads it each second and then ends without
     * posting a timeout.
     */
    var exitFlag = false
    private var updateCallStateDisposable: Disposable? = null
    /**
     * checkNeedRetryInitSip allows this many extra initSip calls, counted in retryInitTimes.
     */
    private val retryInitTimesMax = 3
    private var retryInitTimes = 0
    /**
     * Filled once by initKey with the twelve keypad keys.
     */
    var keyLiveData = MutableLiveData<ArrayList<KeyBean>>()
    var inputValue = ""
    var displayNumber = ""
    var callState: AJCallState? = null
    var callPhoneStatus = ""
    /**
     * Holds the animated dots ("", ".", "..", "..."); the timer changes it and the observer reads
     * it when signalled.
     */
    var callPhoneStateLastMsg = ""
    /**
     * Carries only a change signal; the text to show is read from callPhoneStateLastMsg.
     */
    val callPhoneStateLiveData = MutableLiveData<Boolean>()
    private var saveCallLogDisposable: Disposable? = null
    /**
     * Sent with each call-quality statistics event so the stats can be matched to the push that
     * started the call.
     */
    var pushNotificationId = ""
    var virtualCardNumber: String? = null

    /**
     * Posts the name or formatted number to displayNumberLiveData and a country line to
     * countryNameLiveData from two separate IO tasks, so the two can arrive in either order.
     */
    @SuppressLint("CheckResult")
    fun getDisplayName(number: String, code: String, hideCountryName: Boolean) {
        // Null or empty input, or any number containing "anonymous", becomes "anonymous"; with a
        // code the number is formatted as "+code number", otherwise the repository formats it.
        fun dealPhoneNumber(number: String?, code: String?): String {
            return buildString {
                if (!number.isNullOrEmpty()) {
                    if (number.contains("anonymous")) {
                        append("anonymous")
                    } else {
                        if (!code.isNullOrEmpty()) {
                            append(PhoneUtils.newFormat("+${code}${number}"))
                        } else {
                            append(MessageRepository.getFormatNumberDisplay(number, code))
                        }
                    }
                } else {
                    append("anonymous")
                }
            }
        }

        // Read once on the calling thread so both background tasks see the same permission result.
        val hasContactPermission = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        val handledNumber = dealPhoneNumber(number, code)
        // 有联系人权限时优先显示联系人名称
        Observable.create<Any> {
            LogTools.w("去电页面", "获取显示联系人名称，号码：$number, 国家码：$code")
            // Anonymous numbers and missing contact permission skip the contact lookup and show
            // the formatted number.
            if (handledNumber.contains("anonymous") || !hasContactPermission) {
                displayNumberLiveData.postValue("$handledNumber")
            } else {
                // The lookup uses the raw number and code, not the formatted text.
                val contact = ContactItemRepository.getContactByNumberAndCode(number, code)
                if (contact != null && contact.contact_name != null) {
                    val contactNickname = contact.contact_name!!
                    // Posts the contact name only when it differs from what is shown now, which
                    // avoids a redundant update.
                    if (displayNumberLiveData.value != contactNickname) {
                        displayNumberLiveData.postValue(contactNickname)
                    }
                } else {
                    displayNumberLiveData.postValue(handledNumber)
                }
            }
        }.subscribeOn(Schedulers.io()).subscribe()

        // 获取国家名字
        Observable.create<Any> {
            // When the country is hidden, a connecting message takes its place and no number
            // parsing happens.
            if (hideCountryName) {
                countryNameLiveData.postValue(ResourcesUtils.getString(R.string.connecting2))
                return@create
            }
            // An anonymous number emits an empty item and posts nothing to countryNameLiveData.
            if (handledNumber.contains("anonymous")) {
                it.onNext("")
                return@create
            }
            val userName: String
            val number: Phonenumber.PhoneNumber? = PhoneUtils.getPhoneNumber(
                handledNumber
            )
            // A number PhoneUtils cannot parse shows the generic connecting message instead of a
            // country.
            when (number == null) {
                true -> {
                    countryNameLiveData.postValue(ResourcesUtils.getString(R.string.connecting))

                }

                else -> {
                    userName = when (number.countryCode) {
                        86 -> {
                            ResourcesUtils.getString(R.string.china)
                        }

                        // Country code 1 is resolved by area code: for national number 4155550123
                        // the first three digits "415" are looked up; lengths outside 6 to 10 give
                        // an empty name.
                        1 -> {
                            val phoneNumber = number.nationalNumber.toString()
                            if (phoneNumber.length in 6..10) {
                                UsAndCNRepository.getCountryBean(phoneNumber.substring(0, 3))
                            } else {
                                ""
                            }
                        }

                        else -> {
                            // Each entry of R.array.country_code is split on commas; the first
                            // field is matched against the country code and the second becomes the
                            // name, or empty if no entry matches.
                            var localUserName = ""
                            val countryNames =
                                ResourcesUtils.resources
                                    .getStringArray(R.array.country_code)
                            for (i in countryNames) {
                                val localCountryName = i.split(",")
                                if (TextUtils.equals(localCountryName[0], "${number.countryCode}")) {
                                    localUserName =
                                        localCountryName[1]
                                    break
                                }
                            }
                            localUserName

                        }

                    }

                    // The name, possibly empty, is placed into the dialing_country_name format
                    // string.
                    countryNameLiveData.postValue(
                        ResourcesUtils.getString(
                            R.string.dialing_country_name,
                            userName
                        )
                    )
                }
            }
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    val displayNumberLiveData = MutableLiveData<String?>()
    val countryNameLiveData = MutableLiveData<String?>()


    /**
     * Builds the keypad on IO and posts it; list order is 1 to 9, then "*", "0" and "#".
     */
    fun initKey() {
        Observable.create<Any> {
            val dialList = ArrayList<KeyBean>()

            // Keys 1 to 9 keep their digit as name; only keys 10 to 12 override name and
            // childName.
            for (i in 1..12) {
                val name = i.toString()
                val key = KeyBean(name, "", 0, 0)
                when (i) {
                    1 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_1_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_1_selected
                    }

                    2 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_2_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_2_selected
                    }

                    3 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_3_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_3_selected
                    }

                    4 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_4_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_4_selected
                    }

                    5 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_5_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_5_selected
                    }

                    6 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_6_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_6_selected
                    }

                    7 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_7_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_7_selected
                    }

                    8 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_8_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_8_selected
                    }

                    9 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_9_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_9_selected
                    }

                    10 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_asterisk_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_asterisk_selected
                        key.name = "*"
                        key.childName = "*"
                    }

                    // The zero key carries "+" as its secondary label.
                    11 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_0_substitute_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_0_substitute_selected
                        key.name = "0"
                        key.childName = "+"
                    }

                    12 -> {
                        key.iv_DefaultSrc = R.drawable.btn_dial_pound_normal
                        key.iv_PressedSrc = R.drawable.btn_dial_pound_selected
                        key.name = "#"
                        key.childName = "#"
                    }
                }
                dialList.add(key)
            }

            keyLiveData.postValue(dialList)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * A snapshot of SipUtils.sipRegisterSuccess taken by initSip; the watchdog reads the live
     * SipUtils value instead.
     */
    var sipRegisterSuccess = false

    /**
     * Guarded so at most one watchdog is active; stopBackgroundTask cancels it.
     */
    private var waitInComingCallJob: Job? = null
    /**
     * Does nothing once the SIP layer already has an incoming, connected or streaming call;
     * otherwise it starts the watchdog and then triggers SIP init or registration.
     */
    fun initSip() {
        // These three states mean the invite has already arrived, so re-registering is skipped.
        if (SipUtils.callState == AJCallState.AjCallState_IncomingReceived ||
            SipUtils.callState == AJCallState.AjCallState_Connected || SipUtils.callState == AJCallState.AjCallState_StreamsRunning
        ) {
            LogTools.w("CallingNumberFragment", "来电sip状态已收到invite信令")
            return
        }

        sipRegisterSuccess = SipUtils.sipRegisterSuccess

        // Started before the registration request so the waiting period covers the whole
        // registration attempt.
        waitSipInitTimer()
        // sip初始化或注册
        SipUtils.checkLinPhoneInitOrRegister("通话页面")
    }

    // 每秒检查一次sip注册状态，最多检查30次
    private fun waitSipInitTimer() {
        // A second call while a watchdog is active is ignored, which keeps repeated initSip calls
        // from stacking timers.
        if (waitInComingCallJob != null && waitInComingCallJob?.isActive == true) return
        waitInComingCallJob = viewModelScope.launch(Dispatchers.IO) {
            // Yields false only when exitFlag stops the loop; both the 8-success exit and the
            // 30-tick limit leave it true.
            val sipRegisterSuccessJob = async {
                var timerTime = 0
                var successTime = 0
                var isScaningSipStatus = true
                delay(1000L)
                while (isActive) {
                    if (exitFlag) {
                        isScaningSipStatus = false
                        break
                    }

                    // Successful ticks are counted whether or not they are consecutive, so
                    // intermittent success still reaches 8.
                    if (SipUtils.sipRegisterSuccess) {
                        successTime++
                    }

                    // Example: with registration already done, the eighth check comes about 8 s
                    // after start (1 s initial delay plus seven 1 s delays).
                    if (successTime == 8) {
                        isScaningSipStatus = true
                        break
                    }

                    // Without 8 successes the loop ends at the 30th tick, about 30 s after start.
                    timerTime++
                    if (timerTime >= 30) break

                    delay(1000L)
                }

                return@async isScaningSipStatus
            }

            // Suspends until the polling job ends, so the timeout decision is made only once.
            val shouldSkipDial = sipRegisterSuccessJob.await()
            // Skips the post if stopBackgroundTask cancelled the watchdog while it waited.
            if (isActive) {
                if (SipUtils.callState != AJCallState.AjCallState_IncomingReceived &&
                    SipUtils.callState != AJCallState.AjCallState_Connected &&
                    SipUtils.callState != AJCallState.AjCallState_StreamsRunning
                ) {
                    // A timeout SipStateBean is posted as a one-off event only when no call has
                    // reached incoming, connected or streaming by now.
                    if (shouldSkipDial) {
                        LogTools.w("来电接听页面，sip注册，等待超时")
                        SuperLiveDataManager.sipStateChangeLiveData.postOneOff(
                            SipStateBean(
                                timeOut = true
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns false only when an incoming-call screen has already used all its retries; every
     * other source or state returns true.
     */
    fun checkNeedRetryInitSip(from: String, sipState: SipStateBean): Boolean {
        // sip不在线，尝试再初始化一次
        if (TextUtils.equals(from, "call_from_incoming_call") &&
            (sipState.initState == AJGlobalState.AJGlobal_Off ||
                    sipState.initState == AJGlobalState.AJGlobal_Shutdown ||
                    sipState.registrationState == AJRegistrationState.AJRegistration_Failed)
        ) {
            // Example: retryInitTimes 0, 1 and 2 each trigger initSip; the fourth failing report
            // finds 3 and returns false.
            if (retryInitTimes >= retryInitTimesMax) {
                LogTools.w(
                    "sip初始化出现异常，重试次数已超过最大次数",
                    "已重试次数: $retryInitTimes",
                    "异常信息: $sipState"
                )
                return false
            } else {
                LogTools.w(
                    "sip初始化出现异常，触发再次初始化",
                    "已重试次数: $retryInitTimes",
                    "异常信息: $sipState"
                )
                // The counter goes up after initSip returns, so a nested report during initSip
                // still sees the old count.
                initSip()
                retryInitTimes++
            }
        }
        // Reached after a retry as well, so the caller keeps waiting for the new attempt.
        return true
    }

    /**
     * Stops both Rx timers and the watchdog so none of them keeps running after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        stopBackgroundTask()
    }

    /**
     * Shows an explanation dialog on the top activity and asks for the given location permissions
     * only after the user agrees; with no top activity neither callback runs.
     */
    fun showLocationDialog(
        doWork: (() -> Unit)? = null,
        denyWork: (() -> Unit)? = null,
        vararg permissions: String,
    ) {
        AppManager.appManager.topActivity?.let { activity ->
            val dialog = CommonDialog(activity, false)
            dialog.tvClickBottom!!.background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_no_select_feedback
            )
            dialog.tvClickBottom!!.setTextColor(Color.BLACK)
            dialog.setTitle(activity.getString(R.string.recording_location_title))
                .setContent(activity.getString(R.string.recording_location_content))
                .setCancelable(false)
                .setTopTextAndListener(activity.getString(R.string.call_recording_location_open)) {
                    IMetisUtil.recordEvent(
                        "event_record_location_permission_open",
                        "位置权限弹窗选择去打开",
                        LinkedHashMap(),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    // The refusal branches ignore callbacks for the background-location
                    // permission, so denyWork runs only for the other permissions.
                    PermissionUtil.reqPermission(object : IRequestPermission() {
                        override fun accept() {
                            LogTools.d("录音记录位置-权限弹窗选择允许")
                            IMetisUtil.recordEvent(
                                "event_record_location_permission_open",
                                "录音记录位置-权限弹窗选择允许",
                                LinkedHashMap(),
                                true,
                                EVENT_LEVEL.INFO
                            )
                            // doWork runs before the location request starts.
                            doWork?.invoke()
                            LocationUtils.getLocation(activity)
                        }

                        override fun noRemind(permission: String) {
                            // Besides denyWork, a permanent denial opens the app's system settings
                            // page.
                            if (permission != Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                                SkipUtil.skipApplicationDetailsPage()
                                LogTools.d("录音记录位置-权限弹窗选择不再询问，跳转系统设置页")
                                IMetisUtil.recordEvent(
                                    "event_record_location_permission_no",
                                    "录音记录位置-权限弹窗选择不再询问，跳转系统设置页",
                                    LinkedHashMap(),
                                    true,
                                    EVENT_LEVEL.INFO
                                )
                                denyWork?.invoke()
                                // An empty one-off value tells location listeners that no location
                                // will come.
                                SuperLiveDataManager.getLocation.postOneOff("")
                            }
                        }

                        override fun refuse(permission: String) {
                            if (permission != Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                                LogTools.d("录音记录位置-权限弹窗选择拒绝")
                                IMetisUtil.recordEvent(
                                    "event_record_location_permission_no",
                                    "录音记录位置-权限弹窗选择拒绝",
                                    LinkedHashMap(),
                                    true,
                                    EVENT_LEVEL.INFO
                                )
                                denyWork?.invoke()
                                SuperLiveDataManager.getLocation.postOneOff("")
                            }
                        }
                    }, *permissions)
                    // The dialog is dismissed right after the request starts; the permission
                    // results arrive later through the callbacks.
                    dialog.dismiss()
                }
                .setBottomTextAndListener(activity.getString(R.string.cancel)) {
                    dialog.dismiss()
                    LogTools.d("录音记录位置-权限弹窗（自定义弹窗，非系统）选择拒绝")
                    IMetisUtil.recordEvent(
                        "event_record_location_permission_no",
                        "录音记录位置-权限弹窗（自定义弹窗，非系统）选择拒绝",
                        LinkedHashMap(),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    denyWork?.invoke()
                }
                .show()
        }
    }

    /**
     * Runs doWork at once if write storage is already granted; otherwise explains, asks, and
     * reports a denial through noPermissionWork.
     */
    fun showSaveRecordPermissionDialog(
        jumpSystemSetting: Boolean = true,
        noPermissionWork: (() -> Unit)? = null,
        doWork: (() -> Unit)? = null,
    ) {
        // With the permission in place no dialog is shown.
        if (PermissionUtil.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            doWork?.invoke()
        } else {
            // With no top activity nothing is shown and no callback runs.
            AppManager.appManager.topActivity?.let { activity ->
                val dialog = CommonDialog(activity, true)
                dialog.setTitle(ResourcesUtils.getString(R.string.call_recording_save_permission_title))
                    .setContent(ResourcesUtils.getString(R.string.call_recording_save_permission_content))
                    .setLLBottomActionGone()
                    .setTvActionVisible()
                    .setCancelable(false)
                    .setIvCloseVisible()
                    .setBottomIvCloseListener {
                        noPermissionWork?.invoke()
                        dialog.dismiss()
                    }
                    .setBottomCenterTextAndListener(ResourcesUtils.getString(R.string.I_KNOW)) {
                        dialog.dismiss()
                        PermissionUtil.reqPermission(
                            object : IRequestPermission() {
                                override fun accept() {
                                    doWork?.invoke()
                                }

                                override fun noRemind() {
                                    if (!jumpSystemSetting) {
                                        return
                                    }
                                    // With no noPermissionWork the safe call yields null, so the
                                    // elvis opens the app settings page; a given callback runs
                                    // instead of that page.
                                    noPermissionWork?.invoke() ?: SkipUtil.skipApplicationDetailsPage()
                                }

                                override fun refuse() {
                                    noPermissionWork?.invoke()
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                    .show()
            }
        }
    }

    /**
     * Logs call-quality figures every 5 s on the main thread and ends itself when the SIP core or
     * current call is gone.
     */
    @SuppressLint("CheckResult")
    fun startRecordCallStateLog() {
        // take(600) caps the run at 600 ticks, the last about 2995 s after the first, which fires
        // at once.
        saveCallLogDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .takeWhile { !(saveCallLogDisposable?.isDisposed ?: false) }
            .take(600)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val lc =
                    LinphoneManager.getLc()
                // A missing core or SIP call means the call has ended, so the subscription
                // disposes itself.
                if (lc == null || SolraNexManager.getCall() == null) {
                    saveCallLogDisposable?.dispose()
                    saveCallLogDisposable = null
                    return@subscribe
                }

                val call = lc.currentCall
                // Same self-stop when the core has no current call.
                if (call == null) {
                    saveCallLogDisposable?.dispose()
                    saveCallLogDisposable = null
                    return@subscribe
                }

                // Lists every audio codec the core supports, separated by spaces, for the log
                // only.
                val audioCodecs = StringBuilder()
                for (pt in lc.audioPayloadTypes) {
                    audioCodecs.append("${pt.mimeType} ")
                }

                // Missing audio stats report 0.0 bandwidth and a missing payload type reports an
                // empty stream type.
                val mapOf = linkedMapOf(
                    "callId" to SolraNexManager.getCall().callId,
                    "notificationId" to pushNotificationId,
                    "direction" to SolraNexManager.getCall().currentCallDir.name,
                    "upStreamBandWidth" to (call.getStats(StreamType.Audio)?.uploadBandwidth ?: 0.0f),
                    "downstreamBandWidth" to (call.getStats(StreamType.Audio)?.downloadBandwidth ?: 0.0f),
                    "callQuality" to call.currentQuality,
                    "audioStreamType" to (call.currentParams.usedAudioPayloadType?.mimeType ?: ""),
                    "recordVolume" to call.recordVolume,
                    "playVolume" to call.playVolume,
                    "averageQuality" to call.averageQuality,
                )

                val audioPayloadType =
                    call.currentParams.usedAudioPayloadType

                LogTools.w(
                    "linPhone当前的通话状态",
                    "支持的下行带宽： ${lc.downloadBandwidth}",
                    "支持的上行带宽： ${lc.uploadBandwidth}",
                    "当前的下行带宽： ${mapOf["downstreamBandWidth"]}",
                    "当前的上行带宽:  ${mapOf["upStreamBandWidth"]}",
                    "call id: ${mapOf["callId"]}",
                    "音频流的类型: ${mapOf["audioStreamType"]}",
                    "音频流通道数: ${audioPayloadType?.channels?.toString()}",
                    "支持的编码类型: $audioCodecs",
                    "当前的通话质量: ${mapOf["averageQuality"]}",
                )

                // The same map that feeds the log is sent as the "event_call_quality" statistic.
                IMetisUtil.recordStatistics(
                    "event_call_quality", "通话质量", mapOf, true, EVENT_LEVEL.INFO
                )
            }
    }

    /**
     * Double-checked start: the outer test avoids the lock when recording is already on, and the
     * inner test stops two callers from both starting.
     */
    fun startRecording(): Boolean {
        if (isRecording) return false

        // Locks this instance while isRecording lives in the companion.
        synchronized(this) {
            if (isRecording) return false
            isRecording = SolraNexManager.getCall().startRecord()
            if (isRecording) SpUtils.CACHE.putBoolean("is_recording", true)
            LogTools.d("start call recording  result==" + isRecording)
            // Stamped after every attempt, even a failed one; saveRecordFile measures its fallback
            // duration from here.
            recordStartTime = System.currentTimeMillis()
        }
        return isRecording
    }

    /**
     * Drives the animated dots once a second for at most 60 ticks, restarting any earlier run
     * first.
     */
    @SuppressLint("CheckResult")
    fun startUpdateCallStateTimer() {
        // Disposing the old subscription first keeps two timers from advancing the dots twice per
        // second.
        stopUpdateCallStateTextTimer()
        updateCallStateDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .takeWhile { !(updateCallStateDisposable?.isDisposed ?: false) }
            .observeOn(Schedulers.io())
            .subscribe {
                // With nobody observing, the dots are left unchanged, so the cycle continues from
                // where it was.
                if (!callPhoneStateLiveData.hasObservers()) return@subscribe
                // Cycles by length: "" to ".", "." to "..", ".." to "...", and "..." back to "".
                if (callPhoneStateLastMsg.length == 3) {
                    callPhoneStateLastMsg = ""
                } else if (callPhoneStateLastMsg.length == 2) {
                    callPhoneStateLastMsg = "..."
                } else if (callPhoneStateLastMsg.length == 1) {
                    callPhoneStateLastMsg = ".."
                } else {
                    callPhoneStateLastMsg = "."
                }
                callPhoneStateLiveData.postValue(true)
            }
    }

    /**
     * Stops everything this instance started; safe to call more than once because each step checks
     * for null.
     */
    fun stopBackgroundTask() {
        stopRecordCallState()
        stopUpdateCallStateTextTimer()

        waitInComingCallJob?.cancel()
        waitInComingCallJob = null
    }

    /**
     * Ends the call-quality logging; its takeWhile check also sees the disposed state.
     */
    fun stopRecordCallState() {
        saveCallLogDisposable?.dispose()
        saveCallLogDisposable = null
    }

    /**
     * Ends the dots timer and clears the reference so a later start begins fresh.
     */
    fun stopUpdateCallStateTextTimer() {
        updateCallStateDisposable?.dispose()
        updateCallStateDisposable = null
    }
}
