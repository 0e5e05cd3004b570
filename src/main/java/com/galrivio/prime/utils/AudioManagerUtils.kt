/*
 * Routes call and voice-message audio through one AudioManager, Vibrator and TelephonyManager,
 * fetched once from the application instance when the object is first used. The call-mode methods
 * (bluetooth, speaker, earpiece, headset) change the speakerphone flag, Bluetooth SCO and the
 * AudioManager mode in a fixed order. startRinging and callFinish bracket a call: ringing sets
 * MODE_RINGTONE, requests focus and vibrates, and finishing stops the vibration, releases focus
 * and routes audio back to the earpiece. Audio focus uses one lazily built AudioFocusRequest on
 * API 26+ and focusChangeListener below that, so requesting and abandoning must take the same
 * path. The volume getters return 1001 instead of throwing.
 */
package com.galrivio.prime.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.view.KeyEvent
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.module.view.dial.viewModel.DialRootViewModel
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import android.os.VibrationEffect

object AudioManagerUtils {
    private const val TAG = "AudioManagerUtils"
    /**
     * Resolved while the object initializes, so BaseApplication.instance must already exist when
     * any member here is first touched.
     */
    private val mAudioManager = getApplicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val mVibrator =  getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    internal val telephonyManager = getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * 系统的蓝牙接口
     */
    private val mBluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Only a flag, written by startRinging, stopRinging and setRinging and read through
     * isRinging(); it drives no audio by itself.
     */
    private var isRinging: Boolean = false
    /**
     * Stays null until audioFocusInit succeeds on API 26+. requestAudioFocus and abandonAudioFocus
     * retry the init while it is null and fall back to AUDIOFOCUS_NONE if it still cannot be
     * built.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Acts as the focus owner only below API 26; the same instance is passed to abandonAudioFocus
     * there, because pre-26 focus is released by listener identity.
     */
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focus ->
        LogTools.w("当前通话的音频焦点发生变化", "focus: ".plus(focus))
    }

    /**
     * Builds the focus request eagerly; if no activity is current yet, the request stays null and
     * is built later on demand.
     */
    init {
        audioFocusInit()
    }

    /**
     * Returns false and builds nothing when AppManager has no current activity or the API level is
     * below 26. Otherwise it stores a transient-gain request for voice-communication usage that
     * accepts delayed gain, with an empty change callback on PublicHandlerUtils.handler, and
     * returns true.
     */
    private fun audioFocusInit(): Boolean {
        if (AppManager.appManager.currentActivity == null) {
            return false
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackAttributes: AudioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build()
            this.audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener({ i: Int -> }, PublicHandlerUtils.handler)
                    .build()
            true
        } else false
    }

    /**
     * Runs on the main thread about one second after abandonAudioFocus, turning the speaker off
     * and returning to MODE_NORMAL; the emitted value is not read.
     */
    private fun resetSpeakerAndMode(signal: Any?) {
        val mAudioManager = AudioManagerUtils.mAudioManager
        mAudioManager.isSpeakerphoneOn = false
        mAudioManager.mode = AudioManager.MODE_NORMAL
    }

    @JvmStatic
    private fun enableBluetoothSco(emitter: ObservableEmitter<String>) {
        // The speaker is turned off first so the route can move to the SCO link, and
        // MODE_IN_COMMUNICATION is set before startBluetoothSco. Any exception is only logged, and
        // whatever steps already ran stay in effect.
        try {
            setSpeakerphoneOn(false)
            mAudioManager.isBluetoothScoOn = true
            setAudioMode(AudioManager.MODE_IN_COMMUNICATION)
            mAudioManager.startBluetoothSco()
        } catch (e: Exception) {
            LogTools.e("切换为蓝牙模式异常", e.localizedMessage);
        }
    }

    /**
     * Does nothing if SCO already reads off. Otherwise it stops SCO once on the calling thread. It
     * then queues a loop on the diskIO executor: while the flag still reads on, it sleeps 200 ms
     * and stops again, at most 10 times, so the background part ends within about 2 seconds.
     */
    private fun disableBluetoothSCO() {
        if (mAudioManager.isBluetoothScoOn) {
            mAudioManager.stopBluetoothSco()
            mAudioManager.isBluetoothScoOn = false
            var retries = 0
            // 在后台重试关闭 SCO，最多 10 次
            AppThreadPoolExecutors.diskIO
                    .submit(Runnable {
                        while (mAudioManager.isBluetoothScoOn && retries < 10) {
                            retries = retries + 1
                            try {
                                // An interrupt only cuts the current sleep short; the retry loop
                                // carries on.
                                Thread.sleep(200L)
                            } catch (ex: InterruptedException) {
                            }
                            mAudioManager.stopBluetoothSco()
                            mAudioManager.isBluetoothScoOn = false
                        }
                        LogTools.i("BluetoothManager", "[Bluetooth] SCO disconnected!")
                    })
        }
    }

    @JvmStatic
    private fun logFocusRequestResult(focusChange: Int) {
        LogTools.w("获取焦点回调", focusChange)
    }

    @JvmStatic
    private fun showCallPermissionNotice() {
        // The call state is read only inside the dialog's doWork callback. When the state is idle,
        // the mode goes to MODE_NORMAL before audio is routed to the earpiece. An exception while
        // reading the state is caught and logged with DeviceUtil.mobileInfo.
        DialRootViewModel.showCallPermissionNoticeDialog(noPermissionWork = {}, doWork = {
            try {
                if (telephonyManager.callStateForSubscription == TelephonyManager.CALL_STATE_IDLE) {
                    // To set MODE_NORMAL to Audio Mode
                    LogTools.d("---AudioManager: back to MODE_NORMAL")
                    setAudioMode(AudioManager.MODE_NORMAL)
                    LogTools.d("All call terminated, routing back to earpiece")
                    routeAudioToReceiver()
                }
            } catch (e: Exception) {
                LogTools.d("READ_PHONE_STATE权限获取异常", DeviceUtil.mobileInfo)
            }
        })
    }
    private fun getApplicationContext(): Context {
        return BaseApplication.instance
    }

    private fun resetTelephoneState() {
        // On API 31+ this posts the permission dialog to the main handler instead of reading
        // callState here. Below that, the state is read directly and, when idle, audio is routed
        // to the earpiece and the mode is reset to MODE_NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AppThreadPoolExecutors.handler.post { showCallPermissionNotice() }
        } else if (telephonyManager.callState == TelephonyManager.CALL_STATE_IDLE) {
            // To set MODE_NORMAL to Audio Mode
            LogTools.d("---AudioManager: back to MODE_NORMAL")
            LogTools.d("All call terminated, routing back to earpiece")
            routeAudioToReceiver()
            setAudioMode(AudioManager.MODE_NORMAL)
            LogTools.d("All call terminated, routing back to earpiece")
            routeAudioToReceiver()
        }
    }

    /**
     * To route audio manager back to the earpiece
     */
    internal fun routeAudioToReceiver() {
        // Stops SCO before turning the speaker off, which leaves the earpiece as the remaining
        // route; the mode is not changed here.
        disableBluetoothSCO()
        setSpeakerphoneOn(false)
    }


    private fun startVibrate() {
        // The pattern alternates off and on durations: wait 0 ms, vibrate 1000 ms, pause 1000 ms.
        // Repeat index 0 loops the whole pattern, so vibration runs until mVibrator.cancel() in
        // stopRinging.
        val pattern = longArrayOf(0, 1000, 1000)
        val attributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val createWaveform = VibrationEffect.createWaveform(pattern, 0)
            mVibrator.vibrate(createWaveform, attributes)
        } else {
            mVibrator.vibrate(pattern, 0, attributes)
        }
    }


    /**
     * 蓝牙挂机
     */
    private fun stopBlueToothSco() {
        try {
            // Unlike disableBluetoothSCO, this stops SCO once with no retries and also resets the
            // mode to MODE_NORMAL. Callers that need an in-call mode set it again afterwards.
            if (mAudioManager.isBluetoothScoOn) {
                mAudioManager.stopBluetoothSco()
                setAudioMode(AudioManager.MODE_NORMAL)
                mAudioManager.isBluetoothScoOn = false
            }
        } catch (e: Exception) {
            LogTools.e("关闭蓝牙模式异常", e.localizedMessage);
        }
    }


    /***
     *  释放音频焦点
     */
    @SuppressLint("CheckResult")
    fun abandonAudioFocus() {
        // Below API 26 the focus taken with focusChangeListener is abandoned.
        val state:Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The stored request is rebuilt if needed; if it still cannot be built, nothing is
            // abandoned and the logged state is AUDIOFOCUS_NONE.
            if (audioFocusRequest != null || audioFocusInit()) {
                if (audioFocusRequest != null)
                    mAudioManager.abandonAudioFocusRequest(audioFocusRequest!!)
                else
                    AudioManager.AUDIOFOCUS_NONE
            } else {
                AudioManager.AUDIOFOCUS_NONE
            }
        } else {
            mAudioManager.abandonAudioFocus(focusChangeListener)
        }
        LogTools.d("释放音频焦点".plus(state).plus("----").plus(audioMode).plus("===")
                .plus(isSpeakerphoneOn).plus("===").plus(Thread.currentThread().name))
        // Emits one value after a one-second delay on the io scheduler, then resets the speaker
        // and mode on the main thread; the returned Disposable is discarded.
        Observable.create<String> { it.onNext("") }.delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resetSpeakerAndMode(it) }
    }

    /***
     *  通话结束之后
     */
    fun callFinish() {
        // 置标识
        stopRinging()
        // The order matters. stopRinging cancels vibration, then focus is released, whose delayed
        // speaker and mode reset fires about a second later. Finally resetTelephoneState routes
        // audio to the earpiece.
        abandonAudioFocus()
        resetTelephoneState()
    }

    /***
     *  通话切为 蓝牙模式
     */
    @SuppressLint("CheckResult")
    fun callUseBlueTooth() {
        LogTools.w("通话调为蓝牙模式");
        // enableBluetoothSco runs on the io scheduler; nothing is emitted, so the empty subscriber
        // receives no items.
        Observable.create<String> {
            enableBluetoothSco(it)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /***
     *  通话切为免提模式
     */
    fun callUseHandFree() {
        // stopBlueToothSco may set MODE_NORMAL, so setAudioManagerInCallMode runs last to restore
        // MODE_IN_COMMUNICATION.
        stopBlueToothSco()
        if (!isSpeakerphoneOn) {
            setSpeakerphoneOn(true)
        }
        setAudioManagerInCallMode()
    }

    /***
     *  通话切为 耳机模式
     */
    fun callUseHeadset() {
        setSpeakerphoneOn(false)
        // Stops SCO without touching the mode, unlike stopBlueToothSco; the in-call mode is then
        // ensured.
        if (mAudioManager.isBluetoothScoOn) {
            mAudioManager.stopBluetoothSco()
            mAudioManager.isBluetoothScoOn = false
        }
        setAudioManagerInCallMode()
    }

    /***
     *  通话切为听筒模式
     */
    fun callUseTingTong() {
        // Same order as callUseHandFree but with the speaker forced off, leaving the earpiece
        // route in communication mode.
        stopBlueToothSco()
        if (isSpeakerphoneOn) {
            setSpeakerphoneOn(false)
        }
        setAudioManagerInCallMode()
    }

    /***
     * @return 获取通话调节器当前值
     */
    fun getAdjustVolume(): Int {
        // Returns 1001 when the query throws, so callers must check for it before treating the
        // result as a volume level; the other volume getters use the same fallback.
        return try {
            mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        } catch (e: java.lang.Exception) {
            LogTools.w("获取通话声音当前值异常--" + e.message)
            1001
        }
    }

    /***
     * @return 获取通话调节器最大值
     */
    fun getAdjustVolumeMax(): Int {
        return try {
            mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
        } catch (e: java.lang.Exception) {
            LogTools.w("获取通话声音最大值异常--" + e.message)
            1001
        }
    }

    val alarmVolume: Int
        get() = try {
            mAudioManager.getStreamVolume(AudioManager.STREAM_ALARM)
        } catch (e: Exception) {
            LogTools.w("获取报警声音大小异常--" + e.message)
            1001
        }

    /**
     * Read live from AudioManager on every access; nothing is cached.
     */
    val audioMode: Int
        get() = mAudioManager.mode

    fun getBluetoothAdapter(): BluetoothAdapter? {
        return mBluetoothAdapter
    }

    /***
     * @return 获取媒体音量最大值
     */
    fun getMusicMaxVolume(): Int {
        return try {
            mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        } catch (e: Exception) {
            LogTools.w("获取媒体声音最大值异常--" + e.message)
            1001
        }
    }

    fun getMusicVolume(): Int {
        return try {
            mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        } catch (e: Exception) {
            LogTools.w("获取媒体声音大小异常--" + e.message)
            1001
        }
    }

    /***
     * @return 获取系统音量最大值
     */
    fun getSystemMaxVolume(): Int {
        return try {
            mAudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
        } catch (e: Exception) {
            LogTools.w("获取系统声音最大值异常--" + e.message)
            1001
        }
    }

    fun getSystemVolume(): Int {
        return try {
            mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
        } catch (e: Exception) {
            LogTools.w("获取系统声音大小异常--" + e.message)
            1001
        }
    }

    fun isBluetoothConnect(): Boolean {
        // True only when an adapter exists and the headset profile reports STATE_CONNECTED; a null
        // adapter gives false.
        return mBluetoothAdapter != null && mBluetoothAdapter!!.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothAdapter.STATE_CONNECTED
    }

    fun isBluetoothScoOn(): Boolean {
        // Needs both an enabled adapter and the AudioManager SCO flag; the SCO flag alone gives
        // false when the adapter is off or missing.
        return (if (mBluetoothAdapter != null) mBluetoothAdapter!!.isEnabled else false) && mAudioManager.isBluetoothScoOn
    }

    fun isRinging(): Boolean {
        return isRinging
    }

    val isSpeakerphoneOn: Boolean
        get() = mAudioManager.isSpeakerphoneOn


    /**
     * ----------------------以下为留声相关操作------------------------
     */
    /***
     *  消息详情 切为免提模式
     */
    fun messageDetailHandFree() {
        // Message playback uses MODE_NORMAL rather than the in-call mode; the two message variants
        // differ only in the speaker flag.
        if (!isSpeakerphoneOn) {
            setSpeakerphoneOn(true)
        }
        setAudioManagerMusicMode()
    }

    /***
     *  消息详情  切为听筒模式
     */
    fun messageDetailTingTong() {
        if (isSpeakerphoneOn) {
            setSpeakerphoneOn(false)
        }
        setAudioManagerMusicMode()
    }

    fun onKeyBackGoHome(activity: Activity, keyCode: Int, event: KeyEvent): Boolean {
        //按返回键时，设置跳转页面为手机桌面
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // Only the first back press (repeatCount 0) opens the home screen and reports the
            // event as consumed. Held-key repeats and other keys return false.
            activity.startActivity(Intent()
                    .setAction(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME))
            return true
        }
        return false
    }

    /***
     * @return 调节手机本身音量大小
     */
    fun onKeyVolumeAdjust(keyCode: Int): Boolean {
        // Volume up and down go to SipUtils.adjustVolume and return true to consume the key. A
        // thrown exception or any other key returns false so the caller handles the event
        // normally.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                try {
                    SipUtils.adjustVolume(AudioManager.ADJUST_RAISE, mAudioManager)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    LogTools.e("调节通话音量失败", e.localizedMessage)
                    return false
                }
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                try {
                    SipUtils.adjustVolume(AudioManager.ADJUST_LOWER, mAudioManager)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    LogTools.e("调节通话音量失败", e.localizedMessage)
                    return false
                }
            }
            else -> {
                return false
            }
        }
        try {
            return true//后续事件不再处理
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogTools.e("调节通话音量失败", e.localizedMessage)
        }
        return false
    }

    fun requestAudioFocus() {
        // On API 26+ this uses the stored transient request. Below that, it requests full
        // AUDIOFOCUS_GAIN on STREAM_SYSTEM with focusChangeListener. The result is only logged,
        // never returned.
        val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest != null || audioFocusInit()) {
                if (audioFocusRequest != null)
                    mAudioManager.requestAudioFocus(audioFocusRequest!!)
                else
                    AudioManager.AUDIOFOCUS_NONE
            } else {
                AudioManager.AUDIOFOCUS_NONE
            }
        } else {
            mAudioManager.requestAudioFocus(focusChangeListener,
                    AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN
            )
        }
        LogTools.w(
                "获取音频焦点", "res: ".plus(state),
                "mode: ".plus(audioMode), "isSpeakerphoneOn: ".plus(isSpeakerphoneOn),
                "thread name: ".plus(Thread.currentThread().name),
                "是否为固定音量策略".plus(mAudioManager.isVolumeFixed))
    }

    fun setAudioManagerInCallMode() {
        // Skips the mode write when the mode is already MODE_IN_COMMUNICATION.
        if (audioMode == AudioManager.MODE_IN_COMMUNICATION) {
            return
        }
        setAudioMode(AudioManager.MODE_IN_COMMUNICATION)
    }

    fun setAudioManagerMusicMode() {
        val mode: Int = mAudioManager.mode
        if (mode == AudioManager.MODE_NORMAL) {
            return
        }
        setAudioMode(AudioManager.MODE_NORMAL)
    }

    fun setAudioMode(mode: Int) {
        mAudioManager.mode = mode
    }

    fun setRinging(ringing: Boolean) {
        isRinging = ringing
    }

    fun setSpeakerphoneOn(on: Boolean) {
        mAudioManager.isSpeakerphoneOn = on
    }

    /**
     * Synchronized with stopRinging on this object, so their flag and vibrator updates cannot
     * interleave. The speaker is turned off and MODE_RINGTONE is set before focus is requested and
     * vibration starts.
     */
    @Synchronized
    fun startRinging() {
        setSpeakerphoneOn(false)
        setAudioMode(AudioManager.MODE_RINGTONE)
        requestAudioFocus()
        startVibrate()
        isRinging = true
    }

    @Synchronized
    fun stopRinging() {
        // Cancels vibration only; mode, speaker and focus are left to callFinish or the call-mode
        // methods.
        mVibrator.cancel()
        isRinging = false
    }

    fun volumeDown() {
        // Lowers the voice-call stream by one step, showing the system volume UI and playing the
        // feedback sound.
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND)
    }

    fun volumeUp() {
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                AudioManager.ADJUST_RAISE,
                AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND)
    }
}
