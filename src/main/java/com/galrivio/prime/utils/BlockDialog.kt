/*
 * Shows an account-block dialog on the current top activity. It offers an acknowledge button and a
 * button that opens the phone dialer on a hotline chosen by language. Both variants build the same
 * dialog and differ only in their title and content strings. An optional block callback runs on
 * acknowledge before the dialog is dismissed. Whether a callback was given also decides if the
 * hotline button closes the dialog.
 */
package com.galrivio.prime.utils

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.request.https.HttpConfigConstant
import com.galrivio.prime.widget.CommonDialog

object BlockDialog {
    /**
     * Recomputed on every read, so a language change takes effect on the next dialog. "ko-kr"
     * selects the first number and any other value selects the second.
     */
    val consumerHotline: String
        get() = if (HttpConfigConstant.getLocalLanguage() == "ko-kr") "+18005550100" else "+18005550199"

    fun showBlockDialog(block: (() -> Unit)? = null) {
        // If no activity is on top, nothing is shown and block is never invoked.
        val activity = AppManager.appManager.topActivity ?: return
        val dialog = CommonDialog(activity, true)
        dialog.setRightTextColor(R.color.main_theme_color)
        dialog.setViewLineVisible(true)
        // The dialog cannot be cancelled, so back presses and outside taps do not close it; only
        // the buttons do.
        dialog.setCancelable(false)
        val arrears = ResourcesUtils.getString(R.string.account_already_new_content)
        dialog.setContent(arrears)
        val accountArrearsNewTitle = ResourcesUtils.getString(R.string.account_arrears_new_title)
        dialog.setTitle(accountArrearsNewTitle)
        val milestoneNotSet = ResourcesUtils.getString(R.string.wallet_tips_block_service_i_see)
        // With a block, the block runs first and the dialog is dismissed afterwards; without one,
        // the dialog just closes.
        dialog.setLeftTextAndListener(milestoneNotSet) { _ ->
            if (block == null) {
                dialog.dismiss()
            }
            if (block != null) {
                block.invoke()
                dialog.dismiss()
            }
        }
        val here = ResourcesUtils.getString(R.string.wallet_tips_account_arrears_goto_renew)
        // isCall is false, so this opens the dialer rather than calling. When a block was given,
        // the dialog stays open after the dialer opens, so the user must still acknowledge it.
        dialog.setRightTextAndListener(here) { _ ->
            startSystemCall(BaseApplication.context, false, consumerHotline)
            if (block == null) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Same flow as showBlockDialog, but with wallet-specific title and content strings.
     */
    fun showBlockDialogForWallet(block: (() -> Unit)? = null) {
        val activity = AppManager.appManager.topActivity ?: return
        val dialog = CommonDialog(activity, true)
        dialog.setRightTextColor(R.color.main_theme_color)
        dialog.setViewLineVisible(true)
        dialog.setCancelable(false)
        val arrears = ResourcesUtils.getString(R.string.wallet_tips_account_already_new_content)
        dialog.setContent(arrears)
        val accountArrearsNewTitle =
            ResourcesUtils.getString(R.string.wallet_tips_account_arrears_new_title)
        dialog.setTitle(accountArrearsNewTitle)
        val milestoneNotSet = ResourcesUtils.getString(R.string.wallet_tips_block_service_i_see)
        dialog.setLeftTextAndListener(milestoneNotSet) { _ ->
            if (block == null) {
                dialog.dismiss()
            }
            if (block != null) {
                block.invoke()
                dialog.dismiss()
            }
        }
        val here = ResourcesUtils.getString(R.string.wallet_tips_account_arrears_goto_renew)
        dialog.setRightTextAndListener(here) { _ ->
            startSystemCall(BaseApplication.context, false, consumerHotline)
            if (block == null) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
