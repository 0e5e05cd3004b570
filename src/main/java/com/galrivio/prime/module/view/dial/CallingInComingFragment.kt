/*
 * Drives the incoming-call screen for a SIP call: it gets SIP ready, watches call-state changes,
 * and then either moves the user to the in-call activity, converts the call to voicemail, or
 * leaves the page. initView calls initSip. If the invite has already arrived, initSip attaches the
 * call listener at once. Otherwise it shows a connecting status, starts the view model's wait
 * timer and asks SipUtils to initialize or register. initData wires observers for SIP state
 * results, the waiting-dot animation, error and finish signals, and answer confirmation. The
 * closePage flag is set by finishActivity and makes late callbacks ignore events once the page is
 * leaving.
 */
package com.galrivio.prime.module.view.dial

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.solranex.state.AJCallState
import com.solranex.state.AJRegistrationState
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.databinding.FragmentFcCallIncomingBinding
import com.galrivio.prime.module.bean.SipStateBean
import com.galrivio.prime.module.manager.PushManager
import com.galrivio.prime.module.service.CallManagerService
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.dial.viewModel.FcCallInComingViewModel
import com.galrivio.prime.module.view.dial.viewModel.PhoneInformationStatusModel
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.FloatingWindowHelper
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.glide.GlideUtil
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.utils.keepExtraScreenOn
import com.galrivio.prime.utils.keepScreenOn

/**
 * Acts as its own click listener; initView assigns it to binding.click, so the layout's buttons
 * route to onClick.
 */
class CallingInComingFragment : BaseFragment<FragmentFcCallIncomingBinding, FcCallInComingViewModel>(), android.view.View.OnClickListener {
    /**
     * Caller number copied from PushManager in initSip and handed to SipUtils as the contact
     * number.
     */
    private var phoneNumber: String? = null
    /**
     * Read from the JUMP_FROM_EVENT argument in onCreate; it stays false when there are no
     * arguments.
     */
    private var fromNotification = false

    /**
     * Once finishActivity sets this, the SIP state observer and the call-state listener return
     * early, so no late event updates the UI or navigates again.
     */
    var closePage = false

    override fun initData() {
        // The display name arrives through a callback and fills binding.number whenever it is
        // ready.
        viewModel!!.getDisplayName{displayName: String? -> binding!!.number = displayName }

        val callComingPhoneNumber = PushManager.callComingPhoneNumber
        // Falls back to an empty string when no pushed caller number is stored.
        binding!!.area = callComingPhoneNumber ?: ""

        SuperLiveDataManager.sipStateChangeLiveData.observeOneOff(this) { sipStateBean: SipStateBean ->
            if (closePage) return@observeOneOff
            LogTools.w("来电页面，回调当前sip的注册状态", sipStateBean.initState ?: "null", sipStateBean.registrationState ?: "null", sipStateBean.callState ?: "null", sipStateBean.timeOut)
            // Branches are checked in order, so a timeout wins even if the same bean reports
            // registration Ok. Any other non-null init or registration state goes to the retry
            // check.
            if (sipStateBean.timeOut) {
                LogTools.w("来电接听页面，触发通话超时异常退出机制")
                binding!!.fcFcCallStatusTv.text = ResourcesUtils.getString(R.string.call_failure)
                viewModel!!.stopWaitSipInitTask()
                // The flag pair (true, false) marks the timeout path; the init or registration
                // failure observer below passes (false, true).
                viewModel!!.callErrorWaitTask(true, false)
            } else if (sipStateBean.registrationState == AJRegistrationState.AJRegistration_Ok) {
                LogTools.w("CallIncomingFragment", "sip 注册成功")
                // The status switches back to incoming only if the invite already arrived;
                // otherwise the connecting text stays until the listener sees IncomingReceived.
                if (SipUtils.callState == AJCallState.AjCallState_IncomingReceived) {
                    binding!!.fcFcCallStatusTv.text = ResourcesUtils.getString(R.string.fc_incoming)
                    showCardSlotId("3")
                    viewModel!!.stopWaitSipInitTask()
                }
                // Called on every Ok registration, but initCallListener attaches only once because
                // it checks that mListener is null.
                initCallListener()
            } else if (sipStateBean.initState != null || sipStateBean.registrationState != null) {
                // When the view model reports no retry left, setting callComingFailedLiveData
                // hands control to the failure observer further down.
                if (!viewModel!!.checkNeedRetryInitSip(sipStateBean)) {
                    viewModel!!.callComingFailedLiveData.value=true
                }
            }
        }

        viewModel!!.waitSipConnect.observe(this) { dot: String? ->
            val toString = binding!!.fcFcCallStatusTv.text?.toString()
            // The dot suffix is applied only while the text still starts with connecting2 and no
            // invite has arrived, so it never overwrites incoming or failure text. For example,
            // connecting2 plus "..." replaces connecting2 plus "..".
            if (SipUtils.callState != AJCallState.AjCallState_IncomingReceived && toString != null && toString.startsWith(ResourcesUtils.getString(R.string.connecting2))) {
                binding!!.fcFcCallStatusTv.text = ResourcesUtils.getString(R.string.connecting2) + dot
            }
        }

        viewModel!!.activityFinish.observe(this) { activityFinish: Boolean? ->
            if (activityFinish!!) {
                LogTools.e("由于异常通话状态导致页面关闭")
                viewModel!!.refuseToAccept()

                // With record-audio permission, the main screen is relaunched only if it is
                // missing from the task stack, carrying a flag to jump to messages.
                if (viewModel!!.getRecordAudioPermission && !AppManager.appManager.includeActivity(MainActivity::class.java)) {
                    val intent = Intent(getContext(), MainActivity::class.java)
                    intent.putExtra("intent_action_need_jump_message", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    BaseApplication.Companion.instance.startActivity(intent)
                }

                // Without the permission, the page closes and SIP is unregistered. With it, the
                // page stays open but answer and voicemail are disabled.
                if (!viewModel!!.getRecordAudioPermission) {
                    finishActivity(false)
                } else {
                    binding!!.fcCallIcAnswer.isEnabled = false
                    binding!!.fcCallIcVoiceConversionIv.isEnabled = false
                }
            }
        }

        // A true value opens FcCallActivity with the number and source. It then closes this page
        // with needShowLocalView true, so SIP stays registered for the call.
        viewModel!!.callAnswerLiveData.observe(this) { callAnswer: Boolean? ->
            if (callAnswer!!) {
                val bundle = Bundle()
                bundle.putString("phone_number", viewModel!!.callPhoneNumber)
                bundle.putString("from", "call_from_incoming_call")
                SkipUtil.skipActivity(FcCallActivity::class.java, bundle)
                viewModel!!.stopWaitSipInitTask()
                FloatingViewService.Companion.stillInInComingActivityMode = 1
                finishActivity(true)
            }
        }

        // Despite the parameter name, true here means SIP init or registration failed.
        viewModel!!.callComingFailedLiveData.observe(this) { success: Boolean? ->
            if (success!!) {
                LogTools.w("来电接听页面，触发通话异常退出机制，sip注册/初始化失败")
                binding!!.fcFcCallStatusTv.text = ResourcesUtils.getString(R.string.call_failure)
                viewModel!!.stopWaitSipInitTask()
                viewModel!!.callErrorWaitTask(false, true)
            }
        }

        // The first slot pass hides the card icon unless multi-card is supported and the invite
        // has already arrived.
        showCardSlotId("0")
    }

    override fun initView() {
        // Reset to 0 here and set to 1 only when handing off to the in-call page.
        FloatingViewService.Companion.stillInInComingActivityMode = 0
        // Cleared so that showCardSlotId later sets either the family group number or the virtual
        // card number.
        SipUtils.setLocalNumber(null) // 清除本地号码

        initSip() // 进入sip初始化阶段
        binding!!.click = this
        viewModel!!.initLocalNumber() // 初始化来电绑定本号
        GlideUtil.showGif(binding!!.fcCallIcAnswer, R.drawable.btn_dial_in_call_normal_gif_icon) // 来电接听按钮GIF
        CallManagerService.Companion.callFrom = "call_from_incoming_call" //加入来源
    }

    override fun getLayoutId(): Int = R.layout.fragment_fc_call_incoming

    override fun getViewModel(): Class<FcCallInComingViewModel> = FcCallInComingViewModel::class.java

    private fun initSip() {
        binding!!.fcFcCallStatusTv.text = ResourcesUtils.getString(R.string.fc_incoming) // 设置来电页面状态

        if (SipUtils.callState == AJCallState.AjCallState_IncomingReceived) { // 已收到来电信号
            LogTools.w("CallIncomingFragment", "来电sip状态已收到invite信令")
            initCallListener()
            // Returning here means the init or registration check and the contact-number update
            // below run only when the invite has not yet arrived.
            return
        } else {// 没有收到来电信号
            binding!!.fcFcCallStatusTv.text = ResourcesUtils.getString(R.string.connecting2)
            showCardSlotId("1")
            viewModel!!.waitSipInitTimer()
        }
        // If SIP is already initialized and registered, only the listener is attached. Otherwise
        // the outcome of the init or registration request comes back through
        // sipStateChangeLiveData, observed in initData.
        if (!SipUtils.isNeedToInitSip() && SipUtils.sipRegisterSuccess) {
            LogTools.w("CallIncomingFragment", "等待来电信号")
            initCallListener()
        } else {
            LogTools.w("CallIncomingFragment", "sip 初始化/注册")
            SipUtils.checkLinPhoneInitOrRegister("来电页面")
        }
        //来电 更新号码
        phoneNumber = PushManager.callComingPhoneNumber
        SipUtils.setContactNumber(phoneNumber)
    }

    private fun initCallListener() {
        // Attaches only when SIP needs no init and no listener exists yet, so repeated calls from
        // initSip and the registration callback do not stack listeners.
        if (!SipUtils.isNeedToInitSip() && viewModel!!.mListener == null) {
            viewModel!!.initListener { callState: AJCallState? ->
                if (closePage) return@initListener // 正在退出页面
                // End is recorded as a passive hang-up before the when below handles it like
                // Released and Error.
                if (callState == AJCallState.AjCallState_End) { // 埋点 被动挂断来电
                    IMetisUtil.recordStatistics("event_incomingcall_timeout_voicemail", "被动挂断来电", mapOf(Pair("call_base_info", SipUtils.callBaseInfo), Pair("extra", "来电响铃页面监听到callState=End的状态")), true, EVENT_LEVEL.INFO)
                }
                when (callState) {
                    AJCallState.AjCallState_IncomingReceived -> { // 来电信号
                        binding!!.fcFcCallStatusTv.text =
                            ResourcesUtils.getString(R.string.fc_incoming)
                        showCardSlotId("2") // 显示卡槽标记
                        viewModel!!.getDisplayName{displayName: String? -> binding!!.number = displayName }
                        viewModel!!.stopWaitSipInitTask()
                    }

                    // Uses the same hand-off as the answer observer. It also suppresses the
                    // transition animation on the new top activity and sets exitFlag.
                    AJCallState.AjCallState_Connected -> { // 电话已接通
                        LogTools.w("来电消息页面监听到已接通电话，自动跳转到去电页")
                        val bundle = Bundle()
                        bundle.putString("phone_number", viewModel!!.callPhoneNumber)
                        bundle.putString("from", "call_from_incoming_call")
                        SkipUtil.skipActivity(FcCallActivity::class.java, bundle)
                        val topActivity = AppManager.appManager.topActivity
                        topActivity?.overridePendingTransition(0, 0)
                        viewModel!!.exitFlag = true
                        FloatingViewService.Companion.stillInInComingActivityMode = 1
                        finishActivity(true)
                    }

                    AJCallState.AjCallState_End, AJCallState.AjCallState_Released, AJCallState.AjCallState_Error -> {
                        viewModel!!.stopWaitSipInitTask()
                        // With record-audio permission the page stays open with its buttons
                        // disabled; without it the page closes and unregisters SIP.
                        if (viewModel!!.getRecordAudioPermission) {
                            // 取消接听和转语音
                            binding!!.fcCallIcAnswer.isEnabled = false
                            binding!!.fcCallIcVoiceConversionIv.isEnabled = false
                        } else {
                            finishActivity(false)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onClick(v: android.view.View) {
        when (v.id) {
            R.id.fc_call_ic_answer -> {
                // callState!! throws if SipUtils has no call state when the button is tapped.
                LogTools.w("点击接听来电", "来电状态: " + SipUtils.callState!!.name)
                IMetisUtil.recordStatistics("event_incomingcall_answer", "接听电话", mapOf(Pair("call_base_info", SipUtils.callBaseInfo), Pair("extra", "点击接听来电")), true, EVENT_LEVEL.INFO)
                viewModel!!.answer()
            }

            R.id.fc_call_ic_voice_conversion_iv -> {
                LogTools.w("点击转语音留言", "来电状态: " + SipUtils.callState!!.name)
                IMetisUtil.recordStatistics("event_incomingcall_voicemail", "主动转语音", mapOf(Pair("call_base_info", SipUtils.callBaseInfo), Pair("extra", "手动点击转语音留言")), true, EVENT_LEVEL.INFO)
                // Voicemail conversion requires successful init, successful registration and a
                // call that is still ringing; any other state shows a failure toast.
                if (SipUtils.sipInitSuccess && SipUtils.sipRegisterSuccess && SipUtils.callState == AJCallState.AjCallState_IncomingReceived) {
                    SipUtils.voiceConversion()
                } else{
                    LogTools.e("由于sip的状态导致不能转语音")
                    showToast(R.string.Operation_failure)
                }
            }

            R.id.fc_call_ic_hang_up -> {
                LogTools.w("点击挂断来电")
                IMetisUtil.recordStatistics("event_incomingcall_hangup", "主动挂断来电", mapOf(Pair("call_base_info", SipUtils.callBaseInfo)), true, EVENT_LEVEL.INFO)
                // Cached so other code can tell that the user ended the call; this handler itself
                // only writes the flag.
                SpUtils.CACHE.putBoolean("sp_call_coming_handUp_or_voice", true) // 如果自己挂断或者转语音
                viewModel!!.refuseToAccept()
                viewModel!!.stopWaitSipInitTask()
                // Passing false relaunches the main screen if it is absent and unregisters SIP.
                finishActivity(false)
            }

            R.id.iv_scale_in -> {
                // Without overlay permission the tap does nothing. With it, the floating window
                // service starts and the page closes with SIP kept registered.
                if (FloatingWindowHelper.canDrawOverlays(requireContext())) {
                    ToastUtils.showShort(getString(R.string.calling_in_background))
                    FloatingViewService.Companion.startSelfService(true) // 启动悬浮窗
                    finishActivity(true)
                }
            }
        }
    }

    /**
     * 显示卡槽标记
     * type 0 初始化 1 等待sip初始化 2 sip已收到inviter信令 3 获取到sip得到注册信息
     */
    private fun showCardSlotId(type: String?) {
        // Wrapped in runOnUiThread so it can be called from SIP callbacks on any thread.
        mActivity.runOnUiThread {
            // The local number defaults to the family group number; only slot header "2" replaces
            // it with virtualCardNumber below.
            SipUtils.setLocalNumber(viewModel!!.familyGroupNumber) //指本号
            if (FamilyGroup.checkSupportManyCard()) {
                if (SipUtils.callState == AJCallState.AjCallState_IncomingReceived) {
                    binding!!.callCardidIv.visibility = android.view.View.VISIBLE
                    if (FamilyGroup.checkShowCardIcon()) {
                        // Maps the SIP header slot to an icon and a cached slot id. For example,
                        // header "2" shows card_2, caches 2 and switches the local number. Any
                        // other value leaves the icon and the cache untouched.
                        if (PhoneInformationStatusModel.cardIdBySipHeader == "1") {
                            binding!!.callCardidIv.setImageResource(R.drawable.card_1)
                            SpUtils.CACHE.putInt("sp_dial_slot_card_id", 1)
                        } else if (PhoneInformationStatusModel.cardIdBySipHeader == "2") {
                            binding!!.callCardidIv.setImageResource(R.drawable.card_2)
                            SpUtils.CACHE.putInt("sp_dial_slot_card_id", 2)
                            SipUtils.setLocalNumber(viewModel!!.virtualCardNumber)
                        } else if (PhoneInformationStatusModel.cardIdBySipHeader == "3") {
                            binding!!.callCardidIv.setImageResource(R.drawable.card_3)
                            SpUtils.CACHE.putInt("sp_dial_slot_card_id", 3)
                        }
                    } else {
                        // When card icons are not shown, slot 1 is cached by default.
                        SpUtils.CACHE.putInt("sp_dial_slot_card_id", 1)
                    }
                } else {
                    binding!!.callCardidIv.visibility = android.view.View.GONE
                }
            } else {
                binding!!.callCardidIv.visibility = android.view.View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogTools.w("来电页面初始化")
        // Keeps the screen awake while the incoming call rings.
        activity?.let { it.keepScreenOn() }
        activity?.let { it.keepExtraScreenOn() }
        // Comparing with true turns missing arguments into false.
        fromNotification = arguments?.getBoolean(JUMP_FROM_EVENT, false) == true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the view model release its own resources when the fragment is destroyed.
        viewModel!!.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A true argument means the call continues elsewhere, in the in-call page or the floating
     * window. SIP registration and the main screen are then left alone.
     */
    private fun finishActivity(needShowLocalView: Boolean) {
        // Set first so that callbacks arriving during teardown are ignored.
        closePage = true
        if (!needShowLocalView) {
            // mainActivity不在任务栈中，则重新启动主页
            if (!AppManager.appManager.includeActivity(MainActivity::class.java)) {
                LogTools.e("当前activity的栈中不包含主页，故重新启动主页")
                val intent = Intent(getContext(), MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                BaseApplication.Companion.instance.startActivity(intent)
            }
            SipUtils.unRegisterSip()
        }
        // The listener is removed before finishing so no call-state event reaches a closed page.
        viewModel!!.removeListener()
        finish()
    }

    companion object {
        const val JUMP_FROM_EVENT: String = "JUMP_FROM_EVENT"

        /**
         * Builds the fragment with the given arguments; onCreate reads JUMP_FROM_EVENT from them.
         */
        fun newInstance(args: Bundle): Fragment {
            val fragment: Fragment = CallingInComingFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
