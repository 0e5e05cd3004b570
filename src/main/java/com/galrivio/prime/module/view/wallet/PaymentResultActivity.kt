/*
 * Hosts the payment result screen in the shared container layout, opening a PaymentResultFragment
 * built from the launching intent's extras; extras!! throws if the activity starts without extras.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class PaymentResultActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {


    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(PaymentResultFragment.newInstance(intent.extras!!))
    }

}
