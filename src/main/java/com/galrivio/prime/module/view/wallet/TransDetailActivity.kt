/*
 * Container activity that opens TransDetailFragment without a back stack, passing along the extras
 * from the launching intent, such as the "item" parcel put by TransAllFragment.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class TransDetailActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initView(savedInstanceState: Bundle?) {
        // Extras are required, and the non-null assertion throws if the activity is started
        // without them.
        val extras = intent.extras!!
        openFragmentNoStack(TransDetailFragment.newInstance(extras))
    }

    override fun initData() {

    }

}
