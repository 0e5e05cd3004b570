/*
 * Screen that only supplies its layout and view-model class to BaseActivity; its view and data
 * setup are empty.
 */
package com.galrivio.prime.module.view.dial

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.databinding.ActivityNumberConfirmationBinding
import com.galrivio.prime.module.view.dial.viewModel.NumberConfirmationViewModel

class NumberConfirmationActivity: BaseActivity<ActivityNumberConfirmationBinding, NumberConfirmationViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_number_confirmation
    }

    override fun getViewModel(): Class<NumberConfirmationViewModel>? {
        return NumberConfirmationViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    /**
     * Returns 0 as the fragment container id, so this screen declares no container for hosted
     * fragments.
     */
    override fun getFragmentContentId(): Int {
        return 0
    }
}
