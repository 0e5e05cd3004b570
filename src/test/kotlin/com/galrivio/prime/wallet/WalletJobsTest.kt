package com.galrivio.prime.wallet

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import com.galrivio.prime.R
import com.galrivio.prime.module.bean.wallet.BillTransBean
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.wallet.AllBillTransListActivity
import com.galrivio.prime.module.view.wallet.ChangePayPasswordActivity
import com.galrivio.prime.module.view.wallet.ChangePayPasswordFragment
import com.galrivio.prime.module.view.wallet.ChargeActivity
import com.galrivio.prime.module.view.wallet.FingerPrintActivity
import com.galrivio.prime.module.view.wallet.ForgetPayPasswordActivity
import com.galrivio.prime.module.view.wallet.ForgetPayPasswordFragment
import com.galrivio.prime.module.view.wallet.PaymentResultActivity
import com.galrivio.prime.module.view.wallet.PaymentResultFragment
import com.galrivio.prime.module.view.wallet.PaymentSettingActivity
import com.galrivio.prime.module.view.wallet.PaymentTypeActivity
import com.galrivio.prime.module.view.wallet.PaymentTypeFragment
import com.galrivio.prime.module.view.wallet.PreVerifyPayPasswordFragment
import com.galrivio.prime.module.view.wallet.PreVerifyPayPwdActivity
import com.galrivio.prime.module.view.wallet.ScanPayPageActivity
import com.galrivio.prime.module.view.wallet.ScanPayPageFragment
import com.galrivio.prime.module.view.wallet.ScanResultActivity
import com.galrivio.prime.module.view.wallet.ScanResultForNormalPayFragment
import com.galrivio.prime.module.view.wallet.SetUpPayPasswordActivity
import com.galrivio.prime.module.view.wallet.SetUpPayPasswordFragment
import com.galrivio.prime.module.view.wallet.ShowPaymentCodeActivity
import com.galrivio.prime.module.view.wallet.ShowPaymentCodeFragment
import com.galrivio.prime.module.view.wallet.TransAllFragment
import com.galrivio.prime.module.view.wallet.TransDetailActivity
import com.galrivio.prime.module.view.wallet.TransDetailFragment
import com.galrivio.prime.module.view.wallet.WebForEWBankFragment
import com.galrivio.prime.module.view.wallet.viewModel.WalletRootViewModel
import com.galrivio.prime.setting.SettingsSupport.launch
import com.galrivio.prime.setting.SettingsSupport.signIn
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.fragment
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.StartTestSupport.launchStarted
import com.galrivio.prime.start.StartTestSupport.startedIntent
import com.galrivio.prime.start.latestToastText
import com.galrivio.prime.utils.EncryptionUtils
import com.galrivio.prime.utils.SpConfig
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.wallet.WalletTestSupport.openWallet
import com.galrivio.prime.wallet.WalletTestSupport.recordRequests
import com.galrivio.prime.wallet.WalletTestSupport.sent
import com.galrivio.prime.wallet.WalletTestSupport.type
import com.galrivio.prime.widget.dialog.CheckInputBankPwdDialog
import com.galrivio.prime.widget.LoadingProgressDialog
import com.galrivio.prime.widget.dialog.PaymentDetailsDialog
import com.galrivio.stubs.backend.BackendServer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * The wallet jobs against the backend stand-in, which answers unpaid (no card, no onboarding,
 * no pay password; the Pay endpoints other than IsSetPayPassword refused with 53935, NHPCoreAPI rtn 22 / 94).
 * Each job runs as far as an unpaid account gets.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletJobsTest {

    private lateinit var backend: BackendServer
    private lateinit var main: MainActivity
    private lateinit var seen: MutableList<Pair<String, String>>
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = StartTestSupport.startBackend()
        seen = recordRequests(backend)
        main = signIn()
    }

    @After
    fun tearDown() {
        StartTestSupport.closeActivities()
        backend.stop()
    }

    private fun str(id: Int) = app.getString(id)

    private fun cornerShopPayPage(): ScanResultActivity {
        val code = """{"mode":"BACK","allowed":true,"url":null,"userAgent":"","interceptConfig":null,"merchantName":"Corner Shop",
            "currency":"840","amount":"","symbol":"$","fixedAmount":false,"code":"MERCHANT-QR-0042","txnID":"1"}"""
        return launch(ScanResultActivity::class.java, Intent(app, ScanResultActivity::class.java).putExtras(bundleOf("code_info" to code)))
    }

    // Types 12.50 on the Corner Shop pay page and taps pay; returns the pay password dialog it opens.
    private fun payDetailsOfCornerShop(): PaymentDetailsDialog {
        val activity = cornerShopPayPage()
        val pay = fragment(activity, ScanResultForNormalPayFragment::class.java)
        pay.binding.etNumber.setText("12.50")
        pay.requireView().findViewById<View>(R.id.tv_pay)!!.performClick()
        var dialog: PaymentDetailsDialog? = null
        assertTrue(idleUntil { dialog = activity.supportFragmentManager.findFragmentByTag("payDetailDialog") as? PaymentDetailsDialog; dialog?.view != null })
        return dialog!!
    }

    // Tab 4 loads the onboarding status (0: no account) and shows the open-account card; its "click here"
    // link asks, then hands the login (sent in Base64) to the installed bank app (an existing customer).
    @Test
    fun walletHomeShowsTheOpenAccountCard() {
        val wallet = openWallet(main)
        assertTrue(idleUntil { wallet.binding.stbStartAccount.isInflated })
        assertTrue(wallet.binding.stbStartAccount.root.isShown)
        assertEquals(0, SpUtils.CACHE.getInt("user_ewb_onboarding_status", -1))
        assertFalse(wallet.binding.stbSetPwd.isInflated)
        val bank = ComponentName(WalletRootViewModel.EWB_APP_ID, "bank.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(bank)
        shadowOf(app.packageManager).addIntentFilterForActivity(bank, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val link = wallet.binding.stbStartAccount.root.findViewById<TextView>(R.id.tv_notice)!!
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java)[0].onClick(link)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right)!!.performClick()
        var started: Intent? = null
        assertTrue(idleUntil { started = shadowOf(app).nextStartedActivity ?: started; started?.component == bank })
        assertEquals("user@example.com", started!!.getBundleExtra("b_share_data")!!.getString("partnerid"))
    }

    // "open" (camera granted) embeds the bank's onboarding page and records the click.
    @Test
    fun openAccountShowsTheOnboardingPage() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val wallet = openWallet(main)
        assertTrue(idleUntil { wallet.binding.stbStartAccount.isInflated })
        wallet.binding.stbStartAccount.root.findViewById<View>(R.id.stv_open)!!.performClick()
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag("WebFragmentOnBoarding") is WebForEWBankFragment })
        assertTrue(idleUntil { sent(seen, "Pay/v1/SaveOnBoardedClickTimes") != null })
    }

    // Charge asks first, then goes to the bank's app (not installed here: its store page).
    @Test
    fun chargeGoesToTheBankAppStorePage() {
        val wallet = openWallet(main)
        wallet.binding.tvCharge.performClick()
        StartTestSupport.idle(200)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right)!!.performClick()
        var store: Intent? = null
        assertTrue(idleUntil {
            store = shadowOf(app).nextStartedActivity ?: store
            store?.data?.scheme == "market"
        })
        assertEquals("com.android.vending", store!!.`package`)
    }

    // A pay password entered twice goes out (md5) to Pay/SetPayPassword; the stand-in refuses it.
    @Test
    fun payPasswordIsSentAndRefusedByTheUnpaidStandIn() {
        val activity = launch(SetUpPayPasswordActivity::class.java)
        val f = fragment(activity, SetUpPayPasswordFragment::class.java)
        type(f.binding.tvVc, "135790")
        assertEquals(str(R.string.wallet_set_pass_again), f.binding.tv2.text.toString())
        type(f.binding.tvVc, "135790")
        assertTrue(f.binding.tvComplete.isEnabled)
        f.binding.tvComplete.performClick()
        assertTrue(idleUntil { sent(seen, "Pay/SetPayPassword")?.contains(EncryptionUtils.md5("135790")) == true })
        assertTrue(idleUntil { latestToastText() == str(R.string.wallet_set_pass_faild) })
        assertFalse(activity.isFinishing)
    }

    // A mismatched confirmation is refused on the device and starts over; nothing is sent.
    @Test
    fun mismatchedConfirmationStartsOver() {
        val f = fragment(launch(SetUpPayPasswordActivity::class.java), SetUpPayPasswordFragment::class.java)
        type(f.binding.tvVc, "135790")
        type(f.binding.tvVc, "135791")
        f.binding.tvComplete.performClick()
        StartTestSupport.idle(300)
        assertEquals(str(R.string.wallet_set_pass_again_different), latestToastText())
        assertEquals(str(R.string.wallet_set_pass_content), f.binding.tv2.text.toString())
        assertNull(sent(seen, "Pay/SetPayPassword"))
    }

    // A short password never completes the box, so the confirm step is not reached.
    @Test
    fun shortPasswordDoesNotComplete() {
        val f = fragment(launch(SetUpPayPasswordActivity::class.java), SetUpPayPasswordFragment::class.java)
        type(f.binding.tvVc, "13579")
        assertEquals(str(R.string.wallet_set_pass_content), f.binding.tv2.text.toString())
        assertEquals(View.GONE, f.binding.tvComplete.visibility)
    }

    // The settings icon opens the payment settings, whose rows open each of its screens.
    @Test
    fun paymentSettingsOpenEachScreen() {
        openWallet(main).binding.ivSetting.performClick()
        val settings = launchStarted(PaymentSettingActivity::class.java).window.decorView
        for ((id, cls) in listOf(R.id.tv_change_pwd to ChangePayPasswordActivity::class.java,
            R.id.tv_forget_pwd to ForgetPayPasswordActivity::class.java,
            R.id.tv_pay_type to PaymentTypeActivity::class.java,
            R.id.tv_check_card to PreVerifyPayPwdActivity::class.java)) {
            settings.findViewById<View>(id)!!.performClick()
            assertNotNull(cls.simpleName, startedIntent(cls))
        }
    }

    // Changing starts by checking the current password (Pay/CheckPassword); the stand-in refuses it.
    @Test
    fun changePasswordStopsAtTheCurrentPasswordCheck() {
        val f = fragment(launch(ChangePayPasswordActivity::class.java), ChangePayPasswordFragment::class.java)
        type(f.binding.tvVc, "135790")
        assertTrue(idleUntil { sent(seen, "Pay/CheckPassword")?.contains(EncryptionUtils.md5("135790")) == true })
        assertTrue(idleUntil { f.binding.tvVc.editText.text.isEmpty() })
        assertTrue(latestToastText()!!.startsWith("no wallet"))
        assertTrue(f.binding.tv1.text.toString() != str(R.string.wallet_set_pass))
    }

    // The first step shows no "Done" (it shows at the confirm step), so no empty new password can be sent.
    @Test
    fun changePasswordFirstStepShowsNoDone() {
        val f = fragment(launch(ChangePayPasswordActivity::class.java), ChangePayPasswordFragment::class.java)
        assertFalse(f.binding.tvComplete.isShown)
    }

    // The captcha and e-mail step goes to Pay/VaildateCaptchaAndSendEmail; refused, it stays on step 2.
    @Test
    fun forgottenPasswordStopsAtTheCaptchaCheck() {
        val f = fragment(launch(ForgetPayPasswordActivity::class.java), ForgetPayPasswordFragment::class.java)
        // The first step (picture code) hides the second step's code box and "Complete".
        assertEquals(View.VISIBLE, f.binding.edtCode.visibility)
        assertEquals(View.GONE, f.binding.tvVc.visibility)
        assertEquals(View.GONE, f.binding.tvComplete.visibility)
        f.binding.edtCode.setText("ab12")
        f.binding.tvNext.performClick()
        assertTrue(idleUntil { sent(seen, "Pay/VaildateCaptchaAndSendEmail")?.contains("ab12") == true })
        assertTrue(idleUntil { latestToastText()?.startsWith("no wallet") == true })
        assertTrue(f.binding.step3 != true)
    }

    // With an enrolled finger, choosing fingerprint asks for the pay password first.
    @Test
    fun fingerprintTypeAsksForThePayPasswordFirst() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setHasEnrolledFingerprints(true)
        }
        val f = fragment(launch(PaymentTypeActivity::class.java), PaymentTypeFragment::class.java)
        assertEquals(true, f.binding.pwdChecked)
        f.requireView().findViewById<View>(R.id.tv_fingerprint)!!.performClick()
        val intent = startedIntent(PreVerifyPayPwdActivity::class.java)
        assertEquals("from_switch_finger_payment", intent!!.getStringExtra("from_where"))
    }

    // The pre-verification sends the password to Pay/ValidatePayPassword; refused, the box is cleared.
    @Test
    fun preVerificationIsRefused() {
        val intent = Intent(app, PreVerifyPayPwdActivity::class.java).putExtra("from_where", "from_switch_finger_payment")
        val f = fragment(launch(PreVerifyPayPwdActivity::class.java, intent), PreVerifyPayPasswordFragment::class.java)
        type(f.binding.tvVc, "135790")
        assertTrue(idleUntil { sent(seen, "Pay/ValidatePayPassword") != null })
        assertTrue(idleUntil { f.binding.tvVc.editText.text.isEmpty() })
        assertNull(startedIntent(FingerPrintActivity::class.java, 500))
    }

    // Without a fingerprint sensor the check fails with a message and the choice is not stored.
    @Test
    fun fingerprintPayNeedsASensor() {
        val activity = launch(FingerPrintActivity::class.java)
        activity.window.decorView.findViewById<View>(R.id.tv_fingerprint)!!.performClick()
        assertTrue(idleUntil { latestToastText() == "fingerprint not available" })
        assertFalse(SpUtils.LASTING.getBoolean(SpConfig.USER_INFO_BIOMETRIC_FINGERPRINT, false))
    }

    // A code picked from the album is decoded with ZXing and looked up (mpqrc_inquiry); no card -> block tips.
    @Test
    @Config(shadows = [ShadowDecodingMedia::class])
    fun albumCodeIsDecodedAndLookedUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val f = fragment(launch(ScanPayPageActivity::class.java), ScanPayPageFragment::class.java)
        f.requireView().findViewById<View>(R.id.iv_album)!!.performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(f.requireActivity()).nextStartedActivityForResult.intent.action)
        val picture = java.io.File(app.cacheDir, "merchant-qr.png").apply { writeBytes(qrPng("MERCHANT-QR-0042")) }
        val uri = Uri.fromFile(picture)
        f.onActivityResult(1, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(idleUntil { sent(seen, "payment/mpqrc_inquiry")?.contains("MERCHANT-QR-0042") == true })
        assertTrue(idleUntil { f.childFragmentManager.fragments.isNotEmpty() })
        assertNull(startedIntent(ScanResultActivity::class.java, 500))
    }

    // Paying a scanned merchant asks for the pay password (PaymentDetailsDialog -> Pay/PaymentVerification); refused, no result.
    @Test
    fun scannedMerchantPaymentIsRefused() {
        val dialog = payDetailsOfCornerShop()
        assertEquals("Pay to Corner Shop", dialog.binding.name)
        type(dialog.binding.tvVc, "135790")
        assertTrue(idleUntil { sent(seen, "Pay/PaymentVerification") != null })
        assertNull(sent(seen, "payment/mpqrc_purchase"))
        assertNull(startedIntent(com.galrivio.prime.module.view.wallet.PaymentResultActivity::class.java, 500))
    }

    // A pay password check that fails on the network closes its loading dialog again.
    @Test
    fun paymentCheckWithoutNetworkClosesTheLoading() {
        val dialog = payDetailsOfCornerShop()
        StartTestSupport.useBaseUrl("http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort })   // the network is down
        type(dialog.binding.tvVc, "135790")
        fun loading() = ShadowDialog.getShownDialogs().any { it is LoadingProgressDialog && it.isShowing }
        assertTrue(idleUntil { loading() })
        assertTrue(idleUntil { !loading() })
    }

    // An amount typed with more than two decimals is cut to two.
    @Test
    fun aTypedAmountKeepsTwoDecimals() {
        val activity = cornerShopPayPage()
        val pay = fragment(activity, ScanResultForNormalPayFragment::class.java)
        pay.binding.etNumber.setText("12.345")
        StartTestSupport.idle()
        assertEquals("12.34", pay.binding.inputDigit)
        assertEquals("12.34", pay.binding.etNumber.text.toString())
    }

    // My payment code is requested (cpqrc_generate, the barcode tab first, then the EMV tab); with no card no code is shown.
    @Test
    fun paymentCodeNeedsACard() {
        val activity = launch(ShowPaymentCodeActivity::class.java)
        val f = fragment(activity, ShowPaymentCodeFragment::class.java)
        assertTrue(idleUntil { sent(seen, "payment/cpqrc_generate")?.contains("\"bar\"") == true })
        assertTrue(f.binding.rgBtn.findViewWithTag<RadioButton>("bar").isChecked)
        f.binding.rgBtn.findViewWithTag<RadioButton>("emv").performClick()
        assertTrue(idleUntil { synchronized(seen) { seen.any { it.first.endsWith("payment/cpqrc_generate") && it.second.contains("\"emv\"") } } })
        assertTrue(idleUntil { f.childFragmentManager.fragments.isNotEmpty() })
        assertNull(sent(seen, "payment/cpqrc_status"))
    }

    // All bills are requested (order/query); with no card the list stays empty.
    @Test
    fun allBillsAreEmptyWithoutACard() {
        val f = fragment(launch(AllBillTransListActivity::class.java), TransAllFragment::class.java)
        assertTrue(idleUntil { sent(seen, "order/query") != null })
        StartTestSupport.idle(300)
        assertTrue((f.binding.rvTrans.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isEmpty())
    }

    // A bill row opens its detail, which asks order/detail for the transaction.
    @Test
    fun transactionDetailAsksForTheTransaction() {
        val item = BillTransBean("T-1", "-5.00", "SUCCESS", "2026-12-01 10:00", "2026-12-01 10:00 AM", "Corner Shop", "T-1", "SHOP")
        val activity = launch(TransDetailActivity::class.java, Intent(app, TransDetailActivity::class.java).putExtra("item", item))
        val f = fragment(activity, TransDetailFragment::class.java)
        assertTrue(idleUntil { sent(seen, "order/detail")?.contains("T-1") == true })
        assertEquals("Corner Shop", f.binding.bean!!.name)
        assertEquals(str(R.string.wallet_transactionRecord_type_SHOP), f.binding.status)
    }

    // A result passed as a failure code shows the failure text and "finish" closes it.
    @Test
    fun paymentResultShowsAFailure() {
        val activity = launch(PaymentResultActivity::class.java, Intent(app, PaymentResultActivity::class.java).putExtra("itemJsonStr", "94"))
        val f = fragment(activity, PaymentResultFragment::class.java)
        assertEquals(false, f.binding.success)
        assertTrue(f.binding.tvFailure.text.isNotEmpty())
        f.binding.tvFinish.performClick()
        assertTrue(activity.isFinishing)
    }

    // ChargeActivity (nothing opens it): charge asks for the bank-card password; only a full one completes.
    @Test
    fun chargeAsksForTheBankCardPassword() {
        val activity = launch(ChargeActivity::class.java)
        activity.findViewById<android.widget.EditText>(R.id.et_number)!!.setText("50")
        activity.findViewById<View>(R.id.tv_charge)!!.performClick()
        var dialog: CheckInputBankPwdDialog? = null
        assertTrue(idleUntil { dialog = activity.supportFragmentManager.findFragmentByTag("inputDialog") as? CheckInputBankPwdDialog; dialog?.view != null })
        type(dialog!!.binding.tvVc, "123")
        assertFalse(dialog!!.binding.tvComplete.isEnabled)
        type(dialog!!.binding.tvVc, "123456")
        assertTrue(dialog!!.binding.tvComplete.isEnabled)
        dialog!!.binding.tvComplete.performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("inputDialog") == null })
    }

    private fun qrPng(text: String): ByteArray {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bmp = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bmp.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
