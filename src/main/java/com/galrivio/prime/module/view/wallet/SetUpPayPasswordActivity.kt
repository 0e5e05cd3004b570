/*
 * Hosts SetUpPayPasswordFragment in the fl_container layout and tells it whether the flow was
 * opened for a forgotten payment password.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

/**
 * 设置支付密码
 * 也用于忘记支付密码
 */
class SetUpPayPasswordActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // Elvis binds tighter than ==, so this reads as (value ?: 0) == 1: an extra of 1 gives
        // true, while no extras, no key or any other number gives false.
        val isForgetPayPwd = bundle?.getInt("fromForgetPwd") ?: 0 == 1
        openFragmentNoStack(SetUpPayPasswordFragment.newInstance(isForgetPayPwd))
    }
}
