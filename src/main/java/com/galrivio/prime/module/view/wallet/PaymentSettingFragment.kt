/*
 * Menu for payment password settings. initView makes this fragment the click handler and sets the
 * back icon and title. onClick sends each row to its own screen through SkipUtil. The card check
 * row opens PreVerifyPayPwdActivity with from_where set to from_check_web_card in its extras. The
 * back icon finishes the screen.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentPaymentSettingBinding
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil

class PaymentSettingFragment : BaseFragment<FragmentPaymentSettingBinding, BaseViewModel>(),
    View.OnClickListener {
    companion object {
        fun newInstance() = PaymentSettingFragment().apply {
            // The arguments bundle stays empty because the screen reads no input.
            arguments = Bundle().apply {

            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_payment_setting
    /**
     * Supplies no view model class for this screen, unlike the other screens in this package.
     */
    override fun getViewModel(): Class<BaseViewModel>? = null
    override fun initView() {
        binding.click = this
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.titleText = getString(R.string.wallet_set_pass_title)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            //修改密码
            R.id.tv_change_pwd -> {
                // Change password, forget password and payment type each open their screen with no
                // extras.
                SkipUtil.skipActivity(ChangePayPasswordActivity::class.java)

            }
            //忘记密码
            R.id.tv_forget_pwd -> {
                SkipUtil.skipActivity(ForgetPayPasswordActivity::class.java)

            }
            //支付方式
            R.id.tv_pay_type -> {
                SkipUtil.skipActivity(PaymentTypeActivity::class.java)

            }
            R.id.tv_check_card -> {
                SkipUtil.skipActivity(
                    PreVerifyPayPwdActivity::class.java,
                    bundleOf("from_where" to "from_check_web_card")
                )
            }
            //返回
            R.id.title_bar_left_iv -> {
                // Back icon in the title bar.
                finish()
            }
        }
    }
}
