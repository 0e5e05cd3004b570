/*
 * Runs the in-call screen for one outgoing or incoming call: a DTMF keypad, mute, recording,
 * audio-route selection and hang-up. Call arguments are read in onCreate. Views, broadcast
 * receivers and the Bluetooth headset proxy are set up in initView, and the proximity sensor is
 * switched on and off in onResume and onPause. SIP state and registration updates from
 * SuperLiveDataManager drive the page: connection starts duration logging, and end, error, timeout
 * or failed registration close it through finishActivity. Headset, SCO and Bluetooth connection
 * broadcasts, along with the headset proxy listener, keep the earpiece, speaker, wired-headset or
 * Bluetooth route in step with what is connected.
 */
package com.galrivio.prime.module.view.dial

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.solranex.ajsipmanager.SolraNexManager
import com.solranex.state.AJCallState
import com.solranex.state.AJDir
import com.solranex.state.AJReason
import com.solranex.state.AJRegistrationState
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.nationalNumberStr
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.FcViewTouchListener
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.FragmentCallPhoneNumberBinding
import com.galrivio.prime.module.bean.CallState
import com.galrivio.prime.module.bean.KeyBean
import com.galrivio.prime.module.bean.SipStateBean
import com.galrivio.prime.module.manager.PushManager
import com.galrivio.prime.module.service.CallManagerService
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.dial.adapter.KeyAdapter
import com.galrivio.prime.module.view.dial.viewModel.CallingNumberViewModel
import com.galrivio.prime.module.view.dial.viewModel.DialRootViewModel
import com.galrivio.prime.module.view.dial.viewModel.PhoneInformationStatusModel
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.setting.SettingRootFragment
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AudioManagerUtils
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.FloatingWindowHelper
import com.galrivio.prime.utils.LocationUtils
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.getPowerMangerWakeLock
import com.galrivio.prime.utils.getSensorManager
import com.galrivio.prime.utils.showScreenOnEvenLocked
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.dialog.showDialDeviceSuitsDialog
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Fragment shown for the call in progress; it also handles View clicks for the layout through
 * binding.click.
 */
class CallingNumberFragment : BaseFragment<FragmentCallPhoneNumberBinding, CallingNumberViewModel>(),
        View.OnClickListener {
    //是否切换到了蓝牙广播通道
    var blueToothDeviceAvailable = false
    /**
     * Becomes true once registerCallDurationTimer runs for this call and goes back to false when
     * the call ends; it guards against double counting and decides whether CALLING or NONE events
     * are posted.
     */
    var callStart = false
    /**
     * Tracks the mute button; on every resume it is reset from the RECORD_AUDIO permission, and
     * toggleMicro flips it.
     */
    private var isMicMuted = false
    //记录页面是否已关闭
    var closePage = false
    /**
     * True while the recording-terms dialog is open, so a location result that arrives in the
     * meantime does not open a second dialog.
     */
    private var isShowRecordTerm = false
    /**
     * Built in initKeyAdapter and filled from viewModel.keyLiveData.
     */
    private lateinit var keyAdapter: KeyAdapter

    /**
     * Chooses the route used when the Bluetooth headset service disconnects: true returns to the
     * callUseTingTong route, false to hands-free.
     */
    var defaultTingTong = true
    /**
     * Keeps enableProximitySensor idempotent, so the listener is registered or unregistered only
     * once per change.
     */
    var mProximitySensingEnabled = false
    /**
     * Last SIP state handled; a Released state that arrives while this is null is ignored.
     */
    var tempState: SipStateBean? = null
    /**
     * Index last picked in the audio-route dialog, passed back so the dialog can show the current
     * choice; -1 means nothing picked yet.
     */
    private var pos = -1
    /**
     * Set by the first tap that tries to start recording; location results are acted on only after
     * that.
     */
    var recordClick = false

    /**
     * Call target taken from the arguments; for outgoing calls onCreate replaces it with the
     * parsed national number.
     */
    var phoneNumber: String = ""
    /**
     * Country code from the arguments with any "+" removed; for outgoing calls it is replaced by
     * the parsed country code.
     */
    var code: String = ""
    /**
     * Where the call came from; "call_from_incoming_call" marks an incoming call and skips
     * outgoing registration and the end-of-call record in handUp.
     */
    var from = ""
    var disPlayName = ""

    /**
     * Set in initReceiver from getPowerMangerWakeLock; it is held while the proximity sensor
     * reports something near.
     */
    lateinit var mProximityWakelock: PowerManager.WakeLock
    var mSensorManger: SensorManager? = null
    var mSensorProximity: Sensor? = null
    /**
     * Headset profile proxy received in profileListener; getConnectedDevice uses it to check the
     * connection state of bonded devices.
     */
    var mBluetoothHeadset: BluetoothHeadset? = null
    /**
     * The three receivers are registered in initReceiver and unregistered in onDestroyView, so the
     * two methods must stay paired.
     */
    lateinit var headsetReceiver: HeadsetReceiver
    lateinit var bluetoothReceiver: BluetoothReceiver
    lateinit var aclBleReceiver: ACLBleReceiver

    override fun getViewModelClass(): Class<CallingNumberViewModel> {
        return CallingNumberViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_phone_number
    }

    override fun initData() {
        viewModel.initKey()

        viewModel.keyLiveData.observe(this) {
            keyAdapter.setNewInstance(it)
        }
        // The call timer text arrives as one-off events and is written straight to the status
        // view.
        SuperLiveDataManager.callingTimeEvent.observeOneOff(this) {
            binding.fcCallStatus.text = it
        }
    }

    override fun initView() {
        //界面初始化时，判断是否有录音权限，有则显示开启，没有则显示关闭
        initCheckPermission()
        initKeyAdapter()
        initListener()
        // Incoming calls start SIP here; outgoing calls have already begun registration in
        // onCreate.
        if (TextUtils.equals(from, "call_from_incoming_call")) {
            viewModel.initSip()
        }
        activity?.let { it.showScreenOnEvenLocked() }
        initReceiver()
        // The call starts on the in-call audio mode with the speaker off; the route dialog and the
        // headset receivers change it later.
        AudioManagerUtils.setSpeakerphoneOn(false)
        AudioManagerUtils.setAudioManagerInCallMode()

        // The headset profile proxy is requested inside this log argument, so the request runs
        // whatever the log level, and removing the log line would stop profileListener from ever
        // being called.
        LogTools.d("蓝牙----" + AudioManagerUtils.getBluetoothAdapter()?.getProfileProxy(context, profileListener, BluetoothProfile.HEADSET).toString())
        viewModel.pushNotificationId = PushManager.pushTypeSipNotificationId ?: ""
        binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_handsfree_normal)
        // Status starts as a single space rather than empty, so the callPhoneStateLiveData
        // observer's non-empty check passes until registerCallDurationTimer clears it on
        // connection; handUp uses the same non-empty status to tell that the call never connected.
        binding.status = " "
        // The record button starts from the cached "is_recording" flag, and the view model's
        // static flag is synced to it, so handUp and the record button read the same state.
        binding.ivCallRecord.isSelected = SpUtils.CACHE.getBoolean("is_recording", false)
        binding.ivCallRecord.isEnabled = true
        CallingNumberViewModel.isRecording = binding.ivCallRecord.isSelected
    }

    private fun initCheckPermission() {
        // Without RECORD_AUDIO permission the mute icon shows the selected (muted) state, because
        // the microphone cannot be used.
        if (!PermissionUtil.isGranted(Manifest.permission.RECORD_AUDIO)) {
            binding.fcCallMuteIv.setImageResource(R.drawable.btn_dial_mute_selected)
        } else {
            binding.fcCallMuteIv.setImageResource(R.drawable.btn_dial_mute_normal)
        }
    }

    private fun initKeyAdapter() {
        // Keypad grid three keys wide.
        val layoutManager = GridLayoutManager(context, 3)
        keyAdapter = KeyAdapter(object : FcViewTouchListener<KeyBean> {
            // Key press: the first character of the key name is sent as DTMF only when media
            // streams are running and the call object reports an active call, but it is always
            // added to the typed number shown on screen.
            override fun down(view: View, t: KeyBean) {
                val key = t.name[0]
                if (SipUtils.callState == AJCallState.AjCallState_StreamsRunning) {
                    if (SolraNexManager.getCall().inCall()) {
                        SolraNexManager.getCall().sendDtmf(key)
                    }
                }
                setNum(key)
            }

            // Plays the local DTMF tone for the key while it is held; upOrCancel stops it when the
            // key is released.
            override fun down(bean: KeyBean) {
                if (SipUtils.callState == AJCallState.AjCallState_StreamsRunning) {
                    SolraNexManager.getCall().playDtmf(context?.contentResolver, bean.name[0])
                }
            }

            override fun upOrCancel(view: View, bean: KeyBean) {
                if (SipUtils.callState == AJCallState.AjCallState_StreamsRunning) {
                    SolraNexManager.getCall().stopDtmf()
                }
            }


            // Long press uses the key's childName instead of its name and, once streams are
            // running, both plays the tone and sends the DTMF character of its first letter.
            override fun longClick(view: View, t: KeyBean) {
                val key = t?.childName
                if (!TextUtils.isEmpty(key)) {
                    setNum(key?.get(0))
                    if (SipUtils.callState == AJCallState.AjCallState_StreamsRunning) {
                        if (SolraNexManager.getCall().inCall()) {
                            key?.get(0)?.let { SolraNexManager.getCall().sendDtmf(it) }
                        }
                        key?.get(0)
                            ?.let { SolraNexManager.getCall().playDtmf(context?.contentResolver, it) }
                    }
                }
            }
        })
        // Layout manager and adapter are attached only after both exist; keyLiveData in initData
        // fills the adapter.
        binding.fcCallKeyKeyboardRv.layoutManager = layoutManager
        binding.fcCallKeyKeyboardRv.adapter = keyAdapter
    }


    private fun initListener() {
        // Makes this fragment the click handler for the layout's buttons, which all arrive in
        // onClick.
        binding.click = this
        viewModel.callPhoneStateLiveData.observe(this) {
            // Before connection the status text is rebuilt from the view model's status and last
            // message; after connection callStart is true and the status is "", so these updates
            // stop.
            if (binding.status != null && !callStart) {
                val get = binding.status as String
                if (get.isNotEmpty()) {
                    binding.status = viewModel.callPhoneStatus + viewModel.callPhoneStateLastMsg
                }
            }
        }
        // A contact name from the arguments takes precedence over the number worked out by the
        // view model; whichever is shown is stored as the display number that the hide-keypad
        // button restores.
        viewModel.displayNumberLiveData.observe(this) {
            if (TextUtils.isEmpty(disPlayName))
                binding.number = it
            else binding.number = disPlayName
            CallManagerService.curDisplayName = disPlayName
            viewModel.displayNumber = binding.number as String
            // If the call is already connected, the floating-window and service state are
            // refreshed with the new display value.
            if (callStart) {
                CallManagerService.curCallNumber = binding.number
                SuperLiveDataManager.callStateChange.postOneOff(CallState.CALLING)
            }
        }

        // Until the call connects, the country name becomes the base status text and starts the
        // timer that keeps adding the latest state message to it.
        viewModel.countryNameLiveData.observe(this) {
            if (!callStart) {
                binding.status = it
                viewModel.callPhoneStatus = it ?: ""
                viewModel.startUpdateCallStateTimer()
            }
        }

        // A single handler serves both the persistent SIP state LiveData and the one-off
        // state-change stream.
        val onSipState: (SipStateBean) -> Unit = observe@{
            // A Released state with no earlier state recorded is dropped; because End, Error and
            // Released reset tempState, a Released that follows an end already handled does not
            // close the page twice.
            if (it.callState?.name.equals(AJCallState.AjCallState_Released.name, ignoreCase = false) && tempState == null) {
                return@observe
            }
            tempState = it
            if (it.callState != null) {
                when (it.callState) {
                    // For an incoming call, the SIM slot id cached in "sp_dial_slot_card_id" comes
                    // from the card id in the SIP header when card icons are shown ("1", "2" or
                    // "3"), and otherwise it is always 1.
                    AJCallState.AjCallState_IncomingReceived -> {
                        if (FamilyGroup.checkShowCardIcon()) {
                            when (PhoneInformationStatusModel.cardIdBySipHeader) {
                                "1" -> {
                                    SpUtils.CACHE.putInt("sp_dial_slot_card_id", 1)
                                }
                                "2" -> {
                                    SpUtils.CACHE.putInt("sp_dial_slot_card_id", 2)

                                    // Slots 2 and 3 also switch the local number to the virtual
                                    // card number when the view model has one.
                                    viewModel.virtualCardNumber?.let { it1 -> SipUtils.setLocalNumber(it1) }
                                }
                                "3" -> {
                                    SpUtils.CACHE.putInt("sp_dial_slot_card_id", 3)
                                    viewModel.virtualCardNumber?.let { it1 -> SipUtils.setLocalNumber(it1) }
                                }
                            }
                        } else {
                            SpUtils.CACHE.putInt("sp_dial_slot_card_id", 1)
                        }
                        // exitFlag is set once the call rings in, connects or starts streaming.
                        viewModel.exitFlag = true
                    }

                    AJCallState.AjCallState_Connected -> {
                        viewModel.exitFlag = true
                    }

                    AJCallState.AjCallState_StreamsRunning -> {
                        viewModel.exitFlag = true
                        // Streaming media marks the call as started; registerCallDurationTimer
                        // only acts the first time.
                        registerCallDurationTimer(false)
                    }

                    // Any end state clears tempState, stops call-state logging and posts NONE if
                    // the call had started, then sets result 101 and closes the page.
                    AJCallState.AjCallState_End, AJCallState.AjCallState_Error, AJCallState.AjCallState_Released -> {
                        tempState = null
                        if (callStart) {
                            callStart = false
                            viewModel.stopRecordCallState()
                            SuperLiveDataManager.callStateChange.postOneOff(CallState.NONE)
                        }
                        //标记当前通话为异常退回
                        activity?.setResult(101)
                        finishActivity()
                    }

                    else -> {
                    }
                }
            }
            // Registration and timeout checks below run for every update, including ones that
            // carry no call state.
            LogTools.w("通话页面，回调当前sip的注册状态", it)

            // A timeout hangs up through SipUtils, shows the failure toast, closes the page and
            // skips the registration checks.
            if (it.timeOut) {
                //sip登录超时
                LogTools.w("通话页面，触发通话连接/初始化超时异常退出机制")
                SipUtils.handUp()
                showToast(R.string.call_failure)
                finishActivity()
                return@observe
            }
            // Registration Ok only records success; any other value, null included, goes to the
            // recovery check.
            when (it.registrationState) {
                AJRegistrationState.AJRegistration_Ok -> {
                    //每次SIP注册长连接成功
                    LogTools.w("CallingNumberFragment", "sip 注册成功")
                    viewModel.sipRegisterSuccess = true
                }

                else -> {
                    //判断异常，是否需要恢复
                    if (it.initState != null || it.registrationState != null) {
                        //判断是否需要重新初始化 sip
                        var reinitSip = viewModel.checkNeedRetryInitSip(from, it)
                        // When the view model decides SIP should not be initialised again, the
                        // call is treated as failed and the page closes.
                        if (!reinitSip) {
                            LogTools.w("通话页面，触发通话异常退出机制，sip初始化/注册失败")
                            viewModel.exitFlag = true
                            showToast(R.string.call_failure)
                            finishActivity()
                        }
                    }
                }
            }
        }
        // Both sources feed the same handler, so a state may be handled from the persistent
        // LiveData and again from the one-off stream; the Released and tempState check guards
        // against repeats.
        SuperLiveDataManager.sipStateLiveData.observe(this) { onSipState(it) }
        // One-off observer; each event is handled once.
        SuperLiveDataManager.sipStateChangeLiveData.observeOneOff(this, onSipState)
        //定位成功通知
        SuperLiveDataManager.getLocation.observeOneOff(this) { it ->
            if (!isShowRecordTerm && recordClick) {
                // Acts only if the record button was tapped and no terms dialog is open; an empty
                // location re-enables the button with a failure toast.
                if (it.isNotEmpty()) {
                    // Takes the third comma-separated field, removes spaces and lowercases it, so
                    // "United States" becomes "unitedstates" before being matched against the
                    // allowed list.
                    var location =
                        it.split(",")[2].replace(" ", "").lowercase(Locale.getDefault())
                    // Recording is offered only when the location matches one of these entries;
                    // any other location shows the out-of-area toast and re-enables the button.
                    val legalLocation = arrayOf("canada", "unitedstates", "unitedstatesofamerica", "美国","加拿大")
                    IMetisUtil.recordEvent(
                        "event_record_location_permission_open",
                        "开启位置权限并获取到位置：$it",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    // The terms dialog must be accepted before recording starts.
                    if (legalLocation.contains(location)) {
                        showRecordTermDialog {
                            // On Android Q and later recording starts right away; on older
                            // versions the save-permission dialog comes first, and refusing it
                            // only re-enables the button.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                //切换为开启的状态，并弹窗提示已经成功开启录音
                                val isRecording = viewModel.startRecording()
                                binding.ivCallRecord.isSelected = isRecording
                                binding.ivCallRecord.isEnabled = true

                                if (isRecording) {
                                    val toast = getString(R.string.call_recording_start)
                                    showToast(toast)
                                } else {
                                    showToast(
                                        getString(R.string.recording) + " "
                                                + getString(R.string.setting_phone_audio_record_close)
                                    )
                                }
                            } else {
                                viewModel.showSaveRecordPermissionDialog(false, {
                                    //没有开启存储权限的需要将录音的 UI 重置
                                    binding.ivCallRecord.isEnabled = true
                                }) {
                                    //切换为开启的状态，并弹窗提示已经成功开启录音
                                    val isRecording = viewModel.startRecording()
                                    binding.ivCallRecord.isSelected = isRecording
                                    binding.ivCallRecord.isEnabled = true
                                    if (isRecording) {
                                        val toast = getString(R.string.call_recording_start)
                                        showToast(toast)
                                    } else {
                                        showToast(
                                            getString(R.string.recording) + " "
                                                    + getString(R.string.setting_phone_audio_record_close)
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Location is outside the allowed list, so recording is refused and the
                        // button becomes usable again.
                        ToastUtils.showShort(requireActivity().getString(R.string.recording_location_out_uc))
                        binding.ivCallRecord.isEnabled = true
                    }
                } else {
                    // An empty location string counts as a failed lookup.
                    ToastUtils.showShort(ResourcesUtils.getString(R.string.call_recording_location_faild))
                    binding.ivCallRecord.isEnabled = true
                }
            }
        }
    }

    /**
     * Runs once per call: callStart blocks repeats from StreamsRunning updates and from
     * displayCurrentCall on each resume.
     */
    private fun registerCallDurationTimer(outRun: Boolean = false) {
        if (!callStart) {
            callStart = true
            LogTools.w("通话页面，当前通话已连接")
            CallManagerService.curCallNumber = binding.number
            SuperLiveDataManager.callStateChange.postOneOff(CallState.CALLING)
            //开始调用recordCallState接口
            binding.status = ""
            // Clearing the status and stopping the status timer ends the pre-connection state
            // text, and the timer events in initData take over.
            viewModel.stopUpdateCallStateTextTimer()

            viewModel.startRecordCallStateLog()
        }
    }

    /**
     * Each clickable view in the layout is handled by id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Minimises the call into the floating window only when overlay permission is granted;
            // otherwise the tap does nothing.
            R.id.iv_scale_in -> {
                if (FloatingWindowHelper.canDrawOverlays(requireContext())) {
                    ToastUtils.showShort(R.string.calling_in_background)
                    FloatingViewService.startSelfService(true)
                    finishActivity()
                }
            }

            // Hiding the keypad swaps the typed DTMF digits back to the saved display number.
            R.id.fc_call_hide_tv -> {
                binding.keyVisibility = false
                binding.number = viewModel.displayNumber
            }

            // Opening the keypad clears the typed digits, so each keypad session starts empty.
            R.id.fc_call_keyboard_iv -> {
                binding.keyVisibility = true
                viewModel.inputValue = ""
                binding.number = viewModel.inputValue
            }

            // The statistics key and text depend on whether the current call is incoming or
            // outgoing.
            R.id.fc_call_hang_up_iv -> {
                val key =
                    if (SipUtils.currentIsInComingCallType) "event_incomingcall_hangup" else "event_outgoingcall_hangup"
                val value = if (SipUtils.currentIsInComingCallType) "被叫主动挂断" else "主叫方挂断"
                IMetisUtil.recordStatistics(key, value, mutableMapOf(Pair("call_base_info", SipUtils.callBaseInfo), Pair("extra", "通话页面点击挂断按钮")), true, EVENT_LEVEL.INFO)
                LogTools.w("通话页面点击了挂断电话", "call_base_info: ${SipUtils.callBaseInfo}")
                // Tells listeners the call has ended only if it had connected; startFloating is
                // cleared so the floating window is not used for this call.
                if (callStart)
                    SuperLiveDataManager.callStateChange.postOneOff(CallState.NONE)
                FloatingViewService.startFloating = false
                handUp()
            }

            // The mute toggle runs only through the record-permission notice dialog's doWork
            // callback.
            R.id.fc_call_mute_iv -> {
                DialRootViewModel.showRecordPermissionNoticeDialog(doWork = {
                    toggleMicro()
                })
            }
            R.id.iv_call_record ->{
                // A selected button means recording is on, so the tap stops it; otherwise the tap
                // starts the location and terms flow.
                if (binding.ivCallRecord.isSelected) {
                    //切换为关闭的状态
                    CallingNumberViewModel.stopRecording()
                    binding.ivCallRecord.isSelected = false
                    binding.ivCallRecord.isEnabled = true
                    //点击录音按钮关闭录音
                    IMetisUtil.recordEvent(
                        "event_record_close_record",
                        "点击通话录音按钮关闭录音",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO,
                    )
                } else {
                    //点击录音按钮开启录音
                    IMetisUtil.recordEvent(
                        "event_record_open_record",
                        "点击通话录音按钮开启录音",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO,
                    )
                    // The button stays disabled until the location observer, the terms dialog or
                    // the permission dialog finishes and turns it back on.
                    binding.ivCallRecord.isEnabled = false
                    recordClick = true
                    //获取定位信息
                    if (PermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // With fine location already granted, the lookup starts at once and its
                        // result arrives through SuperLiveDataManager.getLocation.
                        LocationUtils.getCurrentLocation(requireContext())
                    } else {
                        // Otherwise the location dialog either starts the lookup or, if refused,
                        // re-enables the button and explains why recording cannot start.
                        viewModel.showLocationDialog(
                            { LocationUtils.getCurrentLocation(requireContext()) },
                            {
                                binding.ivCallRecord.isEnabled = true
                                ToastUtils.showShort(getString(R.string.recording_location_no_permission))
                            },
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        )
                    }
                }
            }
            R.id.fc_call_hands_free_iv -> {
                // The dialog gets the last choice and whether Bluetooth is available, and returns
                // the chosen index: 2 is Bluetooth, 1 is the callUseTingTong route, 0 is
                // hands-free.
                val dialog = showDialDeviceSuitsDialog.newInstance(pos, blueToothDeviceAvailable)
                dialog.show(childFragmentManager, "dialSuits")
                // The choice is saved in pos for the next time the dialog opens; picking 1 or 0
                // also sets the fallback used when the Bluetooth service disconnects.
                dialog.setCallBackResult {
                    pos = it
                    when (it) {
                        2 -> {
                            binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_bluetooth_selected)
                            AudioManagerUtils.callUseBlueTooth()
                            LogTools.w("通话页面", "手动选择了使用蓝牙播放")
                        }

                        1 -> {
                            binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_handsfree_normal)
                            AudioManagerUtils.callUseTingTong()
                            defaultTingTong = true
                            LogTools.w("通话页面", "手动选择了使用听筒播放")
                        }

                        0 -> {
                            binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_handsfree_selected)
                            AudioManagerUtils.callUseHandFree()
                            defaultTingTong = false
                            LogTools.w("通话页面", "手动选择了使用免提播放")
                        }
                    }
                }
            }

            else -> {}
        }
    }

    private fun toggleMicro() {
        isMicMuted = !isMicMuted
        // The call's microphone is enabled when not muted, and the icon follows the new state.
        SolraNexManager.getCall().enableMic(!isMicMuted)
        binding.fcCallMuteIv.setImageResource(if (isMicMuted) R.drawable.btn_dial_mute_selected else R.drawable.btn_dial_mute_normal)
    }

    /**
     * Appends one character to the typed input and shows it: with inputValue "12" and key '3',
     * both the view model and the view end up with "123".
     */
    private fun setNum(num: Char?) {
        val sb = StringBuffer()
        if (!TextUtils.isEmpty(viewModel.inputValue)) {
            sb.append(viewModel.inputValue)
        }
        viewModel.inputValue = sb.append(num).toString()
        binding.number = viewModel.inputValue
    }


    /**
     * Reads the call arguments and, for outgoing calls, checks and parses the number before any
     * view exists; a failed parse shows a toast and closes the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            phoneNumber = it.getString("phone_number", "")
            // The "+" is removed here so it can be added back once when the full number is parsed:
            // "+44" is stored as "44".
            code = it.getString("country_code", "").replace("+", "")
            from = it.getString("from", "")
            disPlayName = it.getString("contact_name", "")
            // Call details are copied to CallManagerService static fields so other components can
            // read the current call.
            CallManagerService.curCallPhoneNumber = phoneNumber
            CallManagerService.curCallNumberCode = code
            CallManagerService.curDisplayName = disPlayName
        }
        //判断如果不是被呼，则进行注册的判定
        if (!TextUtils.equals(from, "call_from_incoming_call")) {
            //若已经处于悬浮窗状态，则不进行处理
            if (FloatingViewService.startFloating) return
            // Outgoing-call statistics are recorded only when the page is not returning from the
            // floating window.
            IMetisUtil.recordStatistics(
                "event_call_out_times",
                "拨打电话总数及成功记录",
                mutableMapOf(Pair("call_base_info", SipUtils.callBaseInfo), Pair("trigger", "用户去电"), Pair("callFrom", from)),
                true,
                EVENT_LEVEL.INFO,
            )
            //这里识别仅注册sip以及离线sip播打电话
            val phoneNumber: Phonenumber.PhoneNumber? = PhoneUtils.getPhoneNumber("+" + code.clearNumberOtherCode() + this.phoneNumber.clearNumberOtherCode())
            // The number is parsed from "+", the cleaned code and the cleaned number; a null
            // result or one without a country code shows the no-match toast and closes the page,
            // and a found country code replaces code.
            if (phoneNumber != null && phoneNumber.hasCountryCode()) {
                code = phoneNumber.countryCode.toString()
                if (phoneNumber.nationalNumberStr?.isEmpty() == true) {
                    this.phoneNumber = phoneNumber.nationalNumber.toString()
                    SipUtils.checkRegisterCall(phoneNumber, "011$code${this.phoneNumber}")
                } else {
                    this.phoneNumber = phoneNumber.nationalNumberStr
                    showToast(R.string.no_match_internationl_number)
                    finishActivity()
                }
            } else {
                showToast(R.string.no_match_internationl_number)
                finishActivity()
            }
        }
    }

    /**
     * Each resume refreshes the buttons and call display, and turns on the proximity sensor that
     * onPause turns off.
     */
    override fun onResume() {
        super.onResume()
        refreshInCallingUI()
        enableProximitySensor(true)
    }

    override fun onPause() {
        super.onPause()
        enableProximitySensor(false)
    }

    private fun refreshInCallingUI() {
        refreshInCallingActions()
        enableAndRefreshInCallActions()
        displayCurrentCall()
    }

    /**
     * isMicMuted is set from the RECORD_AUDIO permission, not from the last toggle.
     */
    private fun refreshInCallingActions() {
        isMicMuted = !PermissionUtil.isGranted(Manifest.permission.RECORD_AUDIO)
        binding.fcCallMuteIv.setImageResource(if (isMicMuted) R.drawable.btn_dial_mute_selected else R.drawable.btn_dial_mute_normal)
    }

    private fun enableAndRefreshInCallActions() {
        binding.fcCallMuteIv.isEnabled = true
        binding.fcCallHandsFreeIv.isEnabled = true
        binding.fcCallKeyboardIv.isEnabled = true
    }

    /**
     * Also runs on every resume, so returning to a call that has already connected restarts the
     * duration logging state.
     */
    private fun displayCurrentCall() {
        // If the call started but the call object no longer reports an active call, the page
        // closes because the call ended while it was hidden.
        if (callStart) {
            LogTools.w("callState: ", SipUtils.callState.name, SolraNexManager.getCall().inCall())
            //如果已挂断但界面未销毁，在此处销毁
            if (!SolraNexManager.getCall().inCall()) {
                finishActivity()
            }
        }
        // Display name lookup runs on each resume, and its result reaches the
        // displayNumberLiveData observer.
        viewModel.getDisplayName(phoneNumber, code, TextUtils.equals(from, "call_from_incoming_call"))
        //通话已接通则开始计时
        if (SipUtils.callState == AJCallState.AjCallState_Connected
                || SipUtils.callState == AJCallState.AjCallState_StreamsRunning) {
            registerCallDurationTimer(true)
        }
    }

    /**
     * Receives the headset profile proxy requested in initView; both callbacks do nothing once the
     * fragment is no longer added.
     */
    private var profileListener: BluetoothProfile.ServiceListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceDisconnected(profile: Int) {
            // On disconnect, Bluetooth is marked unavailable and, while the fragment is visible,
            // the route falls back according to defaultTingTong.
            if (isAdded) {
                mBluetoothHeadset = null
                blueToothDeviceAvailable = false
                LogTools.w("通话页面", "监听到蓝牙断开，关闭蓝牙播放", "切换回听筒? " + defaultTingTong)
                if (!isHidden) {
                    if (defaultTingTong) {
                        binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_handsfree_normal)
                        AudioManagerUtils.callUseTingTong()
                    } else {
                        binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_handsfree_selected)
                        AudioManagerUtils.callUseHandFree()
                    }
                }
            }
        }

        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
            if (isAdded) {
                LogTools.w("通话页面", "监听到蓝牙连接/开启，自动使用蓝牙播放")
                // The proxy is kept for getConnectedDevice, and bluetoothStateChange then checks
                // whether a headset is actually connected.
                mBluetoothHeadset = proxy as BluetoothHeadset
                blueToothDeviceAvailable = true
                bluetoothStateChange()
            }
        }
    }

    /**
     * Sets up the wake lock and proximity sensor used by enableProximitySensor; the sensor may be
     * null, and the sensor code then does nothing.
     */
    private fun initReceiver() {
        mProximityWakelock = requireActivity().getPowerMangerWakeLock()
        mSensorManger = requireActivity().getSensorManager()
        mSensorProximity = mSensorManger?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

        // Wired headset plug events go to HeadsetReceiver, which reads the "state" extra.
        val headsetFilter = IntentFilter()
        headsetFilter.addAction(AudioManager.ACTION_HEADSET_PLUG)
        headsetReceiver = HeadsetReceiver(this)
        activity?.registerReceiver(headsetReceiver, headsetFilter)

        val bluetoothFilter = IntentFilter()
        bluetoothFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        bluetoothReceiver = BluetoothReceiver(this)
        activity?.registerReceiver(bluetoothReceiver, bluetoothFilter)

        // Both ACL events and adapter connection-state changes go to one receiver; only the
        // connection-state change triggers a route check.
        val connectFilter = IntentFilter()
        connectFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        connectFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        connectFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        aclBleReceiver = ACLBleReceiver(this)
        activity?.registerReceiver(aclBleReceiver, connectFilter)
    }

    /**
     * Acts only on changes: a connected headset with Bluetooth marked unavailable switches to
     * Bluetooth, no headset with Bluetooth marked available falls back to the callUseTingTong
     * route, and every other case leaves the route alone.
     */
    private fun setBluetooth() {
        var trigger = false
        if (getConnectedDevice() != null) {
            if (!blueToothDeviceAvailable) {
                LogTools.w("设置为蓝牙模式")
                AudioManagerUtils.callUseBlueTooth()
                binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_bluetooth_selected)
                defaultTingTong = true
                blueToothDeviceAvailable = true
            }
            trigger = true
        }
        // trigger stays false only when getConnectedDevice found nothing.
        if (!trigger && blueToothDeviceAvailable) {
            LogTools.w("设置为非蓝牙模式")
            binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_handsfree_normal)
            AudioManagerUtils.callUseTingTong()
            defaultTingTong = true
            blueToothDeviceAvailable = false
        }
    }

    /**
     * Listener registration and wake-lock release are kept in step with mProximitySensingEnabled,
     * so repeated calls with the same value do nothing.
     */
    private fun enableProximitySensor(enable: Boolean) {
        if (enable) {
            if (!mProximitySensingEnabled) {
                if (mSensorProximity != null) {
                    mSensorManger?.registerListener(sensorEventListener, mSensorProximity, SensorManager.SENSOR_DELAY_NORMAL)
                    mProximitySensingEnabled = true
                }
            }
        } else {
            if (mProximitySensingEnabled) {
                mSensorManger?.unregisterListener(sensorEventListener)
                mProximitySensingEnabled = false
                // Turning the sensor off also drops a wake lock still held from the last near
                // reading.
                if (mProximityWakelock.isHeld) mProximityWakelock.release()
            }
        }
    }

    /**
     * closePage is set first, and failures while stopping background tasks are ignored so the page
     * still closes.
     */
    private fun finishActivity() {
        closePage = true
        try {
            viewModel.stopBackgroundTask()
        } catch (e: Exception) {
        }
        // If MainActivity is not in the activity stack, it is started in a new, cleared task
        // before this page finishes, so closing the call screen leaves the app on its main screen.
        if (!AppManager.appManager.includeActivity(MainActivity::class.java)) {
            //未存在主页，则启动主页
            LogTools.e("当前activity的栈中不包含主页，故重新启动主页")
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            BaseApplication.instance.startActivity(intent)
        }
        finish()
    }

    /**
     * Entry point for every Bluetooth route check: from the proxy listener, SCO updates and
     * adapter connection changes.
     */
    fun bluetoothStateChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //如果是Android 12以上系统，需要明确授权给蓝牙的权限，否则无法获取到
            DialRootViewModel.showBluetoothPermissionNoticeDialog(doWork = {
                //授予权限，开始设置蓝牙广报
                setBluetooth()
            })
        } else {
            //非Android 12以上
            setBluetooth()
        }
    }

    fun bluetoothAliveChange() {
        var delayTime = 1000L
        binding.root.postDelayed({
            //延迟约1s后切换到蓝牙播放
            AudioManagerUtils.callUseBlueTooth()
        }, delayTime)

    }

    /**
     * Handles the wired headset plug state: 0 returns to the callUseTingTong route and enables the
     * route button, 1 switches to the headset and disables the button; other values are ignored.
     */
    fun headsetStateChange(state: Int) {
        when (state) {
            0 -> {
                binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_handsfree_normal)
                AudioManagerUtils.callUseTingTong()
                binding.fcCallHandsFreeIv.isEnabled = true
            }

            1 -> {
                binding.fcCallHandsFreeIv.setImageResource(R.drawable.btn_dial_handsfree_selected)
                AudioManagerUtils.callUseHeadset()
                binding.fcCallHandsFreeIv.isEnabled = false
            }

            else -> {
            }
        }
    }

    /**
     * Releases what initView set up: the headset proxy and the three receivers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AudioManagerUtils.getBluetoothAdapter()?.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset)
        activity?.let {
            it.unregisterReceiver(headsetReceiver)
            it.unregisterReceiver(bluetoothReceiver)
            it.unregisterReceiver(aclBleReceiver)
        }
    }

    companion object {
        /**
         * contact_name is stored only when a name is given; onCreate reads a missing one as "".
         */
        fun newInstance(number: String, code: String, from: String, disPlayName: String?): CallingNumberFragment {
            val bundle = Bundle()
            bundle.putString("phone_number", number)
            bundle.putString("country_code", code)
            bundle.putString("from", from)
            disPlayName?.let {
                bundle.putString("contact_name", it)
            }
            val callingNumberFragment = CallingNumberFragment()
            callingNumberFragment.arguments = bundle
            return callingNumberFragment
        }
    }

    /**
     * Each receiver keeps a weak reference to the fragment, so broadcasts arriving after it is
     * gone do nothing.
     */
    class HeadsetReceiver(fragment: CallingNumberFragment) : BroadcastReceiver() {
        var weakReference = WeakReference(fragment)
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without a "state" extra are ignored.
            if (intent.hasExtra("state")) {
                //state: 0 无耳机；1 有耳机
                weakReference.get()?.headsetStateChange(intent.getIntExtra("state", 0))
            }
        }
    }

    class BluetoothReceiver(fragment: CallingNumberFragment) : BroadcastReceiver() {
        var weakReference = WeakReference(fragment)
        override fun onReceive(context: Context, intent: Intent) {
            LogTools.w("收到蓝牙广播", intent.action, intent.extras)
            // A missing SCO state extra reads as 0; only connected and connecting states act.
            val state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, 0)
            when (state) {
                AudioManager.SCO_AUDIO_STATE_CONNECTED, AudioManager.SCO_AUDIO_STATE_CONNECTING -> {
                    val fragment = weakReference.get()
                    // When Bluetooth is already marked available, the route is simply switched to
                    // Bluetooth again; otherwise a full check runs to find a connected headset.
                    if (fragment != null && fragment.blueToothDeviceAvailable) {
                        AudioManagerUtils.callUseBlueTooth()
                    } else weakReference.get()?.bluetoothStateChange()
                }
                AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {}
                AudioManager.SCO_AUDIO_STATE_ERROR -> {}
            }
        }

    }

    class ACLBleReceiver(fragment: CallingNumberFragment) : BroadcastReceiver() {
        var weakReference = WeakReference(fragment)
        override fun onReceive(context: Context, intent: Intent) {
            //有设备和当前手机连接的广播
            LogTools.w("有设备和当前手机连接的广播", intent.action, intent.extras)
            // ACL connect and disconnect broadcasts are only logged; the route is checked only
            // when the adapter's connection state becomes disconnected or connected.
            when (intent.action) {
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    //监听到蓝牙连接
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {}
                BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> {
                    val disconnectPrevious = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_CONNECTION_STATE, -1)
                    val disconnect = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1)
                    when (disconnect) {
                        BluetoothAdapter.STATE_DISCONNECTED -> {//设备断开连接
                            weakReference.get()?.bluetoothStateChange()
                        }
                        BluetoothAdapter.STATE_CONNECTED -> {//设备连接成功
                            weakReference.get()?.bluetoothStateChange()
                        }
                    }
                }
            }
        }
    }

    /**
     * Near means below the smaller of the sensor's maximum range and 4.001 cm: with a range of
     * 1.0, a reading of 0 is near and 1.0 is far; with a range of 5.0, 3.0 is near and 5.0 is far.
     */
    private fun isProximitySensorNearby(event: SensorEvent): Boolean {
        val threshold = 4.001f // <= 4 cm is near
        val distanceInCm: Float = event.values[0]
        val maxDistance: Float = event.sensor.maximumRange
        LogTools.d("Proximity sensor report [$distanceInCm] , for max range [$maxDistance]")
        val isNearby = distanceInCm < if (maxDistance <= threshold) maxDistance else threshold
        return isNearby
    }

    /**
     * A near reading holds the wake lock, and a far reading releases it.
     */
    private val sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, i: Int) {}
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null) {
                return
            }
            if (event.timestamp == 0L) {
                // ignore events whose timestamp is 0
                return
            }
            if (isProximitySensorNearby(event)) {
                // The lock is taken with a 10-minute timeout and is not taken again while it is
                // already held.
                if (!mProximityWakelock.isHeld) {
                    mProximityWakelock.acquire(10 * 60 * 1000L /*10 minutes*/);
                    LogTools.d("锁定")
                }
            } else {
                if (mProximityWakelock.isHeld) {
                    mProximityWakelock.release()
                }
            }
        }
    }


    /**
     * Returns the first bonded device that the headset proxy reports as connected; it returns null
     * when there is no proxy, no bonded devices or any exception.
     */
    @SuppressLint("MissingPermission")
    private fun getConnectedDevice(): BluetoothDevice? {
        var connectedDevice: BluetoothDevice? = null
        try {
            val devices: MutableSet<BluetoothDevice>? =
                AudioManagerUtils.getBluetoothAdapter()?.bondedDevices
            if (devices != null && devices.size > 0) {
                for (device in devices) {
                    if (mBluetoothHeadset?.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED) {
                        connectedDevice = device
                        break
                    }
                }
            }
        } catch (_: Exception) {
        }

        return connectedDevice
    }


    /**
     * Hangs up from the hang-up button, recording an end state first when an outgoing call never
     * connected.
     */
    private fun handUp() {
        //挂断电话时，记录监听外呼收尾事件中是否已经记录了 sip 日志
        val hasSipCallLog =
            SpUtils.CACHE.getBoolean("sp_out_calling_is_has_sip_record")
        LogTools.dTag(
            "hand_up_need_outcall_state",
            from, binding.status, hasSipCallLog,
        )
        if (!hasSipCallLog) {//当前是外呼电话，且 sip 状态监听中未处理事件
            // Only outgoing calls whose status is still non-empty qualify; the status is cleared
            // when the call connects, so this catches calls hung up before connection and posts an
            // End with zero duration and callId "-1".
            if (from != "call_from_incoming_call" && !TextUtils.isEmpty(binding.status)) {
                if (!hasSipCallLog) {
                    SipUtils.resetSipListenerStatus()
                    PhoneInformationStatusModel.upCallState(
                        state = AJCallState.AjCallState_End,
                        stateMsg = "",
                        errorReason = AJReason.AJErrorReason_None,
                        duration = 0,
                        ajDir = AJDir.AJDir_Outgoing,
                        phoneNumber = phoneNumber,
                        code = code,
                        callId = "-1"
                    )
                }
            }
        }
        // The SIP hang-up runs for every call, and an active recording is stopped before the page
        // closes.
        SipUtils.handUp()
        //若处于录音状态则停止录音
        if (CallingNumberViewModel.isRecording) {
            CallingNumberViewModel.stopRecording()
        }
        finishActivity()
    }

    /**
     * Shows the recording terms with a tappable "Terms & Conditions" link; endAction runs only
     * when the user taps continue.
     */
    fun showRecordTermDialog(endAction: (() -> Unit)? = null) {
        val termContent = requireActivity().getString(R.string.recording_term_content)
        // The span covers the 18 characters of "Terms & Conditions" from where that phrase starts
        // in the text.
        val termUrlIndex = termContent.indexOf("Terms & Conditions")
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(termContent)
        // Tapping the link opens the service agreement, and the link is drawn in a custom colour
        // without an underline.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //打开服务协议
                SettingRootFragment.startServiceAgreement()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = Color.argb(255, 255, 201, 9);
                textPaint.isUnderlineText = false//去掉下划线
            }
        }, termUrlIndex, termUrlIndex + 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val content = SpannedString(spannableStringBuilder)

        val termDialog = CommonDialog(requireActivity(), false)
        // LinkMovementMethod lets the content view pass taps to the ClickableSpan.
        termDialog.tvContent?.movementMethod = LinkMovementMethod.getInstance()
        termDialog.tvClickBottom!!.setTextColor(ResourcesUtils.getColor(R.color.color999999))
        termDialog.tvTitle?.isVisible = true
        // The dialog cannot be dismissed by tapping outside, so one of the two buttons has to be
        // chosen.
        termDialog
           .setContent(content)
            .setCancelable(false)
            .setContentTextSize(15)
            .setBottomTextAndListener(
                ResourcesUtils.getString(R.string.recording_term_cancel),
                {
                    //取消服务协议
                    termDialog.dismiss()
                    // Cancelling re-enables the record button that the click handler disabled,
                    // without starting recording.
                    binding.ivCallRecord.isEnabled = true
                    isShowRecordTerm = false
                    IMetisUtil.recordEvent(
                        "event_record_term_no",
                        "录音条款选择取消",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO,
                    )
                }
            )
            .setTopTextAndListener(
                ResourcesUtils.getString(R.string.recording_term_continue),
                {
                    IMetisUtil.recordEvent(
                        "event_record_term_ok",
                        "录音条款选择继续",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO,
                    )
                    termDialog.dismiss()
                    isShowRecordTerm = false
                    // Continue runs the recording start passed in from the location observer.
                    endAction?.invoke()
                }
            ).show()
        // Set after show(), so the location observer does not open a second dialog while this one
        // is open.
        isShowRecordTerm = true
    }
}
