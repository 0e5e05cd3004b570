/*
 * Hosts CNNumberDataInfoFragment in the shared container layout. It uses the plain BaseViewModel
 * and leaves initData empty, so all data loading happens in the fragment.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class CNNumberDataInfoActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is placed into fl_container, the id from getFragmentContentId, with no back
        // stack entry.
        openFragmentNoStack(CNNumberDataInfoFragment.newInstance())
    }

    override fun initData() {

    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }
}
