/*
 * Lets the user toggle whether the nickname is shown and open the intercept record screen. The
 * toggle lives in SpUtils.LASTING under is_show_nick_name, which defaults to true. initView loads
 * it into rbIsShow and keeps a copy in originState. Each tap on the group flips it, saves it, and
 * records is_user_change_show.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentMessageSettingBinding
import com.galrivio.prime.module.view.main.MainActivityViewModel
import com.galrivio.prime.module.view.message.InterceptRecordActivity
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils

/**
 * 消息设置
 */
class MessageSettingFragment : BaseFragment<FragmentMessageSettingBinding, BaseViewModel>(),
    View.OnClickListener {
    /**
     * Value loaded in initView; every toggle compares against it to decide whether to set the
     * activity result.
     */
    private var originState: Boolean = false
    override fun initData() {}

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
        val sharedPreferences = SpUtils.LASTING
        val isShow = sharedPreferences.getBoolean("is_show_nick_name", true)
        binding.rbIsShow.isChecked = isShow
        originState = isShow
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_message_setting

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> finish()
            R.id.tv_intercept_record -> SkipUtil.skipActivity(
                InterceptRecordActivity::class.java
            )
            R.id.rg_show_nickname -> {
                // The group click toggles rbIsShow by hand, clearing it when it is checked and
                // checking it otherwise, before the new state is read back and saved.
                if (binding.rbIsShow.isChecked) {
                    binding.rgShowNickname.clearCheck()
                } else {
                    binding.rgShowNickname.check(R.id.rb_is_show)
                }
                val sharedPreferences = SpUtils.LASTING
                sharedPreferences.putBoolean("is_show_nick_name", binding.rbIsShow.isChecked)
                sharedPreferences.putBoolean("is_user_change_show", true)
                // setResult(1112) is called only when the new state differs from originState;
                // toggling back to the original value makes no further setResult call.
                if (originState != binding.rbIsShow.isChecked){
                    requireActivity().setResult(1112)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the notification check repeats each time the screen returns to
        // the foreground.
        MainActivityViewModel.checkAppShowBackgroundNotification(mActivity)
    }


    companion object {
        fun newInstance(): MessageSettingFragment {
            val fragment = MessageSettingFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
