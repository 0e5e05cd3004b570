/*
 * Hosts MessageSearchFragment inside fl_container of the shared container layout, using
 * GeneralViewModel and doing nothing in initData.
 */
package com.galrivio.prime.module.view.message

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.module.view.setting.viewModel.GeneralViewModel

/**
 * <pre>
 *     Description : {消息Aty}
 * </pre>
 */
class MessageSearchActivity : BaseActivity<ActivityContainerBinding, GeneralViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun getViewModelClass(): Class<GeneralViewModel> = GeneralViewModel::class.java

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is created without arguments, so no extras from the launching intent reach
        // it.
        openFragmentNoStack(MessageSearchFragment.newInstance())
    }


}
