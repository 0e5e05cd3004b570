/*
 * Hosts a web page through AgentWeb, loading the url from the fragment arguments and closing
 * through a callback when the back button is tapped or the page navigates to one fixed URL. A page
 * file upload runs through onShowFileChooser, which stores the page's ValueCallback and asks for
 * camera permission. It then launches a camera-plus-gallery chooser or the gallery alone, and the
 * result handler answers the stored callback and clears it along with the pending camera file.
 * Pushed SMS messages are shown as stacked floating cards over the page, at most five, each
 * removed after fifteen seconds.
 */
package com.galrivio.prime.module.view.wallet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.FragmentWebForEwbBinding
import com.galrivio.prime.databinding.ItemFloatingMessageBinding
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.ext.getDp
import com.galrivio.prime.utils.rotateImageSave
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.blankj.utilcode.util.ShadowUtils
import java.io.File
import java.util.Locale

class WebForEWBankFragment : BaseFragment<FragmentWebForEwbBinding, BaseViewModel>(), View.OnClickListener {
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance; initView sets it true and
         * onDestroyView sets it false.
         */
        var pageCreated = false

        fun newInstance(args: Bundle): WebForEWBankFragment {
            val fragment = WebForEWBankFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var title: String = ""
    private var url: String = ""
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Must be set through setCloseCallBack before the back button is tapped or the redirect URL
     * loads, otherwise invoking it throws UninitializedPropertyAccessException.
     */
    private lateinit var closeCallBack: () -> Unit

    /**
     * Pending upload callback of the page, kept from onShowFileChooser until the activity result
     * answers it and sets it back to null.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Target file of the camera capture; createCameraIntent sets it, handlePhotoUriFromCamera
     * reads it, and every activity result clears it.
     */
    private var mCameraPhotoFile: File? = null
    private val TIMEOUT_REDIRECT_URL = "https://www.bank-portal.example/us/chs/unionpaycard.html"

    /**
     * 拍照启动前请求权限
     */
    private val permissionResultContracts = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // The camera intent is built first so mCameraPhotoFile is already set; the gallery
            // intent goes into EXTRA_INTENT and the camera intent into the initial intents.
            val chooserIntent = createChooserIntent(createCameraIntent())
            chooserIntent.putExtra(Intent.EXTRA_INTENT, createGalleryIntent())
            activityResultContracts.launch(chooserIntent)
        } else {
            // 权限被拒绝时只打开相册，拍照入口不提供
            activityResultContracts.launch(createGalleryIntent())
        }
    }

    /**
     * 启动相册
     */
    private val activityResultContracts = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Stays null when the user cancels, which the page receives as a cancelled upload.
        var results: Array<Uri>? = null
        if (it.resultCode == Activity.RESULT_OK) {
            // A camera capture with EXTRA_OUTPUT writes into the file and may return no data Uri,
            // so a missing intent or missing Uri falls back to the camera file.
            it?.data?.let { data ->
                if (data.data == null) {
                    // 拍照后返回的处理
                    results = handlePhotoUriFromCamera()
                } else if (data.dataString != null) {
                    // 选择照片后返回的处理
                    results = arrayOf(Uri.parse(data.dataString))
                } else {
                    // 其他错误处理
                    results = handlePhotoUriFromCamera()
                }
            } ?: run {
                // 拍照后返回的处理
                results = handlePhotoUriFromCamera()
            }

        }
        mFilePathCallback?.onReceiveValue(results)  // 使用 null 来取消上传
        // Cleared so a later result cannot answer a callback that has already been consumed.
        mFilePathCallback = null
        mCameraPhotoFile = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_for_ewb
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
        arguments?.let {
            // Missing keys give empty strings, so url "" is passed to go().
            title = it.getString("title", "")
            url = it.getString("url", "")
        }
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.title = title
        initWebClient()
        // Each pushed message becomes one floating card holding the formatted contact number and
        // the message body.
        SuperLiveDataManager.getPushMessageFocusSmsLiveData.observeOneOff(this) {
            val formatNumberDisplay = MessageRepository.getFormatNumberDisplay(it.contact_number, it.country_code, false)
            val content = it.messagebody
            addSubView(MessageItemViewBean(messagebody = content, displayName = formatNumberDisplay))
        }
    }

    override fun initView() {
        binding.click = this
        pageCreated = true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> closeCallBack.invoke()
        }
    }

    private fun initWebClient() {
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                LogTools.e(request.url)
                // Both sides are lowercased with Locale.ROOT, so only case may differ; an added
                // query or fragment means no match. Returning true stops the WebView from loading
                // the URL.
                return if (request.url.toString().lowercase(Locale.ROOT) == TIMEOUT_REDIRECT_URL.lowercase(Locale.ROOT)) {
                    closeCallBack.invoke()
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        val mWebChromeClient: com.just.agentweb.WebChromeClient = object : com.just.agentweb.WebChromeClient() {
            private var customView: View? = null
            private var callback: CustomViewCallback? = null

            private var originalOrientation = -1

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A second show request while a view is shown hides the current one and does not
                // display the new one.
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = view
                this.callback = callback
                // Saved so onHideCustomView can restore the activity's orientation.
                originalOrientation = requireActivity().requestedOrientation
                binding.webPwebview.addView(
                    customView, RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }

            override fun onHideCustomView() {
                binding.webPwebview.removeView(customView)
                customView = null
                requireActivity().requestedOrientation = originalOrientation
                // Tells the WebView that the full-screen view has gone.
                callback?.onCustomViewHidden()
                callback = null
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                mFilePathCallback?.onReceiveValue(null)  // 清除以前的回调
                mFilePathCallback = filePathCallback
                try {
                    // Returning true below means this code must answer the callback itself; if the
                    // permission launch throws, the callback is answered with null here so the
                    // page is not left waiting.
                    permissionResultContracts.launch(Manifest.permission.CAMERA)
                } catch (e: Exception) {
                    e.message
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
                return true
            }

        }

        // Both -1 values are MATCH_PARENT; the progress indicator gets color -1 and height 2.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webPwebview, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, 2)
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go(url)

        // Static setting, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
        val webSetting: WebSettings = mAgentWeb.getAgentWebSettings().getWebSettings()
        webSetting.setSupportZoom(true)
        webSetting.setDisplayZoomControls(false)
        webSetting.mediaPlaybackRequiresUserGesture = false
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.domStorageEnabled = true
        webSetting.allowFileAccess = true
        // A fixed 100 keeps page text from following the system font scale.
        webSetting.textZoom = 100
        webSetting.setDefaultFontSize(16)
        webSetting.defaultFixedFontSize = 16
        webSetting.minimumLogicalFontSize = 12
        webSetting.minimumFontSize = 12
        //是否可以缩放,默认true
        webSetting.setBuiltInZoomControls(true)
        webSetting.setLoadWithOverviewMode(true)

        // Every load goes to the network and ignores the HTTP cache.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE

        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.WHITE)
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super tears down the view, and a density-change event is
        // posted for other observers.
        mAgentWeb.getWebLifeCycle().onDestroy()
        SuperLiveDataManager.openWebViewDensityChange.postOneOff(true)
        pageCreated = false
        super.onDestroyView()
    }

    fun setCloseCallBack(listener: () -> Unit) {
        closeCallBack = listener
    }

    private fun createCameraIntent(): Intent {
        val photoFile = getTakeCameraFile()
        val photoUri = getTakeCameraUri(photoFile)
        // Recorded here so the result handler can locate the photo; each call makes a new
        // timestamped file.
        mCameraPhotoFile = photoFile
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
    }

    private fun createChooserIntent(vararg intents: Intent): Intent {
        return Intent(Intent.ACTION_CHOOSER).apply {
            // The vararg arrives as Array<Intent>, which is the Parcelable array
            // EXTRA_INITIAL_INTENTS expects.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
        }
    }

    private fun createGalleryIntent(): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
    }

    /**
     * 拍照后返回的路径
     */
    private fun getTakeCameraFile(): File {
        // 使用系统时间作为文件名，确保每个文件名都是唯一的
        val takePhotoFilename = "Camera" + System.currentTimeMillis() + ".jpg"
        return File(activity?.cacheDir, takePhotoFilename)
    }

    /**
     * Uri转换
     */
    private fun getTakeCameraUri(file: File) = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)

    /**
     * 拍照返回文件处理
     */
    private fun handlePhotoUriFromCamera(): Array<Uri>? {
        // Returns null when no capture was started or the camera wrote no file, which cancels the
        // upload.
        if (mCameraPhotoFile == null || !mCameraPhotoFile!!.exists()) return null

        // The file is rewritten through rotateImageSave before its URI is handed to the page.
        rotateImageSave(mCameraPhotoFile!!, 1024f)
        return getTakeCameraUri(mCameraPhotoFile!!)?.let { arrayOf(it) }
    }

    private fun addSubView(message: MessageItemViewBean? = null) {
        val flcontainer = binding.flContainerSms
        // New cards end up at the last index after bringChildToFront, so index 0 is the oldest and
        // is dropped when five are present.
        if (flcontainer.childCount >= 5) {
            // 获取最早添加的子视图（最底层的视图）
            val firstChild: View = flcontainer.getChildAt(0)
            flcontainer.removeView(firstChild)
        }
        // Inflated without a parent; its layout params are set by hand below.
        val messageView = DataBindingUtil.inflate<ItemFloatingMessageBinding>(layoutInflater, R.layout.item_floating_message, null, false)
        messageView.message = message
        messageView.ivClose.setOnClickListener {
            flcontainer.removeView(messageView.root)
            // After a close, margins are recomputed from the top card down: with three cards left
            // they get 10, 20 and 30dp.
            for (i in 0 until flcontainer.childCount) {
                val childAt = flcontainer.getChildAt(flcontainer.childCount - i - 1)
                val layoutParams = childAt.layoutParams as RelativeLayout.LayoutParams
                val leftMargin = getDp(10) * (i + 1)
                layoutParams.setMargins(leftMargin, leftMargin, leftMargin, leftMargin)
                childAt.layoutParams = layoutParams
            }
        }
        val marginLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Before the new card is added, existing cards move one step deeper: with two present, the
        // top gets 20dp and the one below 30dp, while the new card takes 10dp.
        for (i in 0 until flcontainer.childCount) {
            val childAt = flcontainer.getChildAt(flcontainer.childCount - i - 1)
            val layoutParams = childAt.layoutParams as RelativeLayout.LayoutParams
            val leftMargin = getDp(10) * (i + 2)
            layoutParams.setMargins(leftMargin, leftMargin, leftMargin, leftMargin)
            childAt.layoutParams = layoutParams
        }
        marginLayoutParams.setMargins(getDp(10), getDp(10), getDp(10), getDp(10))
        messageView.root.layoutParams = marginLayoutParams
        val root = messageView.root
        // 圆角描边背景（按下/普通两种状态），生成后缓存在视图的 tag 中
        ShadowUtils.apply(
            root, ShadowUtils.Config().setShadowSize(getDp(2)).setShadowRadius(getDp(12).toFloat())
                .setShadowColor(Color.parseColor("#FFDDDDDD"))
        )
        // Inserted at index 0 and then moved to the front below, so it draws on top.
        flcontainer.addView(messageView.root, 0)

        // 15秒后，自动从父视图中移除子视图
        flcontainer.postDelayed({
            // Removing a card that was already closed does nothing; this timed removal does not
            // recompute the margins of the remaining cards.
            flcontainer.removeView(messageView.root)
        }, 15 * 1000)

        // 将子视图移动到最顶层
        flcontainer.bringChildToFront(messageView.root)
    }

}
