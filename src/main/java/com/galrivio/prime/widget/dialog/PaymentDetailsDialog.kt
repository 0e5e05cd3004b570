/*
 * Shows a centered payment confirmation dialog for one order, where the user pays by typing a
 * payment password or, when biometrics are available, by fingerprint. After the view is created,
 * initData fills the bound amount, payee and mode flags from orderInfo. Both completing the code
 * field and a successful fingerprint check lead to syncToVerify, which posts a signed validation
 * request and reports the result through onSuccess or onFailure. A lock error closes this dialog
 * and opens a warning dialog that links to the reset-password screen.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.DialogPaymentDetailsBinding
import com.galrivio.prime.module.view.wallet.ForgetPayPasswordActivity
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.BalanceUtil
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.EncryptionUtils
import com.galrivio.prime.utils.FingerPrintUtil
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.getDateFormat_yyyyMMddHHmm
import com.galrivio.prime.widget.CommonDialog

/**
 *  支付详情对话框
 */
class PaymentDetailsDialog(
        val orderInfo: MutableMap<String, Any?>,
        val onSuccess: () -> Unit,
        val onFailure: () -> Unit) : DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, and reading it earlier throws, so initView and initData must run
     * after inflation, which onViewCreated ensures.
     */
    lateinit var binding: DialogPaymentDetailsBinding
    /**
     * Runs only when the close icon is tapped, just before dismissal, and is set through
     * setOnCloseListener.
     */
    private var closeIconListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the frameless style
        // to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_payment_details, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setGravity(Gravity.CENTER)
        // The window fills the screen, and this padding pushes the content 72dp down from its top
        // edge.
        dialog?.window?.decorView?.setPadding(0,DeviceUtil.dip2px(72f),0,0)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        // The symbol is prefixed to the segmented amount; a missing key prints as the text null
        // because toString is called on the nullable value.
        binding.money =
                "${this.orderInfo["symbol"].toString()}${BalanceUtil.getFormatSegmentMoney(
                orderInfo["amount"].toString())}"
        // Quote characters are stripped from the translated prefix before the merchant name is
        // appended.
        binding.name = "${getString(R.string.wallet_pay_to).replace("\"","")}${orderInfo["merchantName"]}"
        val showFingerPrint = FingerPrintUtil.bioMetricAvailable()
        binding.showFingerPrint = showFingerPrint
        // The label holds the password string while fingerprint is offered and the fingerprint
        // string otherwise; switchUI later reads this text to decide which way to toggle.
        binding.payType = getString(if (showFingerPrint) R.string.wallet_pay_password_payment else
            R.string.wallet_pay_fingerprint_payment)
        if (showFingerPrint){
            // The mode switch is set visible only when biometrics are available.
            binding.showMultiplePayment = true
        }
        //默认直接显示密码输入键盘
        if (!showFingerPrint){
            this.view?.let {
                runCatching {
                    // The 300 ms delay asks for the keyboard after the view has settled, and
                    // runCatching swallows any exception thrown while posting.
                    it.postDelayed({
                        KeyboardUtils.showSoftInput(binding.tvVc.editText)
                    },300)
                }
            }
        }
        binding.name = "${getString(R.string.wallet_pay_to).replace("\"","")}${orderInfo["merchantName"]}"
    }

    private fun initView() {
        // A completed code is submitted as a password payment (type 0); the second callback does
        // nothing.
        binding.tvVc.setOnInputCompleteListener({ syncToVerify(pwd = it) }, {})
        binding.click = this
    }

    /**
     *   0密码  1手机指纹
     */
    private fun syncToVerify(type: Int = 0, pwd: String = "") {
        // The loading dialog gets timeout -1 and is closed in the error and failure callbacks
        // below.
        LoadingDialog.showLoadingDialog(timeout = -1L)
        val map = mutableMapOf<String, Any>()
        // Only password payments send the MD5 of the entered code; fingerprint (type 1) sends no
        // password.
        if (type == 0) map["password"] = EncryptionUtils.md5(pwd)
        map["pay_way"] = type
        // The signature is the MD5 of the merchant ID, the pay type and a salt, joined and ended
        // by semicolons; for example, type 0 hashes "<M_ID>;0;<salt>;".
        map["sign"] = EncryptionUtils.md5("${Constant.M_ID};$type;SIGN_SALT_PLACEHOLDER;")
        RetrofitHelper.service.validatePayment(map.requestMap2Body()).requestCallBack({
            // The fingerprint path closes this dialog on success, while the password path leaves
            // it open here.
            if (type == 1) dismissAllowingStateLoss()
            onSuccess.invoke()
        }, {
            LoadingDialog.closeLoadingDialog()
            val err = it.err
            if (err != null) {
                // The code field is cleared on every server error so the user can retype.
                val code = err.code.toInt()
                binding.tvVc.clearInputText()
                // For lock code 55007, the dialog closes and the lock warning appears only when an
                // expiry is given; an empty expire only clears the input.
                if (code == 55007) {//支付密码被锁定时
                    if (it.data.expire.isNotEmpty()) {
                        this.dismissAllowingStateLoss()
                        showWarnBlockDialog(it.data.expire)
                    }
                } else if (code == 55010) {// 密码错误时
                    showToast(getString(R.string.wallet_pay_pass_input_error))
                } else {
                    showToast(it.err?.message ?: "failure")
                }
            }
            // Both modes then report failure, and fingerprint mode also closes the dialog.
            if (type == 1) dismissAllowingStateLoss()
            onFailure.invoke()
        }, {
            // This callback shows it.message and, unlike the one above, does not invoke onFailure.
            LoadingDialog.closeLoadingDialog()
            if (type == 1) dismissAllowingStateLoss()
            showToast(it.message)
        })
    }



    private fun showWarnBlockDialog(date: String) {
        val retTestData =
            try {
                // expire is read as epoch seconds and scaled to milliseconds, so 1700000000
                // becomes 1700000000000; a non-numeric value leaves the time blank.
                getDateFormat_yyyyMMddHHmm().format(date.toLong()*1000)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        var dialog = CommonDialog(requireContext())
        val content = getString(R.string.wallet_pay_pass_error_lock)
        val contentTime = getString(R.string.wallet_pay_pass_error_lock_after_retest)
        // The message is the fixed lock text followed by the retest template, filled with the
        // formatted time.
        dialog.setTvNoTitleContent(
            content + String.format(
                contentTime,
                retTestData
            ), com.galrivio.prime.R.color.colorFF999999
        )
        dialog.setTvNoTitleContentMargin(40, 20)
        dialog.setContentTextSize(18)
        // The left button dismisses the warning and opens the reset-password screen; the right
        // button only dismisses it.
        dialog.setLeftTextAndListener(ResourcesUtils.getString(R.string.wallet_pay_forget_pass)) {
            dialog.dismiss()
            doAction()
        }
        dialog.setRightTextAndListener(getString(R.string.wallet_pay_pass_error_lock_retest)) {
            dialog.dismiss()
        }

        dialog.setRightTextColor(R.color.main_theme_color)
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        dialog.setCancelable(false)
        dialog.show(0.8)
    }
    //忘记密码
    private fun doAction() {
        SkipUtil.skipActivity(ForgetPayPasswordActivity::class.java)
    }

    private fun onlyShowPwdPaymentStyle() {
        // This is the fallback when the fingerprint check fails: it hides the fingerprint UI and
        // the mode switch and raises the keyboard for password entry.
        binding.showFingerPrint = false
        KeyboardUtils.showSoftInput(binding.tvVc.editText)
        binding.showMultiplePayment = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                closeIconListener?.invoke()
                dismissAllowingStateLoss()
            }
            R.id.tv_fingerprint_confirm -> {
                //支持指纹
                FingerPrintUtil.checkFingerPrint({
                    // A successful fingerprint check verifies with pay_way 1 and sends no
                    // password.
                    syncToVerify(1)
                }, {
                    this.onlyShowPwdPaymentStyle()
                })
            }
            R.id.tv_use_payment_type -> {//使用"xx"支付
                // Flips the fingerprint flag, then switchUI swaps the label and the keyboard
                // state.
                binding.showFingerPrint = !binding.showFingerPrint!!
                switchUI()
            }
        }
    }

    //切换UI
    private fun switchUI() {
        // The current label decides the toggle: the fingerprint string becomes the password string
        // and hides the keyboard, and any other text becomes the fingerprint string and shows it.
        if (binding.payType?.contains(getString(R.string.wallet_pay_fingerprint_payment)) == true) {
            binding.payType = getString(R.string.wallet_pay_password_payment)
            KeyboardUtils.hideSoftInput(binding.tvVc.editText)
        } else {
            binding.payType = getString(R.string.wallet_pay_fingerprint_payment)
            KeyboardUtils.showSoftInput(binding.tvVc.editText)
        }
    }

    fun setOnCloseListener(listener: () -> Unit) {
        closeIconListener = listener
    }

    /**
     * onShow runs right after show is requested; the fragment transaction commits asynchronously,
     * so the view may not exist yet.
     */
    fun show(manager: FragmentManager, tag: String?, onShow: () -> Unit) {
        super.show(manager, tag)
        onShow.invoke()
    }
}
