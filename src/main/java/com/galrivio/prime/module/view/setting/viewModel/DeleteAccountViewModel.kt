/*
 * Drives the account deletion flow. showDeleteDialog shows a confirmation dialog whose action
 * sends the delete request behind a loading dialog, then reports success or a numeric error code
 * to the caller. showFailureDialog and showSuccessDialog show non-cancelable result dialogs on the
 * current activity, so one must exist when they are called.
 */
package com.galrivio.prime.module.view.setting.viewModel

import androidx.fragment.app.FragmentManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.dialog.ConfirmDeleteAccountDialog

class DeleteAccountViewModel : BaseViewModel() {

    fun showDeleteDialog(manager: FragmentManager, onSuccess: Function0<Unit>, onFailure: Function1<Int, Unit>) {
        // The lambda passed to ConfirmDeleteAccountDialog sends the request; every one of the
        // three result branches closes the loading dialog before calling back, so it never stays
        // open.
        ConfirmDeleteAccountDialog {
            LoadingDialog.showLoadingDialog()
            RetrofitHelper.service.doDeleteAccount().requestCallBack({
                LoadingDialog.closeLoadingDialog()
                onSuccess.invoke()
            }, {
                LoadingDialog.closeLoadingDialog()
                // -100 when the response carries no error
                onFailure.invoke(it.err?.code ?: -100)
            }) {
                // Third handler: its code is forwarded as is, unlike the second branch, which
                // falls back to -100.
                LoadingDialog.closeLoadingDialog()
                onFailure.invoke(it.code)
            }
        }.show(manager, "showDeleteDialog")
    }

    fun showFailureDialog() {
        // The !! throws if no activity is current.
        val dialog = CommonDialog(AppManager.appManager.currentActivity!!, false)
        dialog.setTitle(ResourcesUtils.getString(R.string.da_warm_tips))
            .setContent(ResourcesUtils.getString(R.string.da_tips_have_member))
            .setContentTextColor(R.color.colorFF999999)
            .setBottomTextAndListener(ResourcesUtils.getString(R.string.da_ok)) {
                dialog.dismiss()
            }
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showSuccessDialog(doAction: () -> Unit) {
        val dialog = CommonDialog(AppManager.appManager.currentActivity!!, false)
        dialog.setTitle(ResourcesUtils.getString(R.string.da_this_account_has_been_deleted))
            .setContent(ResourcesUtils.getString(R.string.da_you_will_not_be_able_to_use_your_previous_account_to_log_into_the_app))
            .setBottomTextAndListener(ResourcesUtils.getString(R.string.da_ok)) {
                // The dialog is dismissed before doAction runs, so the action never executes
                // underneath it.
                dialog.dismiss()
                doAction.invoke()
            }
        dialog.setCancelable(false)
        dialog.show()
    }
}
