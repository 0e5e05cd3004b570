/*
 * Hosts PicShowFragment in fl_container with no back stack and passes the activity's intent extras
 * on as the fragment's arguments, which is how the "url" extra reaches it. It also sets a black
 * status bar with light icons.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.gyf.immersionbar.ImmersionBar

class PicShowActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
   
    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(PicShowFragment.newInstance(intent.extras))
    }

    override fun initData() {

    }


    override fun setStatuBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color000000)
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            init()
        }
    }
}
