/*
 * Shows the payment screen for a scanned merchant code that does not use the web flow, and runs
 * its two-step payment. onCreate parses the merchant JSON from the arguments, initData binds its
 * name, symbol and currency, and on the first visit onResume either opens the keyboard for a typed
 * amount or fills in and locks the merchant's fixed amount. Tapping pay passes a summary map to
 * the view model's payment details dialog. When the view model's paymentToServer reports true,
 * continuePayment sends the payment request and goes either to PaymentResultActivity or back to
 * the open dialog. The binding's inputDigit holds the amount that every step reads.
 */
package com.galrivio.prime.module.view.wallet

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.KeyboardUtils
import com.galrivio.imetis.IMetis
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentScanResultNormalBinding
import com.galrivio.prime.module.bean.wallet.MerchantInfo
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.wallet.viewModel.ScanResultViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.getDateFormat_yyyyMMddHH
import com.galrivio.prime.widget.dialog.BlockCardCover
import com.galrivio.prime.widget.dialog.PaymentDetailsDialog
import com.gyf.immersionbar.ImmersionBar

/**
 * 扫码结果 非WEB类型界面 普通支付界面
 */
class ScanResultForNormalPayFragment :
    BaseFragment<FragmentScanResultNormalBinding, ScanResultViewModel>(), View.OnClickListener {

    /**
     * JSON string read from the arguments under ScanResultRootFragment.CODE_INFO; an empty value
     * finishes the screen.
     */
    lateinit var codeInfo: String
    /**
     * Parsed from codeInfo in onCreate and left uninitialized if parsing throws, which is why
     * initData and onResume check isInitialized before using it.
     */
    lateinit var merchantInfo: MerchantInfo
    /**
     * Set on the first onResume, so the keyboard or fixed-amount setup runs once and not every
     * time the screen comes back to the foreground.
     */
    var hasEnter = false

    /**
     * Default used until initData copies the merchant's currency; both request maps send this
     * value.
     */
    var currency: String = "USD"

    override fun getLayoutId() = R.layout.fragment_scan_result_normal

    override fun initData() {
        // Returns without binding or observing when the merchant JSON could not be parsed.
        if (!::merchantInfo.isInitialized) return
        binding.merchantName = merchantInfo.merchantName
        binding.symbol = merchantInfo.symbol
        currency = merchantInfo.currency

        // The fragment is the lifecycle owner of this observer, and only a true value moves on to
        // the second payment step.
        viewModel.apply {
            //业务服务器支付状态结果
            paymentToServer.observe(this@ScanResultForNormalPayFragment, {
                if (it) continuePayment()
            })
        }
    }

    override fun initView() {
        binding.click = this

        binding.title.root.setBackgroundColor(Color.TRANSPARENT)
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.titleText = getString(R.string.wallet_pay_done)

        binding.etNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.inputDigit = s.toString()
                s?.let {
                    if (it.contains(".")) {
                        val toString = it.toString()
                        val indexOf = toString.indexOf(".")
                        // Keeps at most two digits after the point: for "12.345" the point is at
                        // index 2 and 6 - 1 - 2 = 3 > 2, so the amount becomes the first 5
                        // characters, "12.34".
                        if (toString.length - 1 - indexOf > 2) {
                            binding.inputDigit =
                                toString.subSequence(0, toString.indexOf(".") + 3)
                                    .toString()
                        }
                        // Moves the cursor to the end of the text whenever the text contains a
                        // point.
                        binding.etNumber.setSelection(it.length)
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> finish()
            R.id.tv_pay -> {
                // Hides the keyboard before the details dialog opens.
                KeyboardUtils.hideSoftInput(binding.etNumber)
                val map = hashMapOf<String, Any?>()
                // These are display values for the dialog, taken from the binding; the request
                // itself is built later in continuePayment.
                map["amount"] = binding.inputDigit.toString()
                map["symbol"] = binding.symbol.toString()
                map["deviceID"] = IMetis.getInstance().deviceID

                map["currency"] = currency
                map["merchantName"] = binding.merchantName.toString()
                viewModel.showPayDetailsDialog(parentFragmentManager, map)
            }
        }
    }

    /**
     * 拼接参数，继续支付并处理结果
     */
    private fun continuePayment() {
        val map = mutableMapOf<String, Any?>()
        map["amount"] = binding.inputDigit.toString()
        map["deviceID"] = IMetis.getInstance().deviceID

        map["currency"] = currency
        map["code"] = merchantInfo.code
        map["merchant_name"] = merchantInfo.merchantName
        // The cached last country becomes position_name with spaces removed and lower-cased, e.g.
        // "United States" gives "unitedstates"; a null or empty value gives an empty string.
        val string = SpUtils.CACHE.getString("last_country", "")
        if (string.isNullOrEmpty()) {
            map["position_name"] = ""
        } else {
            map["position_name"] = string.replace(" ", "").lowercase()
        }
        viewModel.continuePayment(map, { bean ->
            LoadingDialog.closeLoadingDialog()
            // On success every activity except MainActivity is closed before the result screen
            // opens.
            AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
            bean.remark = binding.merchantName.toString()
            // transactionTime is multiplied by 1000, so it is read as seconds and formatted as
            // milliseconds.
            bean.time = getDateFormat_yyyyMMddHH().format((bean.transactionTime) * 1000)
            SkipUtil.skipActivity(
                PaymentResultActivity::class.java,
                bundleOf("itemJsonStr" to GsonUtil.GsonString(bean))
            )
        }, { errCode ->
            LoadingDialog.closeLoadingDialog()
            // -100 only dismisses the open details dialog and leaves the user on this screen; any
            // other code closes every activity except MainActivity and passes the code as text to
            // the result screen.
            if (errCode == -100) {
                //关闭支付详情对话框
                parentFragmentManager.findFragmentByTag("payDetailDialog")?.let {
                    (it as PaymentDetailsDialog).dismissAllowingStateLoss()
                }
            } else {
                AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
                SkipUtil.skipActivity(
                    PaymentResultActivity::class.java,
                    bundleOf("itemJsonStr" to errCode.toString())
                )
            }
        })
    }

    private fun showBlockCardTips() {
        BlockCardCover().showBlockCardTips(childFragmentManager)
    }

    override fun getViewModelClass(): Class<ScanResultViewModel> {
        return ScanResultViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        // Missing arguments or a missing key both give an empty string.
        codeInfo = arguments?.getString(ScanResultRootFragment.CODE_INFO, "") ?: ""
        if (codeInfo.isEmpty()) {
            finish()
        }
        try {
            // !! turns a null parse result into an exception, so both null and malformed JSON
            // reach the catch and finish the screen.
            merchantInfo = GsonUtil.jsonToBean(codeInfo, MerchantInfo::class.java)!!
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        if (!::merchantInfo.isInitialized) return
        if (!hasEnter) {
            hasEnter = true
            if (!merchantInfo.fixedAmount) {
                // Waits 500 ms on the view before opening the keyboard; if view is null, no
                // keyboard is requested.
                view?.postDelayed({
                    KeyboardUtils.showSoftInput(binding.etNumber)
                }, 500)
            } else {
                // For a fixed amount the merchant's value is shown and the field is disabled, so
                // the amount cannot be edited.
                binding.inputDigit = merchantInfo.amount
                binding.etNumber.isEnabled = false
            }
        }
    }

    companion object {
        fun newInstance(b: Bundle): ScanResultForNormalPayFragment {
            val fragment = ScanResultForNormalPayFragment()
            fragment.arguments = b
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * init() is called after the status bar settings and again after the navigation bar, keyboard
     * and alpha settings, so the later settings are applied as well.
     */
    private fun setStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorF2F2F2)   //状态栏颜色
            fitsSystemWindows(true)
            init()
            navigationBarColor(R.color.white)
            barParams.keyboardEnable = true
            barAlpha(0.2f)
            init()
        }

    }
}
