/*
 * Hosts the voice mail list inside the shared container layout: initView places a new
 * VoiceEmailFragment into fl_container with openFragmentNoStack, and the activity keeps no data of
 * its own, using a plain BaseViewModel.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class VoiceEmailActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(VoiceEmailFragment.newInstance())
    }
}
