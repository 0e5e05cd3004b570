/*
 * Collects a new payment password twice through a single code-style input and submits it through
 * the view model only when both entries match. The first completed entry is stored and the screen
 * switches to a confirm step; the second completed entry enables the complete button. Pressing
 * complete with a mismatch or an empty confirmation resets to the first step. Otherwise the
 * password goes into the view model's psw, a loading dialog is shown, and the forget-password flag
 * chosen in newInstance picks which submit call runs. Both result callbacks close the dialog.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.FragmentSetupPayPwdBinding
import com.galrivio.prime.module.view.wallet.viewModel.SetUpPayPwdViewModel
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.isNotEmpty
import kotlin.properties.Delegates

class SetUpPayPasswordFragment : BaseFragment<FragmentSetupPayPwdBinding, SetUpPayPwdViewModel>(),
    View.OnClickListener {

    /**
     * Lateinit fields are first assigned in changeUIStep1, so the input callback must not fire
     * before initView has run.
     */
    private lateinit var mPayPwd: String
    private lateinit var mPayPwd2: String
    /**
     * Reading this before initData assigns it throws.
     */
    private var setPwdFromForgetPwd: Boolean by Delegates.notNull()

    companion object {
        /**
         * 是否是通过忘记密码来的
         */
        const val FROM_FORGET_PWD = "fromForgetPwd"

        fun newInstance(fromForgetPwd: Boolean = false): SetUpPayPasswordFragment {
            val bundle = Bundle()
            bundle.putBoolean(FROM_FORGET_PWD, fromForgetPwd)
            val fragment = SetUpPayPasswordFragment().apply {
                arguments = bundle
            }
            return fragment
        }
    }

    override fun initData() {
        // A missing bundle or key yields false, which selects the normal commitPwd path.
        setPwdFromForgetPwd = mBundle?.getBoolean(FROM_FORGET_PWD, false) ?: false
    }

    override fun initView() {

        binding.tvVc.setOnInputCompleteListener(
            {
                // An empty first entry means step one. For example, typing 123456 stores it and
                // shows the confirm prompt, and typing 123456 again fills mPayPwd2.
                if (mPayPwd.isEmpty()) {
                    mPayPwd = it
                    changeConfirmUIStep2()
                } else {
                    mPayPwd2 = it
                    binding.tvComplete.isEnabled = true
                }
            },
            {
                // The second callback disables the button, so complete cannot be pressed while no
                // confirmation is fully entered.
                binding.tvComplete.isEnabled = false
            })

        binding.setClick(this)

        // This also initialises both lateinit strings to empty.
        changeUIStep1()

    }

    private fun changeUIStep1() {
        binding.tv2.text = getString(R.string.wallet_set_pass_content)
        binding.tvComplete.visibility = View.GONE

        mPayPwd = ""
        mPayPwd2 = ""
        binding.tvVc.clearInputText()
    }

    private fun changeConfirmUIStep2() {
        binding.tv2.text = getString(R.string.wallet_set_pass_again)
        binding.tvComplete.visibility = View.VISIBLE
        binding.tvVc.clearInputText()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                viewModel.showAbandonSetupTips { finish() }
            }
            R.id.tv_complete -> {
                // For example, entries 123456 and 123457 differ, so a toast is shown and both
                // entries are cleared for a fresh start.
                if (mPayPwd != mPayPwd2 || !mPayPwd2.isNotEmpty()) {
                    showToast(R.string.wallet_set_pass_again_different)
                    changeUIStep1()
                    return
                }
                viewModel.psw.value = mPayPwd
                LoadingDialog.showLoadingDialog()
                if (setPwdFromForgetPwd) viewModel.forgetPwdToSetPwd({
                    LoadingDialog.closeLoadingDialog()//关闭loading
                    showToast(R.string.wallet_set_pass_success)
                    finish()
                }, {
                    LoadingDialog.closeLoadingDialog()
                    showToast(R.string.wallet_set_pass_faild)
                })
                else viewModel.commitPwd({
                    LoadingDialog.closeLoadingDialog()
                    showToast(R.string.wallet_set_pass_success)
                    // Only the normal setup path posts this one-off event before closing.
                    SuperLiveDataManager.clearSetPwdCover.postOneOff(true)
                    finish()
                }, {
                    LoadingDialog.closeLoadingDialog()
                    showToast(R.string.wallet_set_pass_faild)
                })

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setup_pay_pwd
    }

    override fun getViewModel() = SetUpPayPwdViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
