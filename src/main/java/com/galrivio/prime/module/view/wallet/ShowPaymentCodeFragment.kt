/*
 * Shows the user's own payment code as a barcode and QR bitmap, and drives the payment flow around
 * it. On resume it asks the view model for a code of the selected type, draws it with ZXing,
 * stores it in codeStr and starts a status check, and the refreshCode signal repeats this until
 * onStop cancels the refresh job. When a merchant status arrives, a details dialog opens and its
 * onShow copies codeStr into usedCodeStr. A later true paymentSyncToServer commits that pinned
 * code and then loads the result. If the view is destroyed before completeTrans is set, the pinned
 * code is rejected instead.
 */
package com.galrivio.prime.module.view.wallet

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentShowPaymentCodeBinding
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.wallet.viewModel.ShowPayCodeViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dateFormat_yyyyMMddHH
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.getDp
import com.galrivio.prime.utils.keepScreenOn
import com.galrivio.prime.widget.dialog.BlockCardCover
import com.galrivio.prime.widget.dialog.PaymentDetailsDialog

class ShowPaymentCodeFragment : BaseFragment<FragmentShowPaymentCodeBinding, ShowPayCodeViewModel>(),
    View.OnClickListener {

    /**
     * Read once at construction from the cached last_country, with every space removed and
     * lowercased, so "United States" becomes "unitedstates"; a missing value becomes empty.
     */
    private val location = (SpUtils.CACHE.getString("last_country", "") ?: "").replace(" ", "").lowercase()
    /**
     * Either "bar" or "emv". It is sent as codeType and compared with each reply's codeType, so
     * replies for a previously selected type are dropped.
     */
    var type = ""
    /**
     * The latest fetched code, overwritten on every fetch.
     */
    var codeStr = ""
    /**
     * Stays empty until a details dialog has shown, so commit and reject do nothing before a
     * merchant has read a code.
     */
    var usedCodeStr = ""
    var merchantName = ""
    /**
     * Set once payment details come back, on success or failure. While it is false, onDestroyView
     * rejects the pinned code.
     */
    var completeTrans = false

    companion object {
        fun newInstance(): ShowPaymentCodeFragment {
            val args = Bundle()
            val fragment = ShowPaymentCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_show_payment_code

    override fun getViewModel(): Class<ShowPayCodeViewModel> = ShowPayCodeViewModel::class.java

    override fun initData() {
        // Each merchant status opens the details dialog with amount, merchant name and symbol.
        // Pinning the code in onShow keeps later refreshes from changing which code is committed.
        viewModel.paymentMerchantStatus.observe(this@ShowPaymentCodeFragment) {
            merchantName = it.merchantName
            viewModel.showPayDetailsDialog(
                childFragmentManager, linkedMapOf(
                    Pair("amount", it.amount),
                    Pair("merchantName", merchantName),
                    Pair("symbol", it.symbol)
                ), onShow = {
                    usedCodeStr = codeStr
                }
            )
        }

        // Only a true value commits; false is ignored.
        viewModel.paymentSyncToServer.observe(this@ShowPaymentCodeFragment) {
            if (it) {
                continueCommitOrRejectPayment(false)
            }
        }

        viewModel.refreshCode.observe(this) {
            generateCodeInfo()
        }
    }

    override fun initView() {
        binding.click = this
        binding.title.root.setBackgroundResource(R.color.main_theme_color)
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.titleContent = getString(R.string.wallet_pay_qr_code)
        // Preselects the button whose tag equals type. This runs before the listener below is set,
        // so it does not trigger a second fetch.
        binding.rgBtn.children.forEach {
            if (it.tag.equals(type)) {
                (it as RadioButton).isChecked = true
            }
        }

        // A new selection replaces type with the checked view's tag, shows the international
        // layout only for emv, and fetches a code of the new type.
        binding.rgBtn.setOnCheckedChangeListener { group, checkId ->
            group.forEachIndexed { _, view ->
                if (view.id == checkId) {
                    type = view.tag.toString()
                    binding.showInternationalCode = type == "emv"
                    generateCodeInfo()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty or "china" location selects the bar layout, and any other country selects emv,
        // e.g. "unitedstates" gives emv.
        type = if (location == "china" || location == "") {
            "bar"
        } else {
            "emv"
        }
    }

    private fun continueCommitOrRejectPayment(isReject: Boolean) {
        if (usedCodeStr.isEmpty()) return
        val map = linkedMapOf<String, Any>()
        // A reject and a commit both name the code that was on screen when the user confirmed,
        // even if the code was refreshed since.
        map["code"] = usedCodeStr
        // 1 marks a reject and 0 a commit.
        map["reject"] = if (isReject) 1 else 0
        // A successful reject stops there, while a commit goes on to fetch the payment result.
        // Failure code 22 shows the block-card cover, and other codes map to a string resource.
        viewModel.commitPayment(map,
            doSuccess = {
                if (!isReject) checkPaymentResultInfo()
            },
            doFailure = {
                LoadingDialog.closeLoadingDialog()
                if (it == 22) {
                    showBlockCardTips()
                } else {
                    showErrorTips(it)
                }
            })
    }


    /**
     * Queries details with the pinned code and merchant name. On success it closes every activity
     * except MainActivity and copies the merchant name into remark. It converts transactionTime
     * from seconds to milliseconds (times 1000) before formatting, then hands the item as JSON to
     * the result screen.
     */
    internal fun checkPaymentResultInfo() {
        viewModel.checkPaymentDetailInfo(linkedMapOf<String, Any>(Pair("code", usedCodeStr), Pair("merchantName", merchantName)),
            doSuccess = {
                LoadingDialog.closeLoadingDialog()
                completeTrans = true
                AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
                it.remark = it.merchantName
                it.time = dateFormat_yyyyMMddHH.format(it.transactionTime * 1000)
                val bundle = bundleOf()
                bundle.putString("itemJsonStr", GsonUtil.GsonString(it))
                SkipUtil.skipActivity(PaymentResultActivity::class.java, bundle)
            },
            doFailure = {
                LoadingDialog.closeLoadingDialog()
                completeTrans = true
                if (it == -100) {
                    // A -100 failure keeps the user on this page: the details dialog is dismissed
                    // if present and the refresh state is shown.
                    val fragment =
                        childFragmentManager.findFragmentByTag("payDetailDialog")
                    if (fragment != null) {
                        (fragment as PaymentDetailsDialog).dismissAllowingStateLoss()
                    }
                    binding.success = false
                } else {
                    // Any other failure still opens the result screen, passing the failure value's
                    // string form.
                    AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
                    val bundle = bundleOf()
                    bundle.putString("itemJsonStr", it.toString())
                    SkipUtil.skipActivity(PaymentResultActivity::class.java, bundle)
                }
            })
    }

    private fun generateCode(code: String, codeType: String) {
        // Drops a reply whose type no longer matches the selection, e.g. a bar reply arriving
        // after the user switched to emv.
        if (codeType != type) return
        binding.success = true
        val dp = 190.getDp()

        val hints: MutableMap<EncodeHintType, Any> = HashMap()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H //容错级别
        // A one-module quiet zone around the QR symbol.
        hints[EncodeHintType.MARGIN] = 1
        var qrCodeBitmap: Bitmap? = null
        try {
            val qrCodeWriter = QRCodeWriter()
            val bitMatrix =
                qrCodeWriter.encode(code, BarcodeFormat.QR_CODE, dp, dp, hints)
            // Pixels are stored row by row, so index y*dp+x. With dp 570, pixel (3,2) is 2*570+3 =
            // 1143. Set modules become opaque black and others opaque white.
            val pixels = IntArray(dp * dp)
            for (y in 0 until dp) {
                for (x in 0 until dp) {
                    if (bitMatrix[x, y]) {
                        pixels[y * dp + x] = 0xff000000.toInt()
                    } else {
                        pixels[y * dp + x] = 0xffffffff.toInt()
                    }
                }
            }
            qrCodeBitmap = Bitmap.createBitmap(dp, dp, Bitmap.Config.ARGB_8888)
            qrCodeBitmap.setPixels(pixels, 0, dp, 0, 0, dp, dp)
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            // On any encoding failure the bitmap is null, which clears the image view rather than
            // leaving an older code on screen.
            qrCodeBitmap = null
        }

        // emv shows only the QR, and bar shows a Code 128 barcode above the same QR. Any other
        // type draws nothing.
        if (codeType == "emv") {
            binding.ivQrcodeInternation.setImageBitmap(qrCodeBitmap)
        } else if (codeType == "bar") {
            val width = 280.getDp()
            val height = 80.getDp()
            var barCodeBitmap: Bitmap? = null
            val barCodeFormat = BarcodeFormat.CODE_128
            // An empty code skips barcode encoding, and the barcode view is then cleared with
            // null.
            if (!TextUtils.isEmpty(code)) {
                val multiWriter = MultiFormatWriter()
                try {
                    val matrix = multiWriter.encode(code, barCodeFormat, width, height, null)
                    // The matrix size may differ from the requested 280x80 dp, so the pixel array
                    // is sized from the matrix. -0x1000000 is opaque black and -0x1 opaque white.
                    val bWidth = matrix.width
                    val bHeight = matrix.height
                    val pixels = IntArray(bWidth * bHeight)
                    for (y in 0 until bHeight) {
                        val offset = y * bWidth
                        for (x in 0 until bWidth) {
                            pixels[offset + x] = if (matrix[x, y]) -0x1000000 else -0x1
                        }
                    }
                    val bitmap = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(pixels, 0, bWidth, 0, 0, bWidth, bHeight)
                    barCodeBitmap = bitmap
                } catch (e: WriterException) {
                    e.message
                    e.printStackTrace()
                }
            }
            binding.ivLineChina.setImageBitmap(barCodeBitmap)
            binding.ivQrcodeChina.setImageBitmap(qrCodeBitmap)
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_refresh, R.id.tv_refresh -> {
                generateCodeInfo()
            }

            R.id.tv_scan -> {
                SkipUtil.skipActivity(ScanPayPageActivity::class.java)
            }

            R.id.title_bar_left_iv -> {
                finish()
            }
        }
    }

    private fun generateCodeInfo() {
        // The loading dialog is closed in both callbacks below.
        LoadingDialog.showLoadingDialog(timeout = -1L)
        viewModel.getSelfCodeInfo(linkedMapOf<String, Any>(Pair("codeType", type)),
            doWork = {
                LoadingDialog.closeLoadingDialog()
                generateCode(it.code, it.codeType)
                checkConsumedStatus(it.code)
            },
            doFailure = {
                LoadingDialog.closeLoadingDialog()
                showRefreshUI()
                if (it == 22) {
                    showBlockCardTips()
                } else {
                    showErrorTips(it)
                }
            })
    }

    private fun checkConsumedStatus(codeStr: String) {
        // Remembers the code for a later pin. Only failures are handled here, with the same
        // 22-versus-other split as the other calls.
        this.codeStr = codeStr
        viewModel.checkPayCodeStatus(linkedMapOf<String, Any>(Pair("code", codeStr)),
            doFailure = {
                if (it == 22) {
                    showBlockCardTips()
                } else {
                    showErrorTips(it)
                }
            }
        )
    }

    private fun showErrorTips(errorCode: Any) {
        // Nothing is shown while the fragment is not visible.
        if (!isVisible) return
        var errorResultStr = ""
        val hasError = kotlin.runCatching {
            // Builds a resource name from the code, e.g. error 5 looks up
            // wallet_pay_status_error_desc_code_5. If the lookup or getString throws, the generic
            // System_exception text is shown.
            val errorStringResId = resources.getIdentifier(
                "wallet_pay_status_error_desc_code_${errorCode}", "string",
                requireContext().packageName
            )
            errorResultStr = ResourcesUtils.getString(errorStringResId)
        }.exceptionOrNull() != null
        showToast(if (hasError) ResourcesUtils.getString(R.string.System_exception) else errorResultStr)
    }

    private fun showBlockCardTips() {
        // Shown only while visible, so callbacks arriving after the user has left show nothing.
        if (isVisible) {
            BlockCardCover().showBlockCardTips(childFragmentManager)
        }
    }

    private fun showRefreshUI() {
        binding.success = false
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen fetches a fresh code rather than showing the previous one.
        generateCodeInfo()
        requireActivity().keepScreenOn()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving before a result arrived rejects the pinned code; if no dialog ever showed, the
        // empty guard makes this a no-op.
        if (!completeTrans) {
            continueCommitOrRejectPayment(true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops automatic refreshing while hidden, and onResume fetches again.
        viewModel.cancelRefreshCodeJob()
    }
}
