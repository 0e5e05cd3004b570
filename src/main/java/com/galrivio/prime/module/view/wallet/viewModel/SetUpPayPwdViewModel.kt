/*
 * Submits a new payment password taken from psw, either as first setup or after a forgotten
 * password, and asks for confirmation before setup is abandoned. Both submit methods start from
 * the base request params, add the member ID and the MD5 hash of psw, then report through
 * callbacks. doFail receives the server error code on a failed response, or -100 on an error. A
 * null psw is hashed as an empty string rather than rejected.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import androidx.lifecycle.MutableLiveData
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.EncryptionUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.widget.CommonDialog

class SetUpPayPwdViewModel : BaseViewModel() {
    //密码
    val psw = MutableLiveData<String>()

    fun commitPwd(doWork: (() -> Unit), doFail: ((Int) -> Unit)) {
        val map = RetrofitHelper.getBaseMapParams()
        map["m_id"] = Constant.M_ID
        map["password"] = EncryptionUtils.md5(psw.value ?: "")
        // runCatching swallows any exception thrown while the request is built or started, and in
        // that case neither callback is invoked.
        kotlin.runCatching {
            RetrofitHelper.service.setPayPassword(map.requestMap2Body()).requestCallBack(
                onSuccess = {
                    doWork.invoke()
                },
                onFailed = {
                    doFail.invoke(it.err!!.code)
                },
                onError = {
                    doFail.invoke(-100)
                }
            )
        }
    }

    /**
     * Same steps as commitPwd but calls the forgot-password endpoint, so a change to one body
     * usually has to be made in the other too.
     */
    fun forgetPwdToSetPwd(doWork: (() -> Unit), doFail: ((Int) -> Unit)) {
        val map = RetrofitHelper.getBaseMapParams()
        map["m_id"] = Constant.M_ID
        map["password"] = EncryptionUtils.md5(psw.value ?: "")
        kotlin.runCatching {
            RetrofitHelper.service.forgetPwdToSetPayPassword(map.requestMap2Body()).requestCallBack(
                onSuccess = {
                    doWork.invoke()
                },
                onFailed = {
                    doFail.invoke(it.err!!.code)
                },
                onError = {
                    doFail.invoke(-100)
                }
            )
        }
    }

    fun showAbandonSetupTips(doWork: (() -> Unit)) {
        // Needs a current activity; the !! throws if none is registered.
        val dialog = CommonDialog(AppManager.appManager.currentActivity!!)
        dialog.setTitle(ResourcesUtils.getString(R.string.wallet_set_pass_cancel_title))
        dialog.setContent(ResourcesUtils.getString(R.string.wallet_set_pass_cancel_content))
        dialog.setContentTextColor(R.color.colorFF999999)
        // The left button just closes the dialog and keeps the user on setup. The right button
        // closes it and then runs doWork, so doWork only runs after the user confirms leaving.
        dialog.setLeftTextAndListener(ResourcesUtils.getString(R.string.wallet_set_pass_continue)) {
            dialog.dismiss()
        }
        dialog.setRightTextAndListener(ResourcesUtils.getString(R.string.wallet_set_pass_cancel)) {
            dialog.dismiss()
            doWork.invoke()
        }
        dialog.setRightTextColor(R.color.colorF10000)
        dialog.show()
    }
}
