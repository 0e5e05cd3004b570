/*
 * Hosts the forgotten-payment-password flow. It uses the shared container layout, names
 * fl_container as the fragment slot, and in initView opens a new ForgetPayPasswordFragment through
 * openFragmentNoStack.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class ForgetPayPasswordActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {


    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(ForgetPayPasswordFragment.newInstance())
    }

}
