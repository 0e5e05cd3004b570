/*
 * Shows a waiting screen while a diagnostic run checks network speed, the SIP server call line and
 * push delivery, then hands the outcome to the result screen. initData starts the view model's
 * timer and checks, then observes two signals: currentCheckPos drives the step indicator and its
 * label, and jumpAnalysisContentFragment, once true, packs four pass/fail booleans into a Bundle
 * for the host AppAnalysisActivity. Push test messages from SuperLiveDataManager.pushTestMsg are
 * passed back into the view model so the push check can finish. initView sets step 0 and the
 * permission label so the screen starts in a known state.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.databinding.FragmentAppAnalysisWaitBinding
import com.galrivio.prime.module.view.setting.viewModel.AppAnalysisViewModel
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.glide.GlideUtil

//APP分析加载中
class AppAnalysisWaitFragment : BaseFragment<FragmentAppAnalysisWaitBinding, AppAnalysisViewModel>(),
    View.OnClickListener {
    override fun getViewModel(): Class<AppAnalysisViewModel> {
        return AppAnalysisViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_app_analysis_wait
    }

    override fun initData() {
        LogTools.w("用户触发诊断服务")
        viewModel.startWaitTaskTimer()
        viewModel.getNetDownloadSpeed()
        // The ping is started on the companion object, so its result lands in the shared static
        // pingSipServerTime that the jump observer reads later.
        AppAnalysisViewModel.startPingSipServer()
        viewModel.sendPushTest()
        //事件监听
        viewModel.currentCheckPos.observe(this) {
            // Values outside 0..4 are ignored and the last shown step stays. Steps 3 and 4 both
            // fall to the else branch and show the push permission label.
            if (it in 0..4) {
                binding.currentCheckPos = it
                binding.currentCheckRange = when (it) {
                    0 -> ResourcesUtils.getString(R.string.app_analysis_checking_permission)
                    1 -> ResourcesUtils.getString(R.string.app_analysis_checking)
                    2 -> ResourcesUtils.getString(R.string.detect)
                    else -> ResourcesUtils.getString(R.string.push_permission_check_runing)
                }
            }
        }

        viewModel.jumpAnalysisContentFragment.observe(this) {
            // Navigation happens only on a true value and only when the host is
            // AppAnalysisActivity; otherwise the emission does nothing.
            if (it && activity is AppAnalysisActivity) {
                val bundle = Bundle()
                val callLine =
                    if (AppAnalysisViewModel.pingSipServerTime == -1) false else AppAnalysisViewModel.pingSipServerTime < viewModel.getPingSipServerStandard()
                LogTools.w(
                    "诊断服务结束，跳转到详细信息页面",
                    "uploadSpeed: ${viewModel.uploadSpeedQuality}",
                    "downloadSpeed: ${viewModel.downloadSpeedQuality}",
                    "callLine: ${AppAnalysisViewModel.pingSipServerTime}",
                    "pushState: ${viewModel.getPushTestMsg}"
                )
                // The four boolean keys are read by name on the other side of
                // gotoAppAnalysisFragment, so renaming one here breaks that handoff.
                bundle.putBoolean("uploadSpeed", viewModel.uploadSpeedQuality)
                bundle.putBoolean("downloadSpeed", viewModel.downloadSpeedQuality)
                bundle.putBoolean("callLine", callLine)
                bundle.putBoolean("pushState", viewModel.getPushTestMsg)
                (activity as AppAnalysisActivity).gotoAppAnalysisFragment(bundle)
            }
        }
        // 推送诊断
        SuperLiveDataManager.pushTestMsg.observeOneOff(this) { msg: String ->
            viewModel.getPushTestMsg(msg)
        }

    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
        binding.currentCheckPos = 0
        binding.currentCheckRange =
            ResourcesUtils.getString(R.string.app_analysis_checking_permission)
        GlideUtil.showGif(binding.ivWaitGif, R.drawable.ic_app_analysis_wait)
    }

    companion object {
        fun newInstance(): AppAnalysisWaitFragment {
            val args = Bundle()
            val fragment = AppAnalysisWaitFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View) {
        // Only the title bar back icon is handled, and it closes the screen.
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
