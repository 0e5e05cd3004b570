/*
 * A container activity that hosts a single feedback fragment built from the launch extras. A back
 * press is ignored while that fragment's checkCanFinish returns false.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class UserFeedBackActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initData() {
    }

    /**
     * Kept so that onBackPressed can consult the fragment. Because it is lateinit, it must be
     * checked with isInitialized before use.
     */
    lateinit var fragment: UserFeedBackFragment

    override fun initView(savedInstanceState: Bundle?) {
        fragment = UserFeedBackFragment.newInstance(intent.extras)
        openFragmentNoStack(
            fragment
        )
    }

    override fun onBackPressed() {

        // If back is pressed before initView has assigned the fragment, the check is skipped and
        // the default back behaviour runs.
        if (::fragment.isInitialized) {
            if (!fragment.checkCanFinish()) return
        }
        super.onBackPressed()
    }
}
