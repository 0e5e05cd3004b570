/*
 * Shows the China number plan's remaining voice time, SMS count and data usage. initData opens a
 * loading dialog, observes planInfoLiveData on an activity-scoped MemberInfoViewModel and then
 * calls getPlanInfo. Each emitted plan fills the binding, sets a progress value and moves a
 * background image by changing its end margin, then closes the dialog.
 */
package com.galrivio.prime.module.view.setting

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentChinaNumberInfoBinding
import com.galrivio.prime.module.view.setting.viewModel.MemberInfoViewModel
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.ext.getDp
import android.os.Bundle
import java.text.NumberFormat

class CNNumberDataInfoFragment : BaseFragment<FragmentChinaNumberInfoBinding, BaseViewModel>(),
    View.OnClickListener {
    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_china_number_info
    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
        binding.title = getString(R.string.china_phone_num1)
    }

    override fun initData() {
        //获取套餐信息
        LoadingDialog.showLoadingDialog()
        // Scoping to mActivity shares one view model instance, and its plan data, with anything
        // else in the same activity.
        val memberInfoViewModel: MemberInfoViewModel = ViewModelProvider(mActivity)[MemberInfoViewModel::class.java]
        val planInfoLiveData = memberInfoViewModel.planInfoLiveData
        // The observer is attached before getPlanInfo runs at the end of initData, so the loaded
        // plan reaches this block.
        planInfoLiveData.observe(this) {
            // The string "-1" stands for no limit and is shown as the literal text unlimited. Any
            // other value is shown as given.
            binding.serviceCNVoiceTime = if (it.voice_time == "-1") "unlimited" else it.voice_time
            binding.serviceCNSmsCount = if (it.sms_time == "-1") "unlimited" else it.sms_time
            var data_time = it.data_time
            // Clamps the usage fraction to 0..1, e.g. 1.3 becomes 1 and -0.2 becomes 0, so the
            // percent text and progress never go out of range.
            data_time = if (data_time >= 1f) 1f else if (data_time <= 0f) 0f else data_time
            binding.serviceCNDataCount = NumberFormat.getPercentInstance().format(data_time)
            // toInt truncates, e.g. 0.356 gives progress 35.
            binding.useDataProgress = (data_time * 100).toInt()
            val layoutParams = binding.ivBg.layoutParams
            val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            // The end margin is 10dp when data_time is full and 110dp when it is empty. Otherwise
            // it is (1 - data_time) * 115 dp, e.g. 0.4 gives 0.6 * 115 = 69dp.
            if (data_time == 1f) {
                constraintLayoutParams.marginEnd = 10.getDp()
            } else if (data_time == 0f) {
                constraintLayoutParams.marginEnd = 110.getDp()
            } else {
                constraintLayoutParams.marginEnd = ((1 - data_time) * 115).getDp()
            }
            // The changed params are assigned back so the view lays out again with the new margin.
            binding.ivBg.layoutParams = constraintLayoutParams
            LoadingDialog.closeLoadingDialog()
        }
        memberInfoViewModel.getPlanInfo()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): CNNumberDataInfoFragment {
            val args = Bundle()
            val fragment = CNNumberDataInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
