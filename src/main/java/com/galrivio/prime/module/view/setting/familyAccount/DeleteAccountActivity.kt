/*
 * Hosts the account-deletion screen. It inflates the shared container layout and, in initView,
 * places DeleteAccountDetailsPageFragment into fl_container through openFragmentNoStack, so all of
 * the screen's logic lives in that fragment.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

/**
 * 删除账户
 */
class DeleteAccountActivity :
    BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * This is the view that openFragmentNoStack fills.
     */
    override fun getFragmentContentId(): Int = R.id.fl_container
    override fun getLayoutId(): Int = R.layout.activity_container
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(DeleteAccountDetailsPageFragment.newInstance())
    }


}
