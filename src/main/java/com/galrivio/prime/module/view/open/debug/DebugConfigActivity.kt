/*
 * Hosts the debug settings screen. On view setup it places a single DebugConfigFragment into the
 * fl_container frame of the shared container layout. It uses a plain BaseViewModel, and initData
 * does nothing.
 */
package com.galrivio.prime.module.view.open.debug

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class DebugConfigActivity : BaseActivity<ActivityContainerBinding , BaseViewModel>() {
    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getViewModelClass(): Class<BaseViewModel>? = BaseViewModel::class.java
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(DebugConfigFragment.newInstance())
    }
}
