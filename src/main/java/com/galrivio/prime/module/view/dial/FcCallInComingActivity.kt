/*
 * Screen for an incoming call. It opens CallingInComingFragment with a single JUMP_FROM_EVENT flag
 * copied from the intent, which is false when missing. It also starts CallManagerService and
 * consumes the back key.
 */
package com.galrivio.prime.module.view.dial

import android.os.Bundle
import android.view.KeyEvent
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityFcCallBinding
import com.galrivio.prime.module.service.CallManagerService

/**描述:接听电话的界面
 */
class FcCallInComingActivity : BaseActivity<ActivityFcCallBinding, BaseViewModel>() {

    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun getViewModel(): Class<BaseViewModel>? = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_fc_call

    /**
     * Unlike FcCallActivity, volume keys get no extra handling here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val arguments = Bundle()
        arguments.apply {
            // A null intent or a missing extra both give false.
            putBoolean("JUMP_FROM_EVENT",intent?.getBooleanExtra("JUMP_FROM_EVENT",false)?:false)
        }
        openFragmentNoStack(CallingInComingFragment.newInstance(arguments))
    }

    override fun initData() {
        CallManagerService.startService()
    }

}
