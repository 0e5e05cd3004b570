/*
 * A container activity that first shows AppAnalysisWaitFragment in R.id.fl_container and then
 * swaps in AppAnalysisMessageFragment when gotoAppAnalysisFragment is called. The reference kept
 * in msgFragment lets onBackPressed ask that fragment whether the page may close.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import android.os.PersistableBundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding

class AppAnalysisActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        openFragmentNoStack(AppAnalysisWaitFragment.newInstance())

    }

    fun gotoAppAnalysisFragment(bundle: Bundle) {
        // Keeping this reference is what turns on back gating. While only the wait fragment is
        // shown, msgFragment is null and back behaves normally.
        msgFragment = AppAnalysisMessageFragment.newInstance(bundle)
        msgFragment?.let { openFragmentNoStack(it) }
    }

    var msgFragment: AppAnalysisMessageFragment? = null
    override fun onBackPressed() {
        // checkCanFinishPage shows its own warning dialog before returning false, so back is
        // simply consumed here.
        if (msgFragment != null && !msgFragment!!.checkCanFinishPage()) {
            return
        }
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)

    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)
    }

}
