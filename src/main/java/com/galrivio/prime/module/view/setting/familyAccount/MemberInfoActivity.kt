/*
 * Hosts MemberInfoFragment in the shared container layout. The launching intent's extras become
 * the fragment's arguments, so the fragment can read the member passed under "item".
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class MemberInfoActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>(){
    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun getLayoutId(): Int = R.layout.activity_container
    override fun initData() {

    }
    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Null extras leave the fragment without a member, which it treats as the user's own
        // account.
        openFragmentNoStack(MemberInfoFragment.newInstance(intent.extras))
    }
}
