/*
 * Call screen for both outgoing and incoming calls. initView copies number, country code, source,
 * check flag and contact name into FcCallViewModel and sets SIP state for the call's direction and
 * display number. It then opens FcChooseCountryCodeFragment when a code must still be picked, or
 * CallingNumberFragment otherwise. getCountryCode is the way back from the chooser: it stores the
 * code and swaps in the calling fragment. finish relaunches MainActivity when it is missing, and
 * the back key is swallowed.
 */
package com.galrivio.prime.module.view.dial

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.databinding.ActivityFcCallBinding
import com.galrivio.prime.module.manager.PushManager
import com.galrivio.prime.module.service.CallManagerService
import com.galrivio.prime.module.view.dial.viewModel.FcCallViewModel
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AudioManagerUtils
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ext.clearNumberOtherCode

/**描述:去电/来电接听的页面
 */
class FcCallActivity : BaseActivity<ActivityFcCallBinding, FcCallViewModel>() {

    override fun getFragmentContentId(): Int  = R.id.fl_container

    /**
     * Cached only in initView, so a repeated initView reuses the same fragment.
     */
    private var callFragment: CallingNumberFragment? =null

    override fun getViewModel(): Class<FcCallViewModel>? = FcCallViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_fc_call

    ///判断是否跳转到MainActivity
    override fun finish() {
        // CLEAR_TASK with NEW_TASK starts MainActivity in a fresh task, so leaving a call never
        // ends on an empty stack.
        if(!AppManager.appManager.includeActivity(MainActivity::class.java)){
            var intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.instance.startActivity(intent)
        }
        super.finish()
    }

    /*切换页面*/
    fun getCountryCode(code:String){
        // The code is stored before the null check; with no number the screen just closes.
        viewModel.code = code
        val number = viewModel.number
        number?.let {
            val code = viewModel.code
            val from = viewModel.from
            openFragmentNoStack(CallingNumberFragment.newInstance(it,code?:"",from?:"",viewModel.contactName))
        }?:let{
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys are forwarded before any other key handling.
        AudioManagerUtils.onKeyVolumeAdjust(keyCode)
        when (keyCode) {
            // Back is consumed, so the call screen cannot be left with the back key.
            KeyEvent.KEYCODE_BACK -> return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        bundle?.let {
            viewModel.number = it.getString("phone_number")
            // Stays null when the extra is missing; otherwise it is passed through
            // clearNumberOtherCode.
            viewModel.code = it.getString("country_code")?.run { clearNumberOtherCode() }
            viewModel.from = it.getString("from")
            // Any other source, null included, is treated as an outgoing call.
            if(viewModel.from != "call_from_incoming_call") {
                PushManager.pushTypeSipNotificationId = null
                SipUtils.currentIsInComingCallType = false
                SipUtils.setLocalNumber(SpUtils.CACHE.getString("family_number"))
                viewModel.handleOutComingCallSLotId()
            }else{
                SipUtils.currentIsInComingCallType = true
            }
            // Code "44" with number "7700" gives "+44 7700"; a null or empty code gives "".
            SipUtils.setContactNumber(if (TextUtils.isEmpty(viewModel.code)) "" else "+" + viewModel.code + " " + viewModel.number)
            viewModel.checkNumber = it.getBoolean("check_number", false)
            viewModel.contactName = it.getString("contact_name")

            LogTools.w("进入去电/来电接听页面，收到的数据为", "号码: ${viewModel.number}",
                    "国家码: ${viewModel.code}", "来源: ${viewModel.from}", "是否需要选择国家码: ${viewModel.checkNumber}",
                    "显示的名称: ${viewModel.contactName}")
            //显示不同的内容
            viewModel.number?.let { number ->
                if (viewModel.checkNumber) {
                    // The chooser's title shows the contact name, or the number when there is no
                    // name.
                    openFragmentNoStack(FcChooseCountryCodeFragment.newInstance(viewModel.contactName ?: number))
                } else {
                    if(callFragment == null){
                        callFragment = CallingNumberFragment.newInstance(number,viewModel.code?:"",viewModel.from?:"",viewModel.contactName)
                    }
                    openFragmentNoStack(callFragment!!)
                }
            }?:let{
                LogTools.e("进入去电页面，但是传递的参数号码为空，关闭去电/来电页面")
                finish()
            }

        }
    }

    override fun initData() {
        // Closes any open country-code picker once the call screen starts.
        AppManager.appManager.finishActivity(CountryCodeActivity::class.java)
        CallManagerService.startService()
    }

}
