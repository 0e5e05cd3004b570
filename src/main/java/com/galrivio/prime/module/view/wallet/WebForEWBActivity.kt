/*
 * Hosts WebEWBFragment in the shared container layout and passes this activity's intent extras to
 * it unchanged. It loads no data itself.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.module.view.setting.WebEWBFragment

class WebForEWBActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_container
    override fun getFragmentContentId(): Int = R.id.fl_container
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // The "!!" throws if the activity was started without extras. The fragment is opened
        // without a back-stack entry.
        openFragmentNoStack(WebEWBFragment.newInstance(intent.extras!!))
    }

    override fun initData() {}
    /**
     * Empty override, so this activity applies no custom density.
     */
    override fun setCustomDensity(density: Int) {}

}
