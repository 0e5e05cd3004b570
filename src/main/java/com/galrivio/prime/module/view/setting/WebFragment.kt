/*
 * Hosts a web page in an AgentWeb view, lets the page pick images or videos through a
 * camera-or-gallery dialog, and exposes a few methods to the page's JavaScript. initData reads the
 * arguments, sets up the title bar and loads the url via initWebClient. When isNet is true, it
 * also registers this fragment under the name Android, so the @JavascriptInterface methods become
 * callable from the page. A file request from the page stores filePathCallback and opens
 * showChooseImagePage. The camera or system photo picker then starts, and onActivityResult hands
 * the resulting Uri, or null, back through that same callback, with picPath carrying the camera's
 * output location from launch to result.
 */
package com.galrivio.prime.module.view.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.FragmentWebBinding
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.dialog.changePicDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.galrivio.prime.utils.LogTools
import android.webkit.WebChromeClient as AndroidWebChromeClient

class WebFragment : BaseFragment<FragmentWebBinding, BaseViewModel>(),
    View.OnClickListener {

    companion object {
        fun newInstance(args: Bundle): WebFragment {
            val fragment = WebFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mAgentWeb: AgentWeb
    private var title: String = ""
    private var url: String = ""
    private var needRefresh: Boolean = false
    /**
     * When false, the JavaScript bridge is not registered and the page cannot reach
     * contactCustomerService, gofeedBackPage or realnamecallback.
     */
    private var isNet:Boolean = true
    /**
     * Gates the file chooser; it is read from the uploadImage argument, default false.
     */
    private var uploadImage:Boolean = false//是否需要上传图片


    private fun initWebClient() {
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                binding.webPwebview,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(-1, 2)
            .setWebChromeClient(object : WebChromeClient() {

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: AndroidWebChromeClient.FileChooserParams?
                ): Boolean {
                    if(uploadImage){
                        this@WebFragment.filePathCallback = filePathCallback
                        showChooseImagePage(fileChooserParams?.acceptTypes?.get(0) ?: "")
                    }
                    return true
                }
            })
            .setWebViewClient(object : WebViewClient() {
            }).createAgentWeb().ready().go(url)
        // Zoom works by pinch with the buttons hidden, text scaling is fixed at 100, and
        // LOAD_NO_CACHE makes each load skip the cache.
        mAgentWeb.agentWebSettings.webSettings.also {
            it.setSupportZoom(true)
            it.displayZoomControls = false
            it.mediaPlaybackRequiresUserGesture = false
            it.javaScriptCanOpenWindowsAutomatically = true
            it.domStorageEnabled = true
            it.allowFileAccess = true
            it.textZoom = 100
            it.defaultFontSize = 16
            it.defaultFixedFontSize = 16
            it.minimumLogicalFontSize = 12
            it.minimumFontSize = 12
            it.builtInZoomControls = true

            it.loadWithOverviewMode = true
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.mediaPlaybackRequiresUserGesture = false
        }
        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.WHITE)
    }

    private fun showChooseImagePage(suffix:String) {
        // The dialog cannot be dismissed, so the user must pick an option and the listener always
        // runs. Index 0 is the camera, 1 the gallery, and any other value answers the page with
        // null.
        val cameraCustom = changePicDialog.newInstance(false)
        cameraCustom.show(parentFragmentManager,"camera")
        cameraCustom.isCancelable = false
        cameraCustom.listener = {
            when (it) {
                //打开照相机
                0 -> {
                    PermissionUtil.reqPermission(object : IRequestPermission() {
                        override fun accept() {
                            if (activity != null) {
                                try {
                                    if(suffix == "image/*"){
                                        // PhotoUtils returns the Uri the capture is written to;
                                        // onActivityResult reads it back from picPath, since the
                                        // camera result may carry no data.
                                        picPath = PhotoUtils.startCamera(this@WebFragment, CAMERA_PHOTO_CODE)
                                    }else if (suffix == "video/*"){
                                        picPath = PhotoUtils.startCameraForVideo(this@WebFragment, CAMERA_PHOTO_CODE)
                                    }else{
                                        filePathCallback?.onReceiveValue(null)
                                        filePathCallback = null
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    filePathCallback?.onReceiveValue(null)
                                    filePathCallback = null
                                }
                            }
                        }

                        // A denied camera permission answers the page with null and shows a toast.
                        override fun noRemind() {
                            filePathCallback?.onReceiveValue(null)
                            showToast(R.string.not_open_permission)
                        }

                        override fun refuse() {
                            filePathCallback?.onReceiveValue(null)
                            showToast(R.string.not_open_permission)
                        }
                    }, Manifest.permission.CAMERA)
                }
                //打开相册
                1 -> {
                    if (activity != null) {
                        // The gallery needs READ_EXTERNAL_STORAGE through PermissionUtil's
                        // public-directory check. The picked item returns in onActivityResult
                        // under SYS_PHOTO_CODE.
                        PermissionUtil.checkHandlePublicDirPermission(arrayOf( Manifest.permission.READ_EXTERNAL_STORAGE),
                            object : IRequestPermission() {
                                override fun accept() {
                                    PhotoUtils.startSystemPhotoSelector(
                                        this@WebFragment,
                                        SYS_PHOTO_CODE
                                    )
                                }

                                override fun noRemind() {
                                    filePathCallback?.onReceiveValue(null)
                                    showToast(R.string.not_open_permission)
                                }

                                override fun refuse() {
                                    filePathCallback?.onReceiveValue(null)
                                    showToast(R.string.not_open_permission)
                                }

                            })
                    }
                }
                else -> {
                    filePathCallback?.onReceiveValue(null)
                }
            }
        }

    }

    /**
     * Called from page JavaScript through the Android bridge. The formatted number is only logged;
     * the raw number is what gets passed on.
     */
    @JavascriptInterface
    fun contactCustomerService(number:String){
        PhoneUtils.newFormat(number).let {
            LogTools.i("使用帮助拨打客服$it")
        }
        SpUtils.CACHE.run {
            // With service open and not blocked, every activity except MainActivity is finished,
            // then MainActivity is told to switch to index 2 and receives the number. Otherwise
            // DeviceUtil.callSystem is used.
            if(getBoolean("isopen_service") && !getBoolean("is_block")){
                AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
                SuperLiveDataManager.transFormIndexLiveData.postOneOff(2)
                SuperLiveDataManager.transportNumberLiveData.postOneOff(number)
            }else{
                DeviceUtil.callSystem(number)
            }
        }
    }



    override fun getLayoutId(): Int = R.layout.fragment_web

    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Opens the feedback screen only when HeartCheckArrearsUtil.checkUserHaveMainFeature returns
     * true; the permission argument is not read.
     */
    @JavascriptInterface
    fun gofeedBackPage(permission:String){
        kotlin.run {
            if (HeartCheckArrearsUtil.checkUserHaveMainFeature()) {
                SkipUtil.skipActivity(UserFeedBackActivity::class.java, null)
            }
        }
    }

    @JavascriptInterface
    fun realnamecallback(result:String){
        LogTools.d("------------$result")
        // The page reports "0" to stay open; any other result string closes this fragment.
        if(result == "0"){

        }else{
            finish()
        }
    }

    override fun initData() {
        val arguments = arguments ?: let {
            showToast(R.string.data_defect)
            finish()
            return
        }
        title = arguments.getString("title","")
        url = arguments.getString("url","")
        isNet = arguments.getBoolean("isNet",true)
        needRefresh = arguments.getBoolean("needRefresh",false)
        uploadImage = arguments.getBoolean("uploadImage",false)
        if (needRefresh){
            binding.rightUrl = ResourcesUtils.getDrawable(R.drawable.icon_close_black)
        }else{
            binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        }
        binding.title = title
        initWebClient()
        // Registration happens after initWebClient because mAgentWeb must exist first.
        if(isNet){
            mAgentWeb.jsInterfaceHolder.addJavaObject("Android", this)
        }
    }

    override fun initView() {
        binding.click = this
    }

    /**
     * Request codes that tell the gallery result (101) apart from the camera result (102) in
     * onActivityResult.
     */
    private val SYS_PHOTO_CODE = 101
    private val CAMERA_PHOTO_CODE = 102
    /**
     * Holds the page's pending file request between onShowFileChooser and the activity result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var picPath: Uri? = null //照相图片路径

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var results: Array<Uri>? = null
        when(requestCode){
            SYS_PHOTO_CODE->{
                // A gallery result needs RESULT_OK and a data Uri. It is sent as a one-element
                // array, the callback is cleared, and the method returns.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.data?.also {
                        results = arrayOf(it)
                        filePathCallback?.onReceiveValue(results)
                        filePathCallback = null
                        return
                    }
                }
            }
            CAMERA_PHOTO_CODE->{
                // A camera result carries no Uri of its own, so the path stored at launch is sent
                // instead and then cleared.
                if (resultCode == Activity.RESULT_OK) {
                    if(picPath != null){
                        results = arrayOf(picPath!!)
                        filePathCallback?.onReceiveValue(results)
                        filePathCallback = null
                        picPath = null
                        return
                    }
                }
            }
        }
        // Any other outcome for these two codes, such as a cancel or missing Uri, answers the page
        // with null so its chooser does not wait.
        if(requestCode == SYS_PHOTO_CODE || requestCode == CAMERA_PHOTO_CODE){
            filePathCallback?.onReceiveValue(null)
        }
    }

    fun onBackPressed(){
        // mAgentWeb.back steps back in page history when it can; when it reports it could not, the
        // fragment closes instead.
        if(!mAgentWeb.back()){
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> finish()
            R.id.title_bar_right_iv -> finish()
        }
    }

    override fun onDestroyView() {
        mAgentWeb.webLifeCycle.onDestroy()
        // Posts true to openWebViewDensityChange when this view is torn down, after AgentWeb has
        // been destroyed.
        SuperLiveDataManager.openWebViewDensityChange.postOneOff(true)
        super.onDestroyView()
    }

}
