/*
 * Hosts ScanPayPageFragment in fl_container with a plain BaseViewModel. It also replaces the base
 * status bar setup so the status and navigation bars use color 0 in full-screen mode.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.gyf.immersionbar.ImmersionBar

class ScanPayPageActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(ScanPayPageFragment.newInstance())
    }

    override fun initData() {

    }

    override fun setStatuBar() {
        // Replaces the base status bar handling. All three fields of barParams are assigned before init()
        // is called on the same ImmersionBar instance.
        ImmersionBar.with(this).apply {
            barParams.apply {
                // As an Android ARGB color int, 0 has zero alpha, so both bars are fully
                // transparent.
                statusBarColor = 0
                navigationBarColor = 0
                // Combined with the transparent bars, this lets the fragment's content draw behind
                // the system bars.
                fullScreen = true
            }
            init()
        }
    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }
}
