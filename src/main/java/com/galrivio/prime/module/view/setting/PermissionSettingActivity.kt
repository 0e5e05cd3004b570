/*
 * Hosts PermissionSettingFragment in the shared container layout, opening it into fl_container
 * without a back stack entry when the view is set up; it uses only the base view model.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.R

class PermissionSettingActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(PermissionSettingFragment.newInstance())
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun getFragmentContentId() = R.id.fl_container

    override fun getLayoutId() = R.layout.activity_container
}
