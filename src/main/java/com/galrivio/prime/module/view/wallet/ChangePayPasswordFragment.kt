/*
 * Runs a three-step pay-password change on one code-input view: the server checks the first
 * completed entry, the second becomes the new password and the third its confirmation. Which step
 * an entry belongs to depends on which fields are still empty. When both new entries match,
 * complete sends MD5 hashes of the old and new passwords. A mismatch returns to the new-password
 * step but keeps the verified original.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.view.View

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentChangePayPwdBinding
import com.galrivio.prime.module.view.wallet.viewModel.ChangePayPwdViewModel
import com.galrivio.prime.utils.EncryptionUtils
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.dtoast.showToast

class ChangePayPasswordFragment : BaseFragment<FragmentChangePayPwdBinding, ChangePayPwdViewModel>(), View.OnClickListener {
    /**
     * Set only after the server accepts the entry; while it is null or empty, every completed
     * input is read as the original password.
     */
    private var mPayPwd: String? = null
    private var mPayPwd2: String? = null
    private var mPayPwd3: String? = null

    override fun getLayoutId(): Int { return R.layout.fragment_change_pay_pwd }

    override fun getViewModel(): Class<ChangePayPwdViewModel> { return ChangePayPwdViewModel::class.java }

    override fun initView() {
        // Example: with mPayPwd set and mPayPwd2 empty, an entry becomes the new password. The
        // next entry becomes the confirmation and enables complete, which the second lambda
        // disables again.
        binding.tvVc.setOnInputCompleteListener({
            if (mPayPwd.isNullOrEmpty()) { // 原始密码
                validateOriginalPwd(originalInput = it)
            } else { // 新密码
                if (mPayPwd2.isNullOrEmpty()) {
                    mPayPwd2 = it
                    changeConfirmUI()
                } else {
                    mPayPwd3 = it
                    binding.tvComplete.isEnabled = true
                }
            }
        }, { binding.tvComplete.isEnabled = false })
        binding.setClick(this)
    }

    private fun changeConfirmUI() {
        binding.tv2.text = getString(R.string.wallet_set_pass_again)
        binding.tvComplete.visibility = View.VISIBLE
        binding.tvVc.clearInputText()
    }

    private fun changeNextUI() {
        binding.tv1.text = getString(R.string.wallet_set_pass)
        binding.tv2.text = getString(R.string.wallet_set_pass_content)
        binding.tvVc.clearInputText()
    }

    private fun changePreConfirmUI() {
        binding.tv2.text = getString(R.string.wallet_set_pass_content)
        binding.tvComplete.visibility = View.GONE
        binding.tvVc.clearInputText()
    }

    /**
     * Empty strings still pass isNullOrEmpty in initView, so the next entry restarts at the
     * new-password step while mPayPwd stays verified.
     */
    private fun resetSetPwd() {
        mPayPwd2 = ""
        mPayPwd3 = ""
    }

    override fun initData() { }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> viewModel.showAbandonChangePwdTips({
                finish()
            })
            R.id.tv_complete -> {
                if (mPayPwd2 == mPayPwd3) {
                    LoadingDialog.showLoadingDialog()
                    val oldPwd = EncryptionUtils.md5(mPayPwd)
                    val newPwd = EncryptionUtils.md5(mPayPwd2)
                    val map = mutableMapOf<String, Any>("oldpassword" to oldPwd, "newpassword" to newPwd)
                    // On failure only the dialog closes and a toast shows; the stored entries
                    // stay, so complete can be pressed again.
                    viewModel.commitPwd(map, {
                        LoadingDialog.closeLoadingDialog()
                        showToast(getString(R.string.wallet_set_pass_success))
                        finish()
                    }, {
                        LoadingDialog.closeLoadingDialog()
                        showToast(getString(R.string.wallet_set_pass_faild))
                    })
                } else {
                    changePreConfirmUI()
                    resetSetPwd()
                    showToast(R.string.wallet_set_pass_again_different)
                }
            }
        }
    }

    /**
     * Only on success is the plain entry kept in mPayPwd and the UI advanced to the new-password
     * step. On failure the input is cleared so the original password is typed again, and the third
     * callback does nothing.
     */
    private fun validateOriginalPwd(originalInput: String) {
        LoadingDialog.showLoadingDialog(timeout = -1L)
        val pwd = EncryptionUtils.md5(originalInput)
        val map = mutableMapOf<String, Any>("password" to pwd)
        viewModel.validatePwd(map, {
            mPayPwd = originalInput
            changeNextUI()
            LoadingDialog.closeLoadingDialog()
        }, {
            LoadingDialog.closeLoadingDialog()
            binding.tvVc.clearInputText()
        }, { })
    }

    companion object {
        /**
         * 实例化Fragment的方法
         * 使用bundle传参
         */
        fun newInstance(): ChangePayPasswordFragment {
            val args = Bundle()
            val fragment = ChangePayPasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
