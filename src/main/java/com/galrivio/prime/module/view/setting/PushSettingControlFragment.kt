/*
 * Links the user to the system settings for notifications, auto-start and background running, plus
 * a help web page. Each setting has a left view and a right view that share one click branch.
 * onResume re-reads the notification and battery-optimisation state into the binding, so coming
 * back from any settings screen refreshes the switches. It also reruns the app-wide background
 * notification check.
 */
package com.galrivio.prime.module.view.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentPushControlBinding
import com.galrivio.prime.module.view.main.MainActivityViewModel
import com.galrivio.prime.module.view.setting.viewModel.PushSettingControlViewModel
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.dtoast.showToast

class PushSettingControlFragment :
    BaseFragment<FragmentPushControlBinding, PushSettingControlViewModel>(),
    View.OnClickListener {
    companion object {
        fun newInstance(): PushSettingControlFragment =
            PushSettingControlFragment()
                .apply {
                    arguments = Bundle()
                }
    }

    override fun getLayoutId(): Int = R.layout.fragment_push_control

    override fun getViewModelClass(): Class<PushSettingControlViewModel> = PushSettingControlViewModel::class.java

    override fun initData() {

    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
            R.id.push_leak_permission_left, R.id.push_leak_permission_right -> {
                //启动设置推送权限跳转页面
                DeviceUtil.requestNotify(mContext)
            }

            R.id.auto_lunch_permission_left, R.id.auto_lunch_permission_right -> {
                //是否允许自动启动
                PhoneUtils.startToAutoStartSetting(mContext)
            }

            R.id.background_run_permission_left, R.id.background_run_permission_right -> {
                // 后台运行权限
                try {
                    // If the app is not yet exempt, it asks for exemption for this package
                    // directly. If it already is exempt, it opens the general list, where the
                    // exemption can be revoked. The new state is picked up by onResume when the
                    // user returns.
                    if (!PhoneUtils.isIgnoringBatteryOptimizations(mActivity)) {
                        val intent = Intent()
                        val packageName = mContext.packageName
                        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        intent.data = Uri.parse("package:$packageName")
                        startActivityForResult(intent, 100)
                    } else {
                        startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                    }
                } catch (ex: Exception) {
                    showToast(R.string.Operation_failure)
                    LogTools.w("获取后台运行权限异常", "异常原因: ", ex.localizedMessage)
                }
            }

            R.id.tv_app_need_permission -> {
                //权限说明
                val bundle = Bundle()
                // WebActivity reads these extras: isNet marks the page as online, and url comes
                // from NetConstant's permission-help link with argument 1.
                bundle.putBoolean("isNet", true)
                bundle.putString("title", ResourcesUtils.getString(R.string.use_help))
                bundle.putString("url", NetConstant.getPermissionHelpLink(1))
                SkipUtil.skipActivity(
                    WebActivity::class.java,
                    bundle
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //是否允许通知
        binding.ispush = NotificationUtil.isPermissionOpen()
        //是否允许后台运行
        binding.isBackground = PhoneUtils.isIgnoringBatteryOptimizations(mActivity)
        //权限检测
        MainActivityViewModel.checkAppShowBackgroundNotification(mActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
