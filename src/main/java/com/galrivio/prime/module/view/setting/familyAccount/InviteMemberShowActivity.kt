/*
 * Hosts InviteMemberShowFragment, the invite intro that FamilyGroupFragment opens the first time
 * the add button is tapped, in the shared container layout, after giving the status bar a fixed
 * colour.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.graphics.Color
import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.gyf.immersionbar.ImmersionBar

class InviteMemberShowActivity : BaseActivity<ActivityContainerBinding,BaseViewModel>(){
    override fun initData() {

    }
    override fun getLayoutId()= R.layout.activity_container
    override fun initView(savedInstanceState: Bundle?) {
        // The colour is written into barParams before init() so that init applies it; the fragment
        // is added afterwards without a back stack entry.
        val statusBar = ImmersionBar.with(this)
        statusBar.barParams.statusBarColor = Color.parseColor("#DADFF0")
        statusBar.init()
        openFragmentNoStack(InviteMemberShowFragment.newInstance())
    }

    override fun getFragmentContentId()= R.id.fl_container

    override fun getViewModel() =BaseViewModel::class.java

}
