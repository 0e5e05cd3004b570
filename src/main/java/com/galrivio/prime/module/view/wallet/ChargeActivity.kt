/*
 * Hosts ChargeFragment in the shared container through openFragmentNoStack and overrides the
 * status bar styling for this screen.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

import com.gyf.immersionbar.ImmersionBar

class ChargeActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getLayoutId(): Int { return R.layout.activity_container }

    override fun getViewModel(): Class<BaseViewModel> { return BaseViewModel::class.java }

    override fun initData() { }

    override fun initView(savedInstanceState: Bundle?) { openFragmentNoStack(ChargeFragment.newInstance()) }

    override fun getFragmentContentId(): Int { return R.id.fl_container }

    /**
     * Sets a colorF2F2F2 status bar with dark icons, a white navigation bar, and content fitted to
     * the system windows. The ImmersionBar settings take effect only when init() runs after them.
     */
    override fun setStatuBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.colorF2F2F2)
        bar.statusBarDarkFont(true)
        bar.fitsSystemWindows(true)
        bar.navigationBarColor(R.color.white)
        bar.init()
    }

}
