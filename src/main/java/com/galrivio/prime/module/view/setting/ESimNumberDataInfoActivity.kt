/*
 * Shows ESimNumberDataInfoFragment in the shared container layout. It hands the fragment the
 * launching intent's extras, which must hold the ESIM_DATA_LIST JSON.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class ESimNumberDataInfoActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The whole extras bundle becomes the fragment's arguments, and a launch with no extras
        // throws here.
        openFragmentNoStack(ESimNumberDataInfoFragment.newInstance(intent.extras!!))
    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }
}
