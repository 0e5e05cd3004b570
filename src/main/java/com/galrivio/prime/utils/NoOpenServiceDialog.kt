/*
 * Shows a two-button CommonDialog over the current top activity telling the user a service is not
 * open, in a general and a wallet variant. The left button acknowledges, and the right dials
 * BlockDialog.consumerHotline through startSystemCall. The optional listener changes how the
 * dialog closes: with none, either button closes it; with one, acknowledging runs the listener and
 * then closes the dialog, while calling leaves it open.
 */
package com.galrivio.prime.utils

import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.widget.CommonDialog

/**
 * 未开通业务的弹窗
 */
object NoOpenServiceDialog {

    /**
     * 拨打钱包客服
     */
    private fun onWalletOpenClick (commonDialog: CommonDialog, listener: (() -> Unit)?, it: View) {
        // When a listener is given, the dialog stays on screen after the call is started.
        startSystemCall (BaseApplication.context, false, BlockDialog.consumerHotline)
        if (listener == null) commonDialog.dismiss ()
    }

    /**
     * 知道了
     */
    private fun onKnowClick (commonDialog: CommonDialog, listener: (() -> Unit)?, it: View) {
        // Exactly one branch applies: with no listener the dialog closes at once, otherwise the
        // listener runs first and the dialog closes after it returns.
        if (listener == null) commonDialog.dismiss ()
        listener?.let {listener ->
            listener ()
            commonDialog.dismiss ()
        }
    }

    /**
     * 我知道了
     */
    private fun onWalletSeeClick (commonDialog: CommonDialog, listener: (() -> Unit)?, it: View) {
        // Same closing rule as onKnowClick, used by the wallet variant.
        if (listener == null) commonDialog.dismiss ()
        listener?.let {listener ->
            listener ()
            commonDialog.dismiss ()
        }
    }

    /**
     * 立即开通
     */
    private fun onHotlineClick (commonDialog: CommonDialog, listener: (() -> Unit)?, it: View) {
        // Same behaviour as onWalletOpenClick, wired to the general dialog's right button.
        startSystemCall (BaseApplication.context, false, BlockDialog.consumerHotline)
        if (listener == null) commonDialog.dismiss ()
    }

    fun showNoOpenServiceDialog (listener: (() -> Unit)? = null) {
        val activity = AppManager.appManager.topActivity
        // Without a foreground activity nothing is shown and the listener is never called.
        if (activity == null) return
        val commonDialog = CommonDialog (activity, true)
        commonDialog.apply {
            setRightTextColor (R.color.main_theme_color)
            setCancelable (false)
            setViewLineVisible (true)
            setContent (ResourcesUtils.getString (R.string.open_service_call_phone))
            setTitle (ResourcesUtils.getString (R.string.open_service_title))
            setLeftTextAndListener (ResourcesUtils.getString (R.string.I_KNOW), {
                onKnowClick (commonDialog, listener, it)
            })
            setRightTextAndListener (ResourcesUtils.getString (R.string.open_service_goto_open), {
                onHotlineClick (commonDialog, listener, it)
            })
            show ()
        }
    }

    /**
     * 未开通钱包服务
     */
    fun showNoOpenServiceDialogForWallet (listener: (() -> Unit)? = null) {
        // Same null-activity guard and dialog setup as showNoOpenServiceDialog; only the texts and
        // the button handlers differ.
        val activity = AppManager.appManager.topActivity
        if (activity == null) return
        val commonDialog = CommonDialog (activity, true)
        commonDialog.apply {
            setRightTextColor (R.color.main_theme_color)
            setCancelable (false)
            setViewLineVisible (true)
            setContent (ResourcesUtils.getString (R.string.wallet_tips_block_service_info))
            setTitle (ResourcesUtils.getString (R.string.open_service_title))
            setLeftTextAndListener (ResourcesUtils.getString (R.string.wallet_tips_block_service_i_see), {
                onWalletSeeClick (commonDialog, listener, it)
            })
            setRightTextAndListener (ResourcesUtils.getString (R.string.wallet_tips_block_service_goto_open), {
                onWalletOpenClick (commonDialog, listener, it)
            })
            show ()
        }
    }


}
