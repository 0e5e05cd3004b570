/*
 * Container activity that shows a single image preview in the shared container layout.
 */
package com.galrivio.prime.module.view.message

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class ImagePreviewActivity: BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getFragmentContentId(): Int = R.id.fl_container
    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initView(savedInstanceState: Bundle?) {
        // The intent's extras become the fragment's arguments unchanged, so the caller's "uri" or
        // "url" key reaches ImagePreviewFragment.
        openFragmentNoStack(ImagePreviewFragment.newInstance(intent.extras))
    }

    override fun initData() {
    }

}
