/*
 * Backs the pay-password pre-verification screen with two network calls. syncToVerify sends an MD5
 * hash of the entered password for validation and shows a loading dialog while the call runs. It
 * turns server errors into a toast or, for a locked password, into a dialog that offers the
 * forgot-password screen. loadCardDetailResponse fetches a card detail URL for
 * Constant.CARD_REF_ID and the device ID, and passes it to doWork only when rtn is 0.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import com.galrivio.imetis.IMetis
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.view.wallet.ForgetPayPasswordActivity
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.EncryptionUtils
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.dateFormat_yyyyMMddHHmm
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.CommonDialog

class PreVerifyPayPwdViewModel : BaseViewModel() {

    private fun doAction() {
        SkipUtil.skipActivity(ForgetPayPasswordActivity::class.java)
    }

    private fun showWarnBlockDialog(expire: String) {
        // expire is read as seconds and multiplied by 1000 for the formatter, so "90" becomes
        // 90000 ms. A non-numeric value leaves the time part of the message empty instead of
        // throwing.
        val timeStr: String = try {
            dateFormat_yyyyMMddHHmm.format(expire.toLong() * 1000)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val dialog = CommonDialog(AppManager.appManager.currentActivity!!)
        dialog.setTvNoTitleContent(
                ResourcesUtils.getString(R.string.wallet_pay_pass_error_lock) +
                        String.format(ResourcesUtils.getString(R.string.wallet_pay_pass_error_lock_after_retest), timeStr),
                R.color.colorFF999999
        )
        dialog.setTvNoTitleContentMargin(40, 20)
        dialog.setContentTextSize(18)
        // The left button closes the dialog and then opens ForgetPayPasswordActivity, while the
        // right button only closes it.
        dialog.setLeftTextAndListener(ResourcesUtils.getString(R.string.wallet_pay_forget_pass)) {
            dialog.dismiss()
            doAction()
        }
        dialog.setRightTextAndListener(ResourcesUtils.getString(R.string.wallet_pay_pass_error_lock_retest)) {
            dialog.dismiss()
        }
        dialog.setRightTextColor(R.color.main_theme_color)
        dialog.setCancelable(false)
        dialog.show(0.8)
    }

    /**
     * 获取银行卡详情链接
     */
    fun loadCardDetailResponse(doWork: (String) -> Unit, doFailure: () -> Unit) {
        RetrofitHelper.service.getCardDetailInfo(
                        requestMap2Body(linkedMapOf(
                                "cardReferenceId" to Constant.CARD_REF_ID,
                                "deviceID" to IMetis.getInstance().deviceID
                        ))).requestCallBack(
                {
                    // A response delivered to the success callback can still carry a non-zero rtn,
                    // which is reported through doFailure without a URL.
                    if (it.data.rtn == 0) {
                        doWork(it.data.data.url)
                    } else {
                        doFailure()
                    }
                },
                {
                    LogTools.d(it.err?.message)
                    doFailure()
                },
                { }
        )
    }

    /**
     * 验证支付密码
     */
    fun syncToVerify(it: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Each of the three callbacks closes the loading dialog first, so it does not stay open on
        // any outcome.
        LoadingDialog.showLoadingDialog()
        RetrofitHelper.service.validatePayPassword(
                        requestMap2Body(linkedMapOf(
                                "password" to EncryptionUtils.md5(it)
                        ))).requestCallBack(
                {
                    LoadingDialog.closeLoadingDialog()
                    onSuccess()
                },
                {
                    LoadingDialog.closeLoadingDialog()
                    // The toasts and onFailure run only when err is present. For the locked code,
                    // the dialog appears only if the response carries an expire value; otherwise
                    // nothing is shown, but onFailure still runs.
                    it.err?.let { err ->
                        when (err.code.toInt()) {
                            // 支付密码错误
                            55010 -> {
                                showToast(ResourcesUtils.getString(R.string.wallet_pay_pass_input_error))
                            }
                            // 支付密码已锁定
                            55007 -> {
                                if (it.data.expire.isNotEmpty()) {
                                    showWarnBlockDialog(it.data.expire)
                                }
                            }
                            else -> {
                                showToast(it.err?.message ?: "failure")
                            }
                        }
                        onFailure()
                    }
                },
                {
                    // The third callback receives an object with a message, which is shown as a
                    // toast before onFailure is called.
                    LoadingDialog.closeLoadingDialog()
                    showToast(it.message)
                    onFailure()
                }
        )
    }
}
