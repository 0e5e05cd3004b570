/*
 * Routes a request to switch to fingerprint payment. When the current activity's fingerprint
 * manager reports enrolled fingerprints, it opens PreVerifyPayPwdActivity with from_where set to
 * from_switch_finger_payment. Otherwise it shows a dialog whose confirm button opens a system
 * enrollment or settings screen. Every step dereferences AppManager's current activity with `!!`,
 * so it must be non-null when this is called.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.bundleOf
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.module.view.wallet.PreVerifyPayPwdActivity
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.widget.CommonDialog

class PaymentTypeViewModel : BaseViewModel() {

    /**
     * Builds a dialog that the back key cannot dismiss. The left button only closes it, and the
     * right button runs doWork before closing, so the settings screen is launched while the dialog
     * is still showing.
     */
    private fun showTipsDialog(doWork: () -> Unit) {
        val dialog = CommonDialog(AppManager.appManager.currentActivity!!, false)
        dialog.setCancelable(false)
        dialog.setTitle(ResourcesUtils.getString(R.string.wallet_pay_not_enable_for_fingerprint))
        dialog.setContent(ResourcesUtils.getString(R.string.wallet_pay_go_to_settings_to_register_fingerprint))
        dialog.setLeftTextAndListener(ResourcesUtils.getString(R.string.wallet_tips_cancel)) {
            dialog.dismiss()
        }
        dialog.setRightTextAndListener(ResourcesUtils.getString(R.string.wallet_pay_tips_to_to_settings)) {
            doWork()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 切换至生物识别付款
     */
    fun switchToFingerPayment() {
        val mgr = FingerprintManagerCompat.from(AppManager.appManager.currentActivity!!)
        if (mgr.hasEnrolledFingerprints()) {
            SkipUtil.skipActivity(PreVerifyPayPwdActivity::class.java, bundleOf(
                    "from_where" to "from_switch_finger_payment"
            ))
        } else {
            showTipsDialog {
                try {
                    // Picks the most specific settings action the OS level offers: biometric
                    // enrollment on API 30 and above, fingerprint enrollment on API 28 and 29, and
                    // general settings below that.
                    val intent = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                            Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                        else ->
                            Intent(Settings.ACTION_SETTINGS)
                    }
                    AppManager.appManager.currentActivity!!.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If the chosen action cannot be started, this retries with the general
                    // settings screen, and a second failure is only logged.
                    try {
                        AppManager.appManager.currentActivity!!.startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
