/*
 * Shows FriendShareFragment in the shared container layout. The status bar uses dark icons, and
 * the navigation bar is white with dark icons.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.gyf.immersionbar.ImmersionBar

class FriendShareActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun setStatuBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            // Asks for dark navigation bar icons to match the white bar. The 0.2f is passed to
            // ImmersionBar together with that request.
            navigationBarDarkIcon(true, 0.2f)
            init()
        }
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Opens the fragment with no arguments, since nothing from the intent is forwarded.
        openFragmentNoStack(FriendShareFragment.newInstance())
    }

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }
}
