/*
 * Hosts PhoneNumberInviteFragment in the shared container layout. The activity reads nothing from
 * its intent and uses the base view model, so the screen's logic sits in the fragment.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class PhoneNumberInviteActivity : BaseActivity<ActivityContainerBinding,BaseViewModel>() {

    override fun getFragmentContentId(): Int = R.id.fl_container
    override fun getLayoutId(): Int = R.layout.activity_container
    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(PhoneNumberInviteFragment.newInstance())
    }
}
