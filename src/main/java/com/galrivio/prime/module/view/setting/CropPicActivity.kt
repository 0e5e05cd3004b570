/*
 * Shows CropPicFragment inside the shared container layout, under a black status bar with light
 * icons. It passes the fragment the picture location it receives in the "picUrl" intent extra.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.module.view.setting.familyAccount.CropPicFragment
import com.gyf.immersionbar.ImmersionBar

class CropPicActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun setStatuBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color000000)
            statusBarDarkFont(false)
            // Pads the content so it sits below the status bar instead of under it.
            fitsSystemWindows(true)
            init()
        }
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Starting this activity without a "picUrl" string extra throws a NullPointerException
        // here.
        val picUrl = intent!!.extras!!.getString("picUrl")!!
        openFragmentNoStack(CropPicFragment.newInstance(picUrl))
    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }
}
