/*
 * Shows the permission settings screen, with a back button and an entry that opens
 * PushPermissionSettingActivity. On every resume it re-runs the background notification check. It
 * also rebinds isNoPush from sp_setting_push_setting_show in SpUtils.LASTING, which defaults to
 * true.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentPermissionControlBinding
import com.galrivio.prime.module.view.main.MainActivityViewModel
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils

class PermissionSettingFragment : BaseFragment<FragmentPermissionControlBinding, BaseViewModel>(),
    View.OnClickListener {
    override fun getViewModelClass() = BaseViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_permission_control

    override fun initData() {

    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> finish()
            R.id.push_permission_set -> SkipUtil.skipActivity(PushPermissionSettingActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        MainActivityViewModel.checkAppShowBackgroundNotification(mActivity)
        val sharedPreferences = SpUtils.LASTING
        val isOpen = sharedPreferences.getBoolean("sp_setting_push_setting_show", true)
        // Read in onResume rather than initView, so the binding picks up the stored flag again
        // each time the screen returns.
        binding.isNoPush = isOpen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): PermissionSettingFragment {
            // The arguments Bundle is empty; nothing shown here reads it.
            val fragment = PermissionSettingFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
