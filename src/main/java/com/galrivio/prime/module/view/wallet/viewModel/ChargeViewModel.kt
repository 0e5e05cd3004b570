/*
 * Opens the bank card password input dialog on the given fragment manager under the "inputDialog"
 * tag, and its callback does nothing.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import androidx.fragment.app.FragmentManager
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.widget.dialog.CheckInputBankPwdDialog

class ChargeViewModel : BaseViewModel(){

    fun showInputPwdTip(fragmentManager: FragmentManager) { //输入银行卡密码
        val exceedLimitDialog = CheckInputBankPwdDialog {
        }
        exceedLimitDialog.show(fragmentManager, "inputDialog")
    }

}
