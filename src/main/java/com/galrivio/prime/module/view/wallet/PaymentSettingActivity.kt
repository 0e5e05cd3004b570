/*
 * Hosts PaymentSettingFragment in the shared container layout. initView places a new instance in
 * fl_container without a back stack entry, and initData does nothing.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class PaymentSettingActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.activity_container
    override fun getViewModel() = BaseViewModel::class.java
    override fun getFragmentContentId() = R.id.fl_container
    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(PaymentSettingFragment.newInstance())
    }

    override fun initData() {

    }
}
