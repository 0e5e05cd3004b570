/*
 * Hosts the re-verification upload screen by placing AccountAgainVerifyAddFilesFragment in
 * fl_container with the launching intent's extras.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class AccountAgainVerifyAddFileActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    override fun getViewModel(): Class<BaseViewModel>? = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initView(savedInstanceState: Bundle?) {
        // Extras are forced non-null, so this activity must be started with extras for the
        // fragment to read.
        openFragmentNoStack(
            AccountAgainVerifyAddFilesFragment.newInstance(intent.extras!!)
        )
    }

    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun initData() {

    }

}
