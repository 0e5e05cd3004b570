/*
 * Shows a web page by forwarding the launching intent's extras, such as the isNet, title and url
 * keys sent from VoiceEmailFragment, to a WebFragment placed into fl_container without a back
 * stack.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import android.view.KeyEvent
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

/**
 *
 * 网页浏览，由于网页＋标题 ，所以都用bundle类进行获取
 *
 */
class WebActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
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

        val bundle = intent.extras
        // Extras are required here; launching this activity without any makes the !! throw.
        openFragmentNoStack(WebFragment.newInstance(bundle!!))
    }

    /**
     * The empty override means the base class's density handling does not run for this screen.
     */
    override fun setCustomDensity(density: Int) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
