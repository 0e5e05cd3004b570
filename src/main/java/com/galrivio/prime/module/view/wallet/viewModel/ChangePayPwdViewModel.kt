/*
 * Sends pay-password change and check requests, and shows a dialog that confirms abandoning a
 * change. Both requests add the m_id constant and the base parameters to the caller's map, convert
 * it to a request body and report back through callbacks. The callbacks report success, a server
 * error code, or -100 when requestCallBack's third callback fires. The dialog runs its callback
 * only when the user taps the right-hand button.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.CommonDialog

class ChangePayPwdViewModel: BaseViewModel() {
    fun commitPwd(map: MutableMap<String, Any>, doWork:()->Unit, doFail:(code: Int)->Unit){
        map["m_id"] = Constant.M_ID
        val baseMapParams = RetrofitHelper.getBaseMapParams()
        // Base parameters are added after m_id, so a base key with the same name replaces the
        // value already in the map.
        map.putAll(baseMapParams)
        RetrofitHelper.service.modifyPayPassword(map.requestMap2Body())
            .requestCallBack({
                doWork()
            },{
                doFail(it.err!!.code)
            },{ doFail(-100) })
    }

    fun showAbandonChangePwdTips(doWork:() -> Unit){
        val showErrDialog = CommonDialog(AppManager.appManager.currentActivity!!)
        showErrDialog.setContent(ResourcesUtils.getString(R.string.wallet_set_pass_cancle_change_alert))
        showErrDialog.setContentTextColor(R.color.colorFF000000)
        showErrDialog.setContentTextTopBottomMargin(50,36)
        showErrDialog.setContentTextSize(18)
        showErrDialog.setLeftTextAndListener(
            ResourcesUtils.getString(R.string.wallet_set_pass_change_continue)
        ) {
            showErrDialog.dismiss()
        }
        showErrDialog.setRightTextAndListener(
            ResourcesUtils.getString(R.string.wallet_set_pass_change_cancle)
        ) {
            // The dialog is dismissed before doWork runs, so the abandon action starts with the
            // dialog already closed.
            showErrDialog.dismiss()
            doWork()
        }
        showErrDialog.setRightTextColor(R.color.colorF10000)
        showErrDialog.show()
    }

    fun validatePwd(map: MutableMap<String, Any>, doWork:()->Unit, doFail:(code: Int)->Unit, doAction:()->Unit){
        map["m_id"] = Constant.M_ID
        val baseMapParams = RetrofitHelper.getBaseMapParams()
        map.putAll(baseMapParams)
        RetrofitHelper.service.checkPayPassword(map.requestMap2Body())
            .requestCallBack({
                doWork()
            },{
                // When the error object is null, neither doFail nor a toast runs.
                val err = it.err
                if (err != null) {
                    val code = err.code
                    doFail(code)
                    // doFail runs before the toast. Code 55007 shows the wrong-password message.
                    // Any other code shows the server's message, or "failure" when that message is
                    // null.
                    when(code){
                        55007 -> showToast(R.string.wallet_pay_pass_input_error)
                        else -> {
                            showToast(it.err?.message?:"failure")
                        }
                    }
                }
            },{ doFail(-100) })
    }
}
