/*
 * Implements QR payment scanning from the live camera and from a picked gallery image; both
 * sources end in handleScanDataFromServer, which sends the decoded text to the merchant-code
 * endpoint through getMerchantInfo. A successful lookup opens ScanResultActivity with the merchant
 * data as JSON, and a failure shows the blocked-card cover or a notice dialog. Frame analysis is
 * switched off when the camera recognizes a code. It is switched back on in onResume, after a
 * blocked-card response, or when the notice dialog is confirmed. Gallery decoding runs in a
 * coroutine scope that onDestroyView cancels.
 */
package com.galrivio.prime.module.view.wallet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.galrivio.imetis.IMetis
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.wallet.MerchantInfo
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2BodyNoHtmlEncode
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.widget.dialog.BlockCardCover
import com.galrivio.prime.widget.dialog.NoticeDialog
import com.gyf.immersionbar.ImmersionBar
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.util.PermissionUtils
import com.king.zxing.BarcodeCameraScanFragment
import com.king.zxing.DecodeFormatManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch


class ScanPayPageFragment : BarcodeCameraScanFragment(), View.OnClickListener {
    companion object {
        fun newInstance(): ScanPayPageFragment {
            val args = Bundle()
            val fragment = ScanPayPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * SupervisorJob keeps one failing launch from cancelling the scope. After onDestroyView
     * cancels the scope, new launches no longer run.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    override fun getLayoutId(): Int = R.layout.fragment_scan_pay_page

    override fun initUI() {
        super.initUI()
        // view is null before the layout is created, so the listeners and the margin are set only
        // once it exists.
        view?.let { v->
            val topLayoutParams = v.findViewById<RelativeLayout>(R.id.rl_container).layoutParams as FrameLayout.LayoutParams
            // Moves the top bar below the status bar. The cast requires the parent of rl_container
            // to be a FrameLayout, otherwise it throws ClassCastException.
            topLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
            v.findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
            v.findViewById<TextView>(R.id.tv_scan).setOnClickListener(this)
            v.findViewById<TextView>(R.id.tv_show_code).setOnClickListener(this)
            v.findViewById<ImageView>(R.id.iv_album).setOnClickListener(this)
        }
    }

    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    private val SYS_PHOTO_CODE = 1

    override fun requestCameraPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        // If camera permission is denied, the host activity closes instead of showing a dead
        // preview.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera()
        } else {
            activity?.finish()
        }
    }

    /**
     * Adds the card reference and the device ID to the caller's map, which changes that map, and
     * posts it. doWork receives the data only when rtn is 0. A nonzero rtn goes to doFailure with
     * the server message and code. Transport failures and errors go to doFailure with -100.
     */
    private fun getMerchantInfo(
        params: MutableMap<String, Any>,
        doWork: (data: MerchantInfo) -> Unit,
        doFailure: (String?, Int) -> Unit
    ) {
        params.putAll(
            mapOf(
                "cardReferenceId" to Constant.CARD_REF_ID,
                "deviceID" to IMetis.getInstance().deviceID
            )
        )
        RetrofitHelper.service.getMerchantCodeInfo(params.requestMap2BodyNoHtmlEncode()).requestCallBack(
            onSuccess = {
                if (it.data.rtn == 0) {
                    // If doWork throws, the exception is printed and doFailure is called with the
                    // message and rtn 0.
                    runCatching {
                        doWork.invoke(it.data.data)
                    }.onFailure { e ->
                        e.printStackTrace()
                        doFailure.invoke(it.data.message, it.data.rtn)
                    }
                } else {
                    doFailure.invoke(it.data.message, it.data.rtn)
                }
                LogTools.d(it.data.message)
            },
            onFailed = {
                doFailure.invoke(it?.err?.message, -100)
                LogTools.d(it?.err?.message)
            },
            onError = {
                doFailure.invoke(it?.message, -100)
            })
    }


    private fun showBlockCardTips() {
        BlockCardCover().showBlockCardTips(childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // onScanResultCallback turns frame analysis off. This turns it back on each time the
        // fragment resumes, for example on return from ScanResultActivity.
        cameraScan.setAnalyzeImage(true)
    }

    /**
     * Loads the bitmap on the calling thread, then decodes it on IO. Decoding tries the image as
     * is, then with inverted luminance, then rotated counterclockwise if the source supports it,
     * and stops at the first hit. runCatching drops exceptions from getBitmap, so a bad URI does
     * nothing.
     */
    private fun parsePhoto(data: Intent) {
        runCatching {
            val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, data.data)
            scope.launch(Dispatchers.IO) {
                    val w: Int = bitmap.width
                    val h: Int = bitmap.height
                    // One int per pixel: a 4000x3000 photo needs 12,000,000 ints, about 48 MB.
                    val pixels = IntArray(w * h)
                    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                    var result: Result?=null
                    val source: LuminanceSource = RGBLuminanceSource(w, h, pixels)
                    val reader = MultiFormatReader()
                    try {
                        // The hints set here are reused by every decodeWithState call below.
                        reader.setHints(DecodeFormatManager.DEFAULT_HINTS)
                        result = decodeLuminance(reader, source)
                        if (result == null) {
                            result =  decodeLuminance(reader, source.invert())
                        }
                        if (result == null && source.isRotateSupported) {
                            result = decodeLuminance(reader, source.rotateCounterClockwise())
                        }
                    } catch (e: Exception) {
                       val msg =  e.message
                       onScanResultFailure()
                    } finally {
                        // reset runs even when decoding throws.
                        reader.reset()
                    }

                    val value = result?.text

                    // A photo with no readable code only triggers onScanResultFailure when decoding
                    // threw; a plain null result does nothing.
                    value?.let {
                        LogTools.d("code_info_---->$it")
                        handleScanDataFromServer(it)
                    }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data are ignored.
        if (resultCode == Activity.RESULT_OK
            && data != null
            && requestCode == SYS_PHOTO_CODE
        ) {
          parsePhoto(data)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                activity?.finish()
            }
            R.id.tv_show_code -> {
                SkipUtil.skipActivity(ShowPaymentCodeActivity::class.java)
            }

            R.id.iv_album->{
                // Picks from the external image media store. The chosen URI comes back through
                // onActivityResult with SYS_PHOTO_CODE.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, SYS_PHOTO_CODE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope.cancel()
    }

    /**
     * Both callbacks check isVisible, so nothing is started or shown once the fragment is hidden
     * or detached.
     */
    private fun handleScanDataFromServer(barCode: String) {
        val barcules = mutableMapOf<String, Any>(
            "payload" to barCode
        )
        getMerchantInfo(barcules, doWork = {
            if (isVisible) {
                // The raw scanned text is stored in the MerchantInfo before Gson serializes it
                // under code_info.
                it.code = barCode
                val json = GsonUtil.GsonString(it)
                SkipUtil.skipActivity(ScanResultActivity::class.java,
                    bundleOf("code_info" to json)
                )
            }
        }, doFailure = { msg, code ->
            if (isVisible) {
                // 22: the card is blocked
                if (code == 22) {
                    showBlockCardTips()
                    // After a blocked-card response, analysis resumes at once. Other failures wait
                    // for the notice dialog's OK.
                    cameraScan.setAnalyzeImage(true)
                } else {
                    // The tag check keeps a second notice dialog from stacking on top of the
                    // first. Analysis then stays off until the existing dialog's OK is pressed.
                    if (childFragmentManager.findFragmentByTag("single_tips") == null) {
                        NoticeDialog.newInstance(bundleOf("code" to code)).apply {
                            setOnOKClickListener {
                                cameraScan.setAnalyzeImage(true)
                            }
                        }.show(childFragmentManager, "single_tips")
                    }
                }
            }
        })
    }

    /** One decode attempt with ZXing; null when no code is found in the source. */
    private fun decodeLuminance(reader: MultiFormatReader, source: LuminanceSource): Result? =
        runCatching { reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))) }.getOrNull()

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        LogTools.d("code info --->${result.result.text}")
        // stop analyzing frames while the scanned code is resolved
        cameraScan.setAnalyzeImage(false)
        val scanResult = result.result.text
        handleScanDataFromServer(scanResult)
    }

    override fun onScanResultFailure() {
    }
}
