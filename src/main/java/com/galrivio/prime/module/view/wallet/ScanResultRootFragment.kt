/*
 * Routes a scanned merchant code to the matching payment screen. onCreate reads the JSON from the
 * CODE_INFO argument and parses it into merchantInfo, and finishes if the JSON is empty or cannot
 * be parsed. initView then checks the merchant's mode. "FRONT" opens the web payment fragment if
 * the merchant is allowed and otherwise shows a notice dialog, "BACK" opens the normal payment
 * fragment, and any other mode shows nothing. The raw JSON is passed on unchanged, so each child
 * fragment parses it again.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentScanResultBinding
import com.galrivio.prime.module.bean.wallet.MerchantInfo
import com.galrivio.prime.module.view.wallet.viewModel.ScanResultViewModel
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.widget.dialog.NoticeDialog

class ScanResultRootFragment : BaseFragment<FragmentScanResultBinding, ScanResultViewModel>() {
    lateinit var codeInfo: String
    lateinit var merchantInfo: MerchantInfo
    var currency: String = "USD"
    /**
     * Replaces whatever is in fl_container in the parent fragment manager, tagging the new
     * fragment with its class name; commitAllowingStateLoss avoids an exception if state was
     * already saved.
     */
    private fun fillContainer(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container,
                fragment,
                fragment::class.java.simpleName
            ).commitAllowingStateLoss()
    }

    override fun getLayoutId() = R.layout.fragment_scan_result

    override fun initData() {

    }

    override fun initView() {
        // Does nothing when onCreate could not parse the merchant JSON.
        if (!this::merchantInfo.isInitialized) return
        when (merchantInfo.mode) {
            "FRONT" -> {//WEB支付界面
                if (merchantInfo.allowed) {
                    fillContainer(ScanResultForWebPayFragment.newInstance(bundleOf(CODE_INFO to codeInfo)))
                } else {
                    // The "single_tips" tag stops a second notice dialog from stacking up when
                    // initView runs again.
                    if (childFragmentManager.findFragmentByTag("single_tips") != null) return
                    val noticeDialog = NoticeDialog.newInstance(
                        bundleOf(
                            "code" to 9000
                        )
                    )
                    // Pressing OK in the notice closes the screen.
                    noticeDialog.setOnOKClickListener {
                        finish()
                    }
                    noticeDialog.show(childFragmentManager, "single_tips")
                }
            }
            "BACK" -> {//显示支付界面
                fillContainer(ScanResultForNormalPayFragment.newInstance(bundleOf(CODE_INFO to codeInfo)))
            }
        }
    }

    override fun getViewModelClass(): Class<ScanResultViewModel> {
        return ScanResultViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        codeInfo = arguments?.getString(CODE_INFO, "") ?: ""
        if (codeInfo.isEmpty()) {
            finish()
            // Returns here so that an empty string is never handed to the parser.
            return
        }
        try {
            merchantInfo = GsonUtil.jsonToBean(codeInfo, MerchantInfo::class.java)!!
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            finish()
        }
    }


    companion object {
        /**
         * Argument key shared with both child payment fragments, which read the same JSON under
         * it.
         */
        const val CODE_INFO = "code_info"

        fun newInstance(b: Bundle) = ScanResultRootFragment().also { fragment ->
            fragment.arguments = b
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
