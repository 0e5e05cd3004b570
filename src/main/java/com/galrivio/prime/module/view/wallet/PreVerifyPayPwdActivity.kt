/*
 * Hosts PreVerifyPasswordFragment in fl_container with a plain BaseViewModel and passes the
 * launching intent's extras to it as arguments, which is how the from_where value reaches the
 * fragment.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class PreVerifyPayPwdActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the intent has no extras, the fragment's fromType ends up empty and a successful
        // check only finishes.
        openFragmentNoStack(PreVerifyPayPasswordFragment.newInstance(intent.extras))
    }

    override fun initData() {
    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }
}
