/*
 * Hosts the password-reset web page. It passes the launching intent's extras unchanged to a new
 * ForgetPasswordWebFragment in the container frame. Callers must supply extras such as title, url
 * and isNet, because the !! on extras throws when they are null.
 */
package com.galrivio.prime.module.view.open.forgetpassword

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class ForgetPasswordWebActivity:BaseActivity<ActivityContainerBinding , BaseViewModel>() {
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
        openFragmentNoStack(ForgetPasswordWebFragment.newInstance(intent.extras!!))
    }
}
