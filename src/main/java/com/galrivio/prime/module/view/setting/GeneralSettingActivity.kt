/*
 * Hosts GeneralFragment in a single-container activity. The activity_container layout provides
 * fl_container, which getFragmentContentId returns, so openFragmentNoStack in initView places the
 * fragment there. Its view model is the plain BaseViewModel, and initData is empty.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

/**
 * 功能设置页面
 *
 */
class GeneralSettingActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(GeneralFragment.newInstance())
    }

}
