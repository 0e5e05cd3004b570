/*
 * Hosts ShowPaymentCodeFragment in a bare container screen and styles the system bars. It uses the
 * generic BaseViewModel and loads no data of its own.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.gyf.immersionbar.ImmersionBar

class ShowPaymentCodeActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>()  {

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is placed into the view that getFragmentContentId returns, without being
        // added to the back stack.
        openFragmentNoStack(ShowPaymentCodeFragment.newInstance())
    }

    override fun getFragmentContentId() = R.id.fl_container

    override fun initData() {

    }

    override fun setStatuBar() { //设置状态栏
        // None of these bar settings take effect until init() is called on the configured builder.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.main_theme_color)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            navigationBarColor(R.color.main_theme_color)
            navigationBarDarkIcon(true, 0.2f)
        }.init()
    }

}
