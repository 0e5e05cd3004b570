/*
 * Drives a web-pay scan result screen: it verifies a scanned order, fetches the user's auth code,
 * shows a payment details dialog and completes the payment through the same backend service. Each
 * request adds the card reference id and device id to its parameters and reports non-zero rtn
 * codes or errors to the caller's failure callback. Results reach the screen either through
 * callbacks or through the authCode and paymentToServer LiveData, which the dialog's confirm
 * action sets to true.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.galrivio.imetis.IMetis
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.wallet.MerchantInfo
import com.galrivio.prime.module.bean.wallet.TransDetailsEntity
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.https.requestMap2BodyNoHtmlEncode
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.dialog.PaymentDetailsDialog

class ScanResultForWebPayViewModel : BaseViewModel() {
    /**
     * Posted only after a successful auth details request, and a null auth code from the server is
     * posted as an empty string.
     */
    val authCode = MutableLiveData<String>()

    /**
     * 用于通知前端向服务端发起支付的请求
     */
    val paymentToServer = MutableLiveData<Boolean>()

    fun checkOrderVerify(
        info: MutableMap<String, Any>,
        doSuccess: (info: MerchantInfo) -> Unit,
        doFailure: (rtn: Int) -> Unit
    ) {
        // Mutates the caller's map in place, overwriting any cardReferenceId or deviceID entries
        // it already held.
        info.putAll(
            linkedMapOf(
                "cardReferenceId" to Constant.CARD_REF_ID,
                "deviceID" to IMetis.getInstance().deviceID,
            )
        )
        RetrofitHelper.service.checkFrontUserOrderVerifyInfo(info.requestMap2BodyNoHtmlEncode()).requestCallBack(
            {
                if (it.data.rtn == 0) {
                    doSuccess(it.data.data)
                } else {
                    doFailure(it.data.rtn)
                }
            }, {
                // Errors without a code fall back to -100, so the caller always receives an int on
                // failure.
                doFailure(it.err?.code ?: -100)
                LogTools.e(it.err?.message)
            }, {
                doFailure(it.code)
                LogTools.e(it.message)
            }
        )
    }

    fun continuePayment(
        orderInfo: MutableMap<String, Any>,
        doSuccess: (info: TransDetailsEntity) -> Unit,
        doFailure: (rtn: Int) -> Unit
    ) {
        orderInfo.putAll(
            mapOf(
                "cardReferenceId" to Constant.CARD_REF_ID,
                "deviceID" to IMetis.getInstance().deviceID,
            )
        )
        RetrofitHelper.service.checkFrontConfirmAndCompletePayment(orderInfo.requestMap2BodyNoHtmlEncode()).requestCallBack(
            {
                if (it.data.rtn == 0) {
                    doSuccess(it.data.data)
                } else {
                    doFailure(it.data.rtn)
                }
            }, {
                // Unlike checkOrderVerify, both error branches here report a fixed -100 and drop
                // the server's code, and only the second shows its message to the user.
                doFailure(-100)
            }, {
                doFailure(-100)
                it.message.showToast()
            }
        )
    }

    fun getAuthCodeResponse(doFailure: (rtn: Int) -> Unit) {
        val reqMap = linkedMapOf(
            "cardReferenceId" to Constant.CARD_REF_ID,
            "deviceID" to IMetis.getInstance().deviceID,
        )
        RetrofitHelper.service.getUserAuthDetailsInfo(reqMap.requestMap2Body()).requestCallBack(
            {
                if (it.data.rtn == 0) {
                    authCode.postValue((it.data.data.userAuthCode) ?: "")
                } else {
                    doFailure(it.data.rtn)
                }
            }, {
                doFailure(it.err?.code ?: -100)
                LogTools.e(it.err?.message)
            }, {
                doFailure(it.code)
                LogTools.e(it.message)
            }
        )
    }

    fun showPayDetailsDialog(
        fragmentManager: FragmentManager,
        info: MutableMap<String, Any>,
        doCancel: () -> Unit
    ) {
        // The tag check stops a second dialog from stacking on top if this is called again while
        // one is already showing.
        if (fragmentManager.findFragmentByTag("payDetailDialog") != null) {
            return
        }
        // The dialog gets a copy of info, so later changes to the caller's map do not alter what
        // it displays.
        val paymentDetailsDialog = PaymentDetailsDialog(info.toMutableMap(), { paymentToServer.postValue(true) }) {}
        paymentDetailsDialog.setOnCloseListener {
            doCancel()
        }
        paymentDetailsDialog.show(fragmentManager, "payDetailDialog")
    }
}
