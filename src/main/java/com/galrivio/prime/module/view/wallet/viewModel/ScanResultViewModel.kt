/*
 * Sends a scanned-code payment to the server and shows a payment details dialog for it.
 * continuePayment adds the card reference and device ID to the caller's order map, posts it, and
 * sends the outcome to the success or failure callback. showPayDetailsDialog opens the dialog only
 * if none is already shown, and confirmation is reported through paymentToServer for observers to
 * act on.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.galrivio.imetis.IMetis
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.wallet.TransDetailsEntity
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2BodyNoHtmlEncode
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.dialog.PaymentDetailsDialog

class ScanResultViewModel : BaseViewModel() {
    /**
     * Posted true when the user confirms in the details dialog; nothing here ever sets it back to
     * false.
     */
    val paymentToServer = MutableLiveData<Boolean>()

    fun continuePayment(
        orderInfo: MutableMap<String, Any?>,
        doSuccess: ((TransDetailsEntity) -> Unit),
        doFailure: ((Int) -> Unit)
    ) {
        // Mutates the caller's map in place and overwrites any cardReferenceId or deviceID keys
        // already in it.
        orderInfo.putAll(
            mapOf(
                "cardReferenceId" to Constant.CARD_REF_ID,
                "deviceID" to IMetis.getInstance().deviceID
            )
        )
        RetrofitHelper.service.postPaymentByCodeAmountInfo(orderInfo.requestMap2BodyNoHtmlEncode()).requestCallBack(
            onSuccess = {
                if (it.data.rtn == 0) {
                    doSuccess.invoke(it.data.data)
                } else {
                    doFailure.invoke(it.data.rtn)
                }
            },
            onFailed = {
                doFailure.invoke(-100)
            },
            onError = {
                doFailure.invoke(-100)
                it.message.showToast()
            }
        )
    }

    fun showPayDetailsDialog(fragmentManager: FragmentManager, info: MutableMap<String, Any?>) {
        val tag = "payDetailDialog"
        // Returns early while a dialog tagged payDetailDialog is still attached, so a double tap
        // cannot stack two dialogs.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return
        }
        PaymentDetailsDialog(info, {
            paymentToServer.postValue(true)
        }, {
        }).show(fragmentManager, tag)
    }
}
