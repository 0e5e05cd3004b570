/*
 * Container activity for the intercept record screen, which forwards its launch extras to
 * InterceptRecordFragment.
 */
package com.galrivio.prime.module.view.message

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.utils.SkipUtil

class InterceptRecordActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getFragmentContentId(): Int = R.id.fl_container
    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(InterceptRecordFragment.newInstance(intent.extras))
    }

    override fun initData() {
    }

    companion object {
        /**
         * Bundle key for the boolean set by startInterceptRecordActivity.
         */
        const val FROM_HOME = "FROM_HOME"

        /**
         * Hands SkipUtil this activity's class and a new Bundle holding FROM_HOME. Callers that
         * omit the flag send false.
         */
        fun startInterceptRecordActivity(isFromHome: Boolean = false) {
            SkipUtil.skipActivity(
                InterceptRecordActivity::class.java,
                Bundle().apply {
                    putBoolean(FROM_HOME, isFromHome)
                })
        }
    }

}
