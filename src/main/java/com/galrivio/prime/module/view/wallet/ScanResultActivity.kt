/*
 * Hosts ScanResultRootFragment in fl_container and hands it the full intent extras, such as the
 * code_info JSON from the scan page, without adding a back stack entry.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class ScanResultActivity: BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun setStatuBar() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws NullPointerException if the activity is started without extras.
        val bundle = intent.extras!!
        openFragmentNoStack(ScanResultRootFragment.newInstance(bundle))
    }

    override fun initData() {

    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }

    override fun getViewModel(): Class<BaseViewModel>? {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }
}
