/*
 * Hosts the account authentication pre-step by passing the launching intent's phone_number and
 * country_code string extras to a new AccountAuthenticationPreFragment, which is shown in
 * fl_container through openFragmentNoStack.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle

import androidx.core.os.bundleOf

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityAccountAuthenticationBinding

class AccountAuthenticationPreActivity : BaseActivity<ActivityAccountAuthenticationBinding, BaseViewModel>() {

    override fun getViewModel(): Class<BaseViewModel>? = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_account_authentication

    override fun initView(savedInstanceState: Bundle?) {

        // Only these two extras are copied, and either may be null, because getStringExtra returns
        // null for a missing key.
        openFragmentNoStack(
            AccountAuthenticationPreFragment.newInstance(
                bundleOf(
                    "phone_number" to intent.getStringExtra("phone_number"),
                    "country_code" to intent.getStringExtra("country_code")
                )
            )
        )
    }

    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun initData() {

    }


}
