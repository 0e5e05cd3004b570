package com.galrivio.prime.utils

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.appcompat.app.AppCompatActivity
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.widget.dialog.CustomerStyleFingerVerifyDialog
import unnamed.ActivityUtils
import unnamed.FingerKeyHelper
import unnamed.FingerPrefs
import unnamed.FingerPrintApi28Authenticator
import unnamed.FingerPrintCallback
import unnamed.FingerPrintHelper
import unnamed.FingerPrintLegacyAuthenticator
import unnamed.FingerVerifyParams

object FingerPrintUtil {
    /**
     * 生物指纹是否可用判断
     */
    fun bioMetricAvailable(): Boolean {
        // Enrolled fingerprints are queried only when the stored opt-in flag is true. If either is
        // missing, the result is false.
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
        // 初始化指纹密钥与状态
        val context = BaseApplication.context
        // The key and the enabled and lock flags are reset before every verification, ahead of the
        // step 4 check below.
        FingerKeyHelper.getInstance().updateFingerKey(context, true)
        FingerPrefs.setFingerEnabled(context, false)
        FingerPrefs.setFingerLock(context, false)

        val params = FingerVerifyParams()
        params.application = BaseApplication.instance
        params.title = ResourcesUtils.getString(R.string.wallet_pay_verify_fingerprint)
        params.description = ResourcesUtils.getString(R.string.wallet_pay_press_your_fingerprint)
        params.cancelText = ResourcesUtils.getString(R.string.wallet_pay_tips_cancel)
        params.dialog = CustomerStyleFingerVerifyDialog()
        params.callback = object : FingerPrintCallback() {
            override fun onChange() {
                LogTools.d("指纹数据发生了变化")
            }

            override fun onError(error: String) {
                LogTools.d(error)
                doBlock?.invoke(error)
            }

            // A single unmatched finger is left to the authenticator. Only onError reaches
            // doBlock.
            override fun onFailed() {

            }

            override fun onSucceed() {
                doSuccess()
            }
        }

        // Must be assigned before the session block below reads FingerPrintHelper.config.
        FingerPrintHelper.config = params

        FingerPrintHelper.Session.helper.run {
            val config = FingerPrintHelper.config
            //1）创建认证认证的上下文
            val activity = ActivityUtils.getTopActivity(AppManager.Companion) as AppCompatActivity

            //2）获取认证弹窗
            val dialog = config.dialog

            //3）创建认证认证器
            authenticator = if (Build.VERSION.SDK_INT >= 28) {
                // Only the pre-28 authenticator receives the custom dialog.
                FingerPrintApi28Authenticator(activity, config)
            } else {
                FingerPrintLegacyAuthenticator(activity, dialog, config)
            }

            //4) 指纹协议，密钥的初始化与检验
            if (!FingerPrefs.isFingerAvailable(config.application)) {
                val hasUpdate = config.application.getSharedPreferences(
                    "finger",
                    Context.MODE_PRIVATE
                )
                    .getBoolean("is_finger_change", false)
                // A stored "is_finger_change" flag counts as changed without verifying the cipher.
                // Otherwise verifyCipher decides.
                val isChanged = if (hasUpdate) {
                    true
                } else {
                    FingerKeyHelper.getInstance().updateFingerKey(config.application, false)
                    FingerKeyHelper.getInstance().verifyCipher(FingerKeyHelper.createCipher())
                }
                // On change, the key is reset and the enabled and lock flags are cleared, as at
                // the start of this method.
                if (isChanged) {
                    // 重置指纹密钥及状态
                    val application = config.application
                    FingerKeyHelper.getInstance().updateFingerKey(application, true)
                    FingerPrefs.setFingerEnabled(application, false)
                    FingerPrefs.setFingerLock(application, false)
                } else {
                    FingerKeyHelper.getInstance().updateFingerKey(config.application, false)
                }
            } else {
                FingerKeyHelper.getInstance().updateFingerKey(config.application, false)
            }

            //5) 真正的指纹认证逻辑，唤起指纹组件
            if (null == signal) {
                signal = CancellationSignal()
            }

            // A canceled CancellationSignal stays canceled, so a fresh one is needed before
            // authenticating again. Otherwise the existing signal is reused.
            if (signal!!.isCanceled) {
                signal = CancellationSignal()
            }
            authenticator.authenticate(signal)
        }
    }


}
