/*
 * Shows a code-entry screen and hands each completed input to the view model for verification. On
 * failure the input is cleared; on success the fragment routes by the "from_where" argument that
 * onCreate stores in fromType. The web-card route first asks the view model for a card detail URL,
 * then opens WebForEWBActivity with title and url extras and finishes. The fingerprint route opens
 * FingerPrintActivity and finishes, and any other value just finishes.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentPartVerifyPayPwdBinding
import com.galrivio.prime.module.view.wallet.viewModel.PreVerifyPayPwdViewModel
import com.galrivio.prime.utils.SkipUtil
import kotlin.properties.Delegates

/**
 * 支付前校验验证码
 */
class PreVerifyPayPasswordFragment : BaseFragment<FragmentPartVerifyPayPwdBinding, PreVerifyPayPwdViewModel>(),
    View.OnClickListener {
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it; a missing argument is
     * stored as an empty string, which dispatchChannel sends to its else branch.
     */
    var fromType by Delegates.notNull<String>()

    companion object {
        const val FROM_CHECK_WEB_CARD = "from_check_web_card"
        const val FROM_SWITCH_FINGER_PAYMENT = "from_switch_finger_payment"
        const val FROM = "from_where"

        // extras may be null, in which case the fragment has no arguments and fromType becomes "".
        fun newInstance(extras: Bundle?): PreVerifyPayPasswordFragment {
            val fragment = PreVerifyPayPasswordFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromType = arguments?.getString(FROM) ?: ""
    }

    override fun getLayoutId() = R.layout.fragment_part_verify_pay_pwd
    override fun getViewModelClass() = PreVerifyPayPwdViewModel::class.java

    override fun initData() {
    }

    override fun initView() {
        // The second listener passed here does nothing.
        binding.tvVc.setOnInputCompleteListener({ input: String ->
            viewModel.syncToVerify(input, {
                dispatchChannel() // 校验成功 -> 按来源继续后续流程
            }, {
                // A failed check empties the entry so the user can type the code again.
                binding.tvVc.clearInputText()
            })
        }, {})
        binding.setClick(this)
    }

    /**
     * 进入验证界面的不同路径
     */
    private fun dispatchChannel() {
        // For example, "from_switch_finger_payment" opens FingerPrintActivity and then finishes,
        // while "" or an unknown value only finishes.
        when (fromType) {
            FROM_CHECK_WEB_CARD -> {
                gotoCardDetails()
            }
            FROM_SWITCH_FINGER_PAYMENT -> {
                SkipUtil.skipActivity(FingerPrintActivity::class.java)
                finish()
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * finish() runs only inside the URL callback, so the screen stays open until that callback
     * fires.
     */
    private fun gotoCardDetails() = loadCardDetailUrl { cardDetailUrl: String ->
        val bundle = Bundle().apply {
            putString("title", getString(R.string.wallet_bank))
            putString("url", cardDetailUrl)
        }
        SkipUtil.skipActivity(WebForEWBActivity::class.java, bundle)
        finish()
    }

    /**
     * 获取银行卡详情地址
     */
    private fun loadCardDetailUrl(doWork: (cardDetailUrl: String) -> Unit) =
        viewModel.loadCardDetailResponse({ doWork(it) }, {})

    override fun onClick(v: View) {
        when (v.id) {
            // The close icon finishes without any verification.
            R.id.iv_close -> finish()
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView();
    }
}
