/*
 * Hosts InviteMemberSendSuccessShowFragment inside fl_container of the shared container layout,
 * adding it with openFragmentNoStack from initView; it loads no data and uses the plain
 * BaseViewModel.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class InviteMemberSendSuccessShowActivity : BaseActivity<ActivityContainerBinding,BaseViewModel>(){
    override fun initData() {

    }
    override fun getLayoutId() = R.layout.activity_container
    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(InviteMemberSendSuccessShowFragment.newInstance())
    }
    override fun getFragmentContentId() = R.id.fl_container

    override fun getViewModel()= BaseViewModel::class.java
}
