/*
 * Lets the user pick password or fingerprint as the payment method. The binding's pwdChecked holds
 * the choice: it is true whenever biometrics are unavailable, and in that case initData also
 * clears the stored USER_INFO_BIOMETRIC_FINGERPRINT flag. Tapping the password row selects it and
 * clears the flag. Tapping the fingerprint row hands off to viewModel.switchToFingerPayment only
 * while password is selected. onResume recomputes pwdChecked from biometric availability each time
 * the screen returns.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentPaymentTypeBinding
import com.galrivio.prime.module.view.wallet.viewModel.PaymentTypeViewModel
import com.galrivio.prime.utils.FingerPrintUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpConfig
import com.galrivio.prime.utils.SpUtils

class PaymentTypeFragment :
    BaseFragment<FragmentPaymentTypeBinding, PaymentTypeViewModel>(), View.OnClickListener {
    companion object {
        fun newInstance() = PaymentTypeFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun getLayoutId() = R.layout.fragment_payment_type
    override fun getViewModel() = PaymentTypeViewModel::class.java
    override fun initView() {
        binding.click = this
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.titleText = getString(R.string.wallet_pay_payment_methods)
    }

    override fun initData() {
        val bioMetricAvailable = FingerPrintUtil.bioMetricAvailable()
        // No usable biometric gives true here, so password shows as selected.
        binding.pwdChecked = bioMetricAvailable.not()
        if (bioMetricAvailable.not()) {
            // Keeps the stored fingerprint preference off on devices that cannot use it.
            SpUtils.LASTING.putBoolean(SpConfig.USER_INFO_BIOMETRIC_FINGERPRINT, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            //点击支付方式cell
            R.id.iv_pwd, R.id.tv_pwd -> {
                binding.pwdChecked = true
                // Selecting password always clears the stored fingerprint flag, even if it was
                // already false.
                SpUtils.LASTING.putBoolean(SpConfig.USER_INFO_BIOMETRIC_FINGERPRINT, false)
            }
            R.id.iv_finger, R.id.tv_fingerprint -> {
                // If pwdChecked is false or unset (null), the tap does nothing here.
                if (binding.pwdChecked == true) {
                    viewModel.switchToFingerPayment()
                }
            }
            //返回
            R.id.title_bar_left_iv -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces any choice tapped before leaving: when biometrics are available, an earlier
        // password tap is reset to false.
        binding.pwdChecked = FingerPrintUtil.bioMetricAvailable().not()
    }
}
