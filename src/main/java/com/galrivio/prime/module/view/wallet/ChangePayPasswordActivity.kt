/*
 * Hosts the pay-password change flow: it inflates the shared container layout and creates a
 * ChangePayPwdViewModel. On view setup it places ChangePayPasswordFragment into fl_container
 * through openFragmentNoStack, and all input handling is left to that fragment.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.module.view.wallet.viewModel.ChangePayPwdViewModel

class ChangePayPasswordActivity : BaseActivity<ActivityContainerBinding, ChangePayPwdViewModel>() {
    override fun getLayoutId(): Int { return R.layout.activity_container }

    override fun getViewModel(): Class<ChangePayPwdViewModel> { return ChangePayPwdViewModel::class.java }

    override fun initData() { }

    override fun initView(savedInstanceState: Bundle?) { openFragmentNoStack(ChangePayPasswordFragment.newInstance()) }

    override fun getFragmentContentId(): Int { return R.id.fl_container }

}
