/*
 * Keeps one LoadingProgressDialog reference, shown on the top activity unless another context is
 * given. Each show call first closes and drops the current dialog, then builds a new one from the
 * given text, dim alpha and timeout. The overloads that take a callback route it through the
 * four-argument version, which attaches it with setCallBackResult after showing.
 * closeLoadingDialog dismisses the dialog, ignoring errors, and always clears the reference.
 */
package com.galrivio.prime.utils

import android.content.Context
import com.galrivio.prime.callback.CallBackResult
import com.galrivio.prime.widget.LoadingProgressDialog

object LoadingDialog {

    private var loadingDialog: LoadingProgressDialog? = null

    @JvmOverloads
    fun showLoadingDialog(text: String = "", dimAlpha: Int = 0, timeout: Long = 0L, context: Context = AppManager.appManager.topActivity!!) {
        closeLoadingDialog()
        if (loadingDialog == null) {
            loadingDialog = LoadingProgressDialog(context, text, dimAlpha, timeout)
        }
        loadingDialog?.show()
    }

    /**
     * 设置进度框的提示信息，且可以设置点击回调
     */
    fun showLoadingDialog(callBack: CallBackResult<Any>) {
        showLoadingDialog("", callBack = callBack)
    }

    /**
     * 设置进度框的提示信息，且可以设置点击回调
     */
    fun showLoadingDialog(text: String, callBack: CallBackResult<Any>) {
        showLoadingDialog(text, 0, callBack = callBack)
    }

    /**
     * 设置进度框的提示信息，且可以设置点击回调
     */
    fun showLoadingDialog(text: String, dimAlpha: Int, callBack: CallBackResult<Any>) {
        // The timeout slot is filled with 0.
        showLoadingDialog(text, dimAlpha, 0, callBack)
    }

    /**
     * 设置进度框的提示信息，且可以设置点击回调
     */
    fun showLoadingDialog(text: String, dimAlpha: Int, msgDelayShowTime: Long, callBack: CallBackResult<Any>) {
        closeLoadingDialog()
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            return
        }
        val context: Context = AppManager.appManager.topActivity!!
        loadingDialog = LoadingProgressDialog(context, text, dimAlpha, msgDelayShowTime)
        loadingDialog?.show()
        // The callback is attached after show(), so it is set on the dialog already on screen.
        loadingDialog?.setCallBackResult { callBack.accept(it) }
    }

    fun closeLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                try {
                    // If dismiss throws, for example because the owning window is gone, the error
                    // is ignored and the reference is still cleared below.
                    loadingDialog?.dismiss()
                } catch (ignored: Exception) {
                }
            }
            loadingDialog = null
        }
    }
}
