/*
 * Hosts one WelcomeMessageFragment in the fl_container view of the activity_container layout and
 * calls its pauseWork whenever the window loses focus, using the plain BaseViewModel.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.module.view.WelcomeMessageFragment

class WelcomeMessageActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    /**
     * Created once with the activity and kept in a field, so onWindowFocusChanged reaches the same
     * instance that initView opened.
     */
    val fragment = WelcomeMessageFragment.newInstance()

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }

    override fun initView(bundle: Bundle?) {
        openFragmentNoStack(fragment)
    }

    override fun initData() {
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) {
            fragment.pauseWork()
        }
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
}
