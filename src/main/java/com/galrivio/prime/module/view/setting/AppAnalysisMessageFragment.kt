/*
 * A fragment that shows diagnosis results passed in four boolean arguments, together with live
 * permission states, call volume as a percentage, and the chosen call line. Row taps open
 * explanations via showIconMessage, the app settings page, a help web page, the push permission
 * screen, or a line chooser dialog. The chooser stores the picked SIP URL in SpUtils.CACHE under
 * "sip_url_default". The hosting activity calls checkCanFinishPage on back. When a result is
 * false, that call shows a warning dialog, and the dialog's choice returns through
 * viewModel.dialogOperate to either finish the page or open feedback and then finish.
 */
package com.galrivio.prime.module.view.setting

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.galrivio.fireman.util.LogUtil
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentAppAnalysisMessageBinding
import com.galrivio.prime.module.view.setting.viewModel.AppAnalysisMessageViewModel
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.AudioManagerUtils
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.dialog.CommunicateLineChooseDialog

class AppAnalysisMessageFragment :
    BaseFragment<FragmentAppAnalysisMessageBinding, AppAnalysisMessageViewModel>(),
    View.OnClickListener {

    companion object {
        fun newInstance(bundle: Bundle): AppAnalysisMessageFragment {
            val fragment = AppAnalysisMessageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_app_analysis_message
    }

    override fun getViewModel(): Class<AppAnalysisMessageViewModel> {
        return AppAnalysisMessageViewModel::class.java
    }

    override fun initData() {
        // If there are no arguments, the four bindings stay null. checkCanFinishPage then lets
        // back through, and the feedback call below treats each null as true.
        arguments?.apply {
            // A missing key reads as false. That counts as a failed check and blocks back in
            // checkCanFinishPage.
            val uploadSpeed = getBoolean("uploadSpeed", false)
            val downloadSpeed = getBoolean("downloadSpeed", false)
            val callLine = getBoolean("callLine", false)
            val pushState = getBoolean("pushState", false)

            binding.uploadSpeed = uploadSpeed
            binding.downloadSpeed = downloadSpeed
            binding.callLine = callLine
            binding.pushState = pushState

        }
        viewModel.dialogOperate.observe(this) { operate ->
            if (operate == null) return@observe
            // A cancel choice closes the page. An upload choice builds the feedback text from the
            // four results, passes it to UserFeedBackActivity under "bundle_key_question", and
            // then closes.
            when (operate) {
                viewModel.DIALOG_OPERATE_CANCEL -> {
                    finish()
                }
                viewModel.DIALOG_OPERATE_UPLOAD -> {
                    SkipUtil.skipActivity(
                        UserFeedBackActivity::class.java,
                        Bundle().apply {
                            val question = viewModel.getFeedbackContent(
                                binding.uploadSpeed ?: true,
                                binding.downloadSpeed ?: true,
                                binding.callLine ?: true,
                                binding.pushState ?: true
                            )
                            putString("bundle_key_question", question)
                        }
                    )
                    finish()
                }
            }
        }

        //线路选择
        val sipUrlCache = SpUtils.CACHE.getString("sip_url_default", "")
        // The label depends only on whether the cached default URL contains "ose7". A null cache
        // value counts as not matching and gives the North America label.
        binding.lineIndexDesc = getString(
            if ((sipUrlCache ?: "").contains("ose7")) {
                R.string.hong_kong_line
            } else {
                R.string.north_america_line
            }
        )

    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                mActivity.onBackPressed()
            }
            // Each row's three views share one handler. The rows map to showIconMessage indexes 0
            // to 4 in the order upload, download, call line, push, volume.
            R.id.tv_upload_speed, R.id.iv_upload_speed, R.id.tv_upload_speed_value ->
                viewModel.showIconMessage(mActivity, 0)
            R.id.tv_download_speed, R.id.iv_download_speed, R.id.tv_download_speed_value ->
                viewModel.showIconMessage(mActivity, 1)
            R.id.tv_call_line, R.id.iv_call_line, R.id.tv_call_line_value ->
                viewModel.showIconMessage(mActivity, 2)
            R.id.tv_push_state, R.id.iv_push_state, R.id.tv_push_state_value ->
                viewModel.showIconMessage(mActivity, 3)
            R.id.tv_call_volume, R.id.iv_call_volume, R.id.tv_call_volume_value ->
                viewModel.showIconMessage(mActivity, 4)
            R.id.tv_app_need_permission -> {
                SkipUtil.skipActivity(WebActivity::class.java,
                    Bundle().apply {
                        putBoolean("isNet", true)
                        putString("title", ResourcesUtils.getString(R.string.use_help))
                        putString(
                            "url", NetConstant.getPermissionHelpLink(2)
                        )
                    }
                )
            }
            R.id.tv_audio_permission, R.id.tv_audio_permission_right,
            R.id.tv_contact_permission, R.id.tv_contact_permission_right,
            R.id.tv_album_permission, R.id.tv_album_permission_right,
            R.id.tv_camera_permission, R.id.tv_camera_permission_right
            -> {
                // All four permission rows open the app's system settings page rather than asking
                // for the permission at runtime.
                PermissionUtil.jumpAppPackageManager(mContext)
            }
            R.id.tv_push_permission, R.id.tv_push_permission_right -> {
                SkipUtil.skipActivity(PushPermissionSettingActivity::class.java)
            }
            R.id.tv_phone_line_choose, R.id.tv_phone_line_right -> {
                //线路选择
                val phoneLineChooseDialog = CommunicateLineChooseDialog.newInstance()
                // Options 0 and 1 update the label before trying to store the URL, so the label
                // changes even when updateSipHostUrl only shows an error toast. Option 2 closes
                // the dialog, and any other value is ignored.
                phoneLineChooseDialog.setCallBackResult { option, desc ->
                    when (option) {
                        0, 1 -> {
                            refreshPhoneLineDesc(desc)
                            updateSipHostUrl(option)
                        }

                        2 -> {
                            phoneLineChooseDialog.dismissAllowingStateLoss()
                        }
                    }
                }
                phoneLineChooseDialog.show(childFragmentManager, "phoneLine")
            }

        }
    }

    private fun refreshPhoneLineDesc(desc: String) {
        binding.lineIndexDesc = desc
    }

    /**
     * option: 所选线路，0 或 1
     */
    private fun updateSipHostUrl(option: Int) {
        try {
            var urlCache: String? = SpUtils.CACHE.getString("sip_url")
            if (urlCache.isNullOrEmpty()) {
                showToast(R.string.System_exception)
                return
            }
            // "sip_url" is split on ";"; an option with no matching entry shows a toast. The
            // first two are reversed, so "a;b;c" gives [b, a]: option 0 stores "b", option 1
            // stores "a".
            val strings = urlCache.split(";").take(2).asReversed()

            // Option 1 needs at least two entries. With a "sip_url" of a single entry "a", option
            // 0 stores "a" and option 1 shows the toast.
            if (strings.size >= (option + 1)) {
                SpUtils.CACHE.putString("sip_url_default", strings[option])
            } else {
                showToast(R.string.System_exception)
            }
        } catch (e: NullPointerException) {
            LogUtil.w("SP_SIP_URL 空了")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on every resume makes states changed in system settings or on the push screen
        // show up on return.
        refreshPermission()

        // The Float division keeps the result from truncating to 0 before scaling. For example,
        // volume 7 of max 15 gives 7 / 15 × 100 = 46.67, which toInt truncates to 46.
        binding.callVolume =
            (AudioManagerUtils.getAdjustVolume().toFloat() / AudioManagerUtils.getAdjustVolumeMax() * 100).toInt()
    }

    private fun refreshPermission() {
        val boolean = PermissionUtil.isGranted(Manifest.permission.RECORD_AUDIO)
        binding.audioPermission = boolean
        // Push is shown as granted only when notifications are allowed and the app also ignores
        // battery optimizations.
        binding.pushPermission =
            NotificationUtil.isPermissionOpen() && PhoneUtils.isIgnoringBatteryOptimizations(
                mActivity
            )
        binding.contactPermission =
            PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        // From Android 10 (Q), the album counts as granted without checking READ_EXTERNAL_STORAGE.
        binding.photoAlbumPermission =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionUtil.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        binding.cameraPermission = PermissionUtil.isGranted(Manifest.permission.CAMERA)

    }

    fun checkCanFinishPage(): Boolean {
        // The explicit == false comparisons let null values through, so only a result that was
        // actually passed as false blocks closing.
        if (binding.uploadSpeed == false ||
            binding.downloadSpeed == false ||
            binding.callLine == false ||
            binding.pushState == false
        ) {
            // The dialog's answer comes back through viewModel.dialogOperate, which is observed in
            // initData.
            viewModel.showWarnDialog(mActivity)
            return false
        }
        return true
    }
}
