/*
 * Shows an information screen used when push is unavailable, and closes it from either the
 * title-bar back icon or the OK button. The layout receives the back-icon drawable and this
 * fragment as its click handler through data-binding variables.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentNoGmsInfoBinding
import com.galrivio.prime.utils.ResourcesUtils

class PushNoGmsInfoFragment : BaseFragment<FragmentNoGmsInfoBinding, BaseViewModel>(), View.OnClickListener {
    companion object {
        fun newInstance(): PushNoGmsInfoFragment =
            PushNoGmsInfoFragment()
                .apply {
                    arguments = Bundle()
                }
    }

    override fun getLayoutId(): Int = R.layout.fragment_no_gms_info

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initData() {

    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        // The layout sends clicks to onClick through this variable; any id other than the two
        // handled ones is ignored.
        binding.click = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv,R.id.tv_ok -> {
                finish()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
