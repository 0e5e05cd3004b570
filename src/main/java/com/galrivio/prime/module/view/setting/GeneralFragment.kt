/*
 * Builds a settings screen from cached preferences and view model values, then routes taps on its
 * rows to other activities. initData fills the data-binding fields: version label, welcome-message
 * visibility, wallet-environment permission, new-version flag and language label. initView must
 * assign mainFragmentViewModel before initListener runs, because the new-version observer calls
 * it. That observer refreshes the binding and asks the activity-scoped MainFragmentViewModel to
 * recheck its setting point. The radio group picks the wallet environment by each button's tag and
 * persists the choice.
 */
package com.galrivio.prime.module.view.setting

import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentGeneralSettingBinding
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.open.main.MainFragmentViewModel
import com.galrivio.prime.module.view.setting.viewModel.GeneralViewModel
import com.galrivio.prime.module.view.wallet.viewModel.WalletRootViewModel
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.LanguageUtil
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpConfig
import com.galrivio.prime.utils.SpUtils

/**
 * 功能设置页面
 *
 */
class GeneralFragment : BaseFragment<FragmentGeneralSettingBinding, GeneralViewModel>()
    , View.OnClickListener {
    /**
     * Holds the tag of the environment last chosen here; starting empty, any press on a button
     * with a non-empty tag counts as a change.
     */
    var type: String = ""
    /**
     * Taken from the activity's ViewModelProvider, so it is the instance shared with other
     * fragments of that activity; reading it before initView throws.
     */
    lateinit var mainFragmentViewModel: MainFragmentViewModel

    companion object {
        fun newInstance(): GeneralFragment {
            return GeneralFragment()
        }
    }

    override fun getViewModel(): Class<GeneralViewModel> {
        return GeneralViewModel::class.java
    }

    override fun initData() {
        // The result comes back through hasAppNewVersion, which initListener observes.
        viewModel.checkNewAppVersion(mContext)

        // For example, name "2.3.1" and code 45 give "V 2.3.1(45)".
        binding.version = "V " + viewModel.showVersionName() + "(" + viewModel.showVersionCode() + ")"
        // Shown to the owner, or when no family_number is cached (missing or empty).
        binding.showWelcomeMessage = MemberGroupTools.currentMemberIsOwner()||TextUtils.isEmpty(SpUtils.CACHE.getString("family_number"))
        // The wallet environment choice (cl_beta) shows only with the permission the family list gives.
        binding.hasPermission = SpUtils.CACHE.getInt(SpConfig.USER_EWB_WALLET_PERMISSION_SWITCH_ENV, 0) == 1
        // False until the flag is first stored; the observer later replaces it with the live
        // result.
        binding.hasNewAppVersion =
            SpUtils.LASTING.getBoolean(
                "sp_has_new_app_version",
                false
            )
        // With no cached choice the device's language mark is used; any value other than the four
        // cases below leaves binding.language unset.
        val language = SpUtils.CACHE.getString("choose_language", LanguageUtil.getLoaclLanguageMark())
        when (language) {
            /**
             * 英文
             */
            "en" -> {
                binding.language = getString(R.string.language_english)
            }
            /**
             * 韩语
             */
            "ko-kr" -> {
                binding.language = getString(R.string.language_korean)
            }
            /**
             * 繁体
             */
            "zh-cht" -> {
                binding.language =
                    getString(R.string.language_chinese_tradition)
            }
            /**
             * 简体
             */
            "zh-chs" -> {
                binding.language =
                    getString(R.string.language_chinese_simple)
            }
        }
    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        mainFragmentViewModel = ViewModelProvider(mActivity).get(MainFragmentViewModel::class.java)

        binding.click = this
        initListener()
    }

    private fun initListener() {
        // Tied to this fragment's lifecycle, so updates stop when it is destroyed.
        viewModel.hasAppNewVersion.observe(this) {
            binding.hasNewAppVersion = it
            mainFragmentViewModel.checkSettingPoint()
        }
        // One child must carry WalletRootViewModel.type as its tag. It is checked before the
        // listener is attached, so this does not count as a switch.
        binding.rgBtn.findViewWithTag<RadioButton>(WalletRootViewModel.type).isChecked = true
        binding.rgBtn.setOnCheckedChangeListener { group, checkedId ->
            for (i in 0 until group.childCount) {
                group.getChildAt(i).let {
                    // only react to a user press that switches to a different environment
                    if (checkedId == it.id && it.isPressed && type != it.tag.toString()) {
                        type = it.tag.toString()
                        // Stored in the lasting store so the choice outlives the cache.
                        SpUtils.LASTING.putString(
                            "user_pkey_ewb_env_status", type
                        )
                        LoadingDialog.showLoadingDialog("loading...")
                        LoginModel.cleanPushToken()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Ids not listed here are ignored.
        when (view.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
            R.id.cl_app_version -> {
                viewModel.jumpGooglePlayAppDetail(mContext)
            }
            R.id.tv_setting_permission -> {
                // Permission, message, group and welcome screens open only when
                // checkUserHaveMainFeature returns true; otherwise the tap does nothing.
                if (HeartCheckArrearsUtil.checkUserHaveMainFeature()) {
                    // Cleared before the permission screen opens.
                    SpUtils.LASTING.putBoolean("sp_setting_push_setting_show", false)
                    SkipUtil.skipActivity(
                        PermissionSettingActivity::class.java
                    )
                }
            }
            R.id.cl_language -> {
                SkipUtil.skipActivity(
                    ChooseLanguageActivity::class.java
                )
            }
            R.id.tv_setting_message -> {
                if (HeartCheckArrearsUtil.checkUserHaveMainFeature()) {
                    SkipUtil.skipActivity(
                        MessageSettingActivity::class.java
                    )
                }
            }
            R.id.diagnostic_service_left -> {
                // 应用分析
                SkipUtil.skipActivity(
                    AppAnalysisActivity::class.java
                )
            }

            R.id.tv_group_manager->{
                if (HeartCheckArrearsUtil.checkUserHaveMainFeature()){
                    SkipUtil.skipActivity(
                        GroupManagerActivity::class.java
                    )
                }
            }
            R.id.tv_welcome_message->{
                if (HeartCheckArrearsUtil.checkUserHaveMainFeature()){
                    // Unlike the other calls, this one passes null as a second argument.
                    SkipUtil.skipActivity(
                        WelcomeMessageActivity::class.java, null
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_general_setting
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
