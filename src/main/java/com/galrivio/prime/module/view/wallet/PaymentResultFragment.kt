/*
 * Shows the outcome of a payment from one string argument: onCreate tries to parse it into a
 * TransDetailsEntity, and initData shows the success layout when that gives an item or the failure
 * layout when it does not. On success the amount is reformatted and one TextView per discount is
 * added to llDiscount. On failure the same raw string is used as an error code, and its localized
 * text is looked up by resource name. The close and finish buttons both end the screen.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentPaymentResultBinding
import com.galrivio.prime.module.bean.wallet.TransDetailsEntity
import com.galrivio.prime.utils.BalanceUtil
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.ResourcesUtils
import kotlin.properties.Delegates

/**
 * 支付结果界面
 */
class PaymentResultFragment : BaseFragment<FragmentPaymentResultBinding, BaseViewModel>(),
    View.OnClickListener {
    /**
     * Stays null when the argument is missing or does not parse, and null selects the failure
     * branch in initData.
     */
    var item: TransDetailsEntity? = null
    /**
     * Reading this before onCreate assigns it throws IllegalStateException, since a notNull
     * delegate has no initial value.
     */
    var passStr: String by Delegates.notNull()

    companion object {
        const val ItemStr = "itemJsonStr"
        fun newInstance(args: Bundle) = PaymentResultFragment().apply {
            arguments = args
        }
    }

    override fun getLayoutId() = R.layout.fragment_payment_result
    override fun initView() {
        binding.click = this
    }

    override fun initData() {
        item?.let {
            binding.success = true

            //格式化
            it.transactionAmount = BalanceUtil.getFormatSegmentMoney(it.transactionAmount)

            binding.bean = it

            if (!it.discountDetails.isNullOrEmpty()) {
                binding.discount = true
                it.discountDetails?.forEach { entity ->
                    val textView = TextView(requireContext()).apply {
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        // For example, note "Coupon", symbol "$" and amount "5" give "Coupon-$5",
                        // right-aligned by the gravity above.
                        text = entity.discountNote + "-" + it.symbol + entity.discountAmt
                        setTextColor(requireContext().getColor(R.color.colorFFF1081B))
                    }
                    binding.llDiscount.addView(textView)
                }
            } else {
                binding.discount = false
            }
        } ?: run {
            binding.success = false
            // Lets long failure text scroll inside the TextView.
            binding.tvFailure.movementMethod = ScrollingMovementMethod.getInstance()
            try {
                // Builds the name from the raw argument, so "12" looks up
                // wallet_pay_status_error_desc_code_12; getIdentifier returns 0 when no string has
                // that name.
                val stringId = resources.getIdentifier(
                    "wallet_pay_status_error_desc_code_$passStr",
                    "string", requireContext().packageName
                )
                binding.tvFailure.text = ResourcesUtils.getString(stringId)
            } catch (t: Throwable) {
                // Any exception from the lookup or read shows the code-99 description instead.
                binding.tvFailure.text = getString(R.string.wallet_pay_status_error_desc_code_99)
            }

        }
    }

    override fun getViewModel() = BaseViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives the "" default, which then goes to the JSON parse below.
        passStr = arguments?.getString(ItemStr, "").toString()
        try {
            // A parse exception is only printed, which leaves item null and leads to the failure
            // layout.
            item = GsonUtil.jsonToBean(passStr, TransDetailsEntity::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close, R.id.tv_finish -> {
                // The close icon and the finish button both end the screen the same way.
                finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
