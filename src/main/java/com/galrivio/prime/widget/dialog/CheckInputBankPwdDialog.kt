/*
 * Asks for a bank-card password in a frameless dialog. Its Complete button is enabled only while
 * the code input (tvVc) reports a full entry. The input's complete and incomplete callbacks toggle
 * the button. Tapping it dismisses the dialog and then calls onComplete, which receives none of
 * the typed digits.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogInputBankPwdBinding

/**
 * 输入银行卡密码: the recharge dialog of ChargeFragment. "Complete" turns on once the whole password
 * is entered; it closes the dialog and calls onComplete.
 */
class CheckInputBankPwdDialog(private val onComplete: () -> Unit) : DialogFragment(), View.OnClickListener {
    lateinit var binding: DialogInputBankPwdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input_bank_pwd, container, false)
        binding.click = this
        // It starts disabled because the input begins empty and the complete callback has not
        // fired yet.
        binding.tvComplete.isEnabled = false
        binding.tvVc.setOnInputCompleteListener({ binding.tvComplete.isEnabled = true }, { binding.tvComplete.isEnabled = false })
        return binding.root
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_complete) {
            // The dismiss tolerates saved state, and the callback runs only after the dialog is
            // gone.
            dismissAllowingStateLoss()
            onComplete()
        }
    }
}
