/*
 * Checks whether fingerprint login can be offered and runs a fingerprint check for payments.
 * bioMetricAvailable needs both the app's saved fingerprint flag and enrolled fingerprints on the
 * device. checkFingerPrint builds a dialog through the FingerManager library on the current top
 * activity and reports back through the caller's lambdas.
 */
package com.galrivio.prime.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.widget.dialog.CustomerStyleFingerVerifyDialog
import com.xiao.biometricmanagerlib.FingerManager
import com.xiao.biometricmanagerlib.interfaces.SimpleFingerCheckCallback

object FingerPrintUtil {
    /**
     * 生物指纹是否可用判断
     */
    fun bioMetricAvailable(): Boolean {
        // The saved flag is checked first, so the system fingerprint manager is only queried when
        // the user has turned fingerprint on.
        val registered = SpUtils.LASTING.getBoolean(SpConfig.USER_INFO_BIOMETRIC_FINGERPRINT, false)
        return if (registered) {
            val fingerprintManager = FingerprintManagerCompat.from(BaseApplication.context)
            fingerprintManager.hasEnrolledFingerprints()
        } else {
            false
        }
    }

    /**
     * 交易指纹验证
     */
    fun checkFingerPrint(doSuccess: () -> Unit, doBlock: ((String) -> Unit)? = null) {
        //1）创建认证认证的上下文
        val activity = AppManager.appManager.topActivity as AppCompatActivity
        // The dialog and callback go to the biometric library, which shows the dialog and reads
        // the finger.
        FingerManager.build()
            .setApplication(BaseApplication.instance)
            .setTitle(ResourcesUtils.getString(R.string.wallet_pay_verify_fingerprint))
            .setDes(ResourcesUtils.getString(R.string.wallet_pay_press_your_fingerprint))
            .setNegativeText(ResourcesUtils.getString(R.string.wallet_pay_tips_cancel))
            .setFingerDialogApi23(CustomerStyleFingerVerifyDialog())
            .setFingerCheckCallback(object : SimpleFingerCheckCallback() {
                // A change in enrolled fingerprint data is only logged; neither caller lambda
                // runs.
                override fun onChange() {
                    LogTools.d("指纹数据发生了变化")
                }

                // The error text is logged and passed to doBlock when one was given; without
                // doBlock the error is only logged.
                override fun onError(error: String) {
                    LogTools.d(error)
                    doBlock?.invoke(error)
                }

                override fun onFailed() {

                }

                // doSuccess takes no argument, so the caller learns only that the check passed.
                override fun onSucceed() {
                    doSuccess()
                }
            })
            .create()
            .startListener(activity)
    }


}
