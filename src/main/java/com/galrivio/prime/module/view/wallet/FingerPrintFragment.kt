/*
 * Turns on fingerprint payment verification. The fragment handles clicks for the back arrow and
 * the fingerprint button, and a tap on the fingerprint button passes two callbacks to
 * FingerPrintUtil.checkFingerPrint. On success it stores true under
 * USER_INFO_BIOMETRIC_FINGERPRINT in the LASTING store, shows the success string with showToast
 * and calls finish. On failure it passes the received message to showToast. initView must run
 * before any click, because it sets the binding's click handler, back icon and title.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentFingerprintBinding
import com.galrivio.prime.module.view.wallet.viewModel.PaymentTypeViewModel
import com.galrivio.prime.utils.FingerPrintUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpConfig
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast

class FingerPrintFragment : BaseFragment<FragmentFingerprintBinding, PaymentTypeViewModel>(), View.OnClickListener {

    companion object {
        /**
         * Builds the fragment with an empty argument Bundle; nothing in this fragment reads values
         * from it.
         */
        fun newInstance(): FingerPrintFragment {
            val args = Bundle()
            val fragment = FingerPrintFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModel(): Class<PaymentTypeViewModel> = PaymentTypeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_fingerprint

    override fun initData() {

    }

    override fun initView() {
        binding.click = this
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.titleText = getString(R.string.wallet_pay_fingerprint_verification)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> finish()
            R.id.tv_fingerprint -> {
                FingerPrintUtil.checkFingerPrint({
                    SpUtils.LASTING.putBoolean(SpConfig.USER_INFO_BIOMETRIC_FINGERPRINT, true)
                    val string = getString(R.string.wallet_pay_set_payment_method_succeeded)
                    showToast(string)
                    finish()
                }, {
                    showToast(it)
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
