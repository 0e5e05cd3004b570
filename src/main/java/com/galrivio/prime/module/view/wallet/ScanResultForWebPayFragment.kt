/*
 * Runs a merchant's web payment page for a scanned code in a WebView and steps in on the page's
 * navigations to add the user's auth code and start the in-app payment. onCreate parses the
 * "code_info" argument into merchantInfo; initData then asks the view model for the auth code,
 * loads merchantInfo.url and watches paymentToServer. Every WebView request waits until authCode
 * is non-empty. A redirect to the configured front-pay URL triggers order verification and a
 * payment-details dialog. When paymentToServer emits true, continueToCompletePay submits the
 * payment and opens PaymentResultActivity with the outcome.
 */
package com.galrivio.prime.module.view.wallet

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.galrivio.imetis.IMetis
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentScanResultWebBinding
import com.galrivio.prime.module.bean.wallet.MerchantInfo
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.wallet.viewModel.ScanResultForWebPayViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dateFormat_yyyyMMddHH
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.dialog.BlockCardCover
import com.galrivio.prime.widget.dialog.NoticeDialog
import com.galrivio.prime.widget.dialog.PaymentDetailsDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import kotlin.properties.Delegates
import com.gyf.immersionbar.ImmersionBar

class ScanResultForWebPayFragment : BaseFragment<FragmentScanResultWebBinding, ScanResultForWebPayViewModel>(), View.OnClickListener {

    /**
     * JSON text from the "code_info" argument; onCreate parses it into merchantInfo.
     */
    lateinit var codeInfo: String
    /**
     * Gives the start URL, the user agent and the intercept URLs that shouldOverrideUrlLoading
     * compares against.
     */
    lateinit var merchantInfo: MerchantInfo
    var needSyncAuthCode = false

    private lateinit var mAgentWeb: AgentWeb
    private var url = ""
    /**
     * Empty until the view model's authCode LiveData emits. While it stays empty,
     * shouldInterceptRequest keeps each WebView request waiting.
     */
    var authCode = ""
    /**
     * Last redirect URL loaded with the auth code appended.
     */
    var loadOrderDetailUrl = ""

    /**
     * Set only by a successful orderVerify; reading it earlier, as continueToCompletePay does,
     * throws IllegalStateException.
     */
    var orderMerchantInfo: MerchantInfo by Delegates.notNull()


    /**
     * Sends the verified order's amount, currency and txnID, plus the start URL and a location
     * name, to continuePayment. On success it closes every activity except MainActivity and opens
     * PaymentResultActivity with the transaction serialized by Gson.
     */
    private fun continueToCompletePay() {
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["amount"] = orderMerchantInfo.amount
        hashMap["currency"] = orderMerchantInfo.currency
        hashMap["txnID"] = orderMerchantInfo.txnID
        hashMap["url"] = url
        val preCountry = SpUtils.CACHE.getString("last_country", "") ?: ""
        // Strips spaces and lowercases the cached country, so "United States" becomes
        // "unitedstates".
        val locationName = preCountry.replace(" ", "").lowercase()
        hashMap["position_name"] = locationName

        viewModel.continuePayment(hashMap, {
            LoadingDialog.closeLoadingDialog()
            AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
            it.remark = orderMerchantInfo.merchantName
            // transactionTime is multiplied by 1000, which converts seconds into the milliseconds
            // the formatter expects.
            it.time = dateFormat_yyyyMMddHH.format(it.transactionTime * 1000)
            val bundle = bundleOf()
            bundle.putString("itemJsonStr", GsonUtil.GsonString(it))
            SkipUtil.skipActivity(PaymentResultActivity::class.java, bundle)
        }, { result:Int->
            LoadingDialog.closeLoadingDialog()
            // -100 only closes the payment-details dialog and this screen. Any other code opens
            // the result page instead.
            if(result == -100){
                parentFragmentManager.findFragmentByTag("payDetailDialog")?.let {
                    (it as PaymentDetailsDialog).dismissAllowingStateLoss()
                }
                finish()
            }else{
                AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
                val bundle = bundleOf()
                // Passes the bare error code as the "itemJsonStr" extra, in place of a serialized
                // transaction.
                bundle.putString("itemJsonStr", result.toString())
                SkipUtil.skipActivity(PaymentResultActivity::class.java, bundle)
            }
        })
    }

    /**
     * Builds the AgentWeb view for url, with a client that holds requests until the auth code
     * arrives and takes over two configured navigations.
     */
    private fun initWebClient() {
        val itemWebViewClient = object : WebViewClient() {

            // Runs on a WebView worker thread rather than the UI thread. It polls every 250 ms, so
            // a page issues no request until observeAuthCodeResult sets authCode or onDestroyView
            // sets a placeholder.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                //所有AuthCode 获取好之前，无限等。
                while (authCode.isEmpty()){
                    Thread.sleep(250)
                    LogTools.e("url----check。。。。${Thread.currentThread().name}")
                }
                return super.shouldInterceptRequest(view, request)
            }
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val getAuthCodeUrl = merchantInfo.interceptConfig?.get_auth_code_url
                val verifyOrderUrl = merchantInfo.interceptConfig?.front_pay_url
                // Drops the query, so a request with a query string is compared by scheme, host
                // and path only. The configured URL must contain that string.
                val realUrl = "${request?.url?.scheme}://${request?.url?.host}${request?.url?.path}"
                LogTools.e(" url--->${request?.url}")
                //获取授权码的地址：带上授权码跳转到 redirectUrl
                if (!getAuthCodeUrl.isNullOrEmpty() && getAuthCodeUrl.contains(realUrl)) {
                    // Reads the redirectUrl query parameter, which is where the auth code is sent.
                    val redirectUrl = request?.url?.getQueryParameter("redirectUrl")
                    // The auth code goes only to the merchant page's host or a host of the server's intercept config.
                    val knownHosts = (getAuthCodeUrl + verifyOrderUrl.orEmpty() + url).mapNotNull { Uri.parse(it).host }
                    if (!redirectUrl.isNullOrEmpty() && Uri.parse(redirectUrl).host in knownHosts) {
                        // Adds respCode and userAuthCode after an "&" and returns true, so the
                        // WebView does not also load the original URL.
                        loadOrderDetailUrl = "$redirectUrl&respCode=00&userAuthCode=$authCode"
                        view?.loadUrl(loadOrderDetailUrl)
                        return true
                    }
                }
                if (!verifyOrderUrl.isNullOrEmpty() && verifyOrderUrl.contains(realUrl)) {
                    // Passes the raw encoded query on unchanged, as payOrderInfo, for the server
                    // to verify.
                    val payOrderInfo = request?.url?.encodedQuery.toString()
                    LogTools.e(" url--->${request?.url}\n --->Query---->${payOrderInfo}")
                    //订单校验-发起支付
                    orderVerify(payOrderInfo)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        val itemWebChromeClient = object : WebChromeClient() {}
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webPwebview, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, 2)
            .setWebChromeClient(itemWebChromeClient)
            .setWebViewClient(itemWebViewClient)
            .createAgentWeb()
            .ready()
            .go(url)
        //关闭webview调试模式
        WebView.setWebContentsDebuggingEnabled(false)
        val webSettings = mAgentWeb.agentWebSettings.webSettings
        // Uses the user agent from merchantInfo in place of the WebView default.
        webSettings.userAgentString = merchantInfo.userAgent

        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.textZoom = 100
        webSettings.defaultFontSize = 16
        webSettings.defaultFixedFontSize = 16
        webSettings.minimumLogicalFontSize = 12

        webSettings.minimumFontSize = 12
        webSettings.builtInZoomControls = true
        webSettings.loadWithOverviewMode = true
        // LOAD_NO_CACHE makes each payment page load come from the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.WHITE)
    }


    /**
     * 订单校验-发起支付
     * @param payOrderInfo 支付校验请求参数
     */
    private fun orderVerify(payOrderInfo: String) {
        // On success it stores the verified order for continueToCompletePay and shows the
        // payment-details dialog built from it. Leaving that dialog finishes this screen.
        viewModel.checkOrderVerify(mutableMapOf<String, Any>("payOrderInfo" to payOrderInfo), {
            orderMerchantInfo = it
            val map = HashMap<String, Any>()
            map["amount"] = it.amount
            map["symbol"] = it.symbol
            map["deviceID"] = IMetis.getInstance().deviceID
            map["currency"] = it.currency
            map["merchantName"] = it.merchantName!!
            viewModel.showPayDetailsDialog(parentFragmentManager,map){
                //前往退出
                finish()
            }
        }, {
            if (it == 22) {
                //提示用户挂失
                showBlockCardTips()
                return@checkOrderVerify
            }
            // The "single_tips" tag stops a second notice dialog from stacking when verification
            // fails again.
            if (childFragmentManager.findFragmentByTag("single_tips") != null)
                return@checkOrderVerify
            val noticeDialog = NoticeDialog.newInstance(bundleOf("code" to it))
            noticeDialog.setOnOKClickListener{
                finish()
            }
            noticeDialog.show(childFragmentManager,"single_tips")
        })
    }

    /**
     * Sets a white status bar with dark text and a translucent navigation bar with dark icons. The
     * settings take effect only when init() runs.
     */
    private fun setStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorFFFFFF)
            statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            fitsSystemWindows(true)
            navigationBarColor(R.color.white)
            barParams.navigationBarDarkIcon = true
            barParams.navigationBarAlpha = 0.2f
            init()
        }
    }


    /**
     * 当账号挂失，显示tips
     */
    private fun showBlockCardTips() {
        val blockCardCover = BlockCardCover()
        blockCardCover.showBlockCardTips(childFragmentManager)
    }


    /**
     * Looks up the string named after the code, for example code 5 gives
     * "wallet_pay_status_error_desc_code_5". If the lookup throws, it shows the generic
     * system-exception text.
     */
    private fun showErrorTips(code:Int) {
        var message = ""
        try {
            val resId = resources.getIdentifier("wallet_pay_status_error_desc_code_$code", "string", requireContext().packageName)
            message = ResourcesUtils.getString(resId)
        } catch (e: Throwable) {
            message = getString(R.string.System_exception)
        }
        showToast(message)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_result_web
    }

    override fun getViewModel(): Class<ScanResultForWebPayViewModel> {
        return ScanResultForWebPayViewModel::class.java
    }

    override fun initData() {
        observeAuthCodeResult()

        // A null merchant URL becomes an empty string before initWebClient loads it.
        url = merchantInfo.url ?: ""
        initWebClient()
        // continueToCompletePay runs only when paymentToServer emits true.
        viewModel.paymentToServer.observe(this) {
            if (it == true) {
                continueToCompletePay()
            }
        }
    }

    override fun initView() {
        binding.click = this
        binding.title.root.setBackgroundColor(Color.TRANSPARENT)
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.titleText = getString(R.string.wallet_pay_done)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
        }
    }

    /**
     * Parses the arguments here, so merchantInfo is set before initData reads its url.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        codeInfo = arguments?.getString("code_info", "") ?: ""
        if (codeInfo.isEmpty()) {
            finish()
        }
        // If parsing fails, the stack trace is printed and merchantInfo stays uninitialized.
        runCatching {
            merchantInfo = GsonUtil.jsonToBean(codeInfo, MerchantInfo::class.java)!!
        }.onFailure {
            it.printStackTrace()
        }

    }

    override fun onDestroyView() {
        mAgentWeb.webLifeCycle.onDestroy()
        //让 shouldInterceptRequest 中的等待结束
        authCode="symbol"
        super.onDestroyView()
    }

    /**
     * Copies each auth code emitted by the view model into authCode, which releases the waiting
     * WebView requests. Failure codes are shown to the user.
     */
    private fun observeAuthCodeResult() {
        viewModel.authCode.observe(this){
            authCode = it
            LogTools.e("sync-----1--${authCode}")
        }

        // Code 22 shows the card-blocked tips. Any other failure code becomes a toast through
        // showErrorTips.
        viewModel.getAuthCodeResponse(){ code ->
            if(code == 22){
                //提示用户挂失
                showBlockCardTips()
                return@getAuthCodeResponse
            }
            showErrorTips(code)
        }
    }

    companion object {
        /**
         * Callers must put a "code_info" JSON string in args. Without it, onCreate finishes the
         * screen.
         */
        fun newInstance(args: Bundle): ScanResultForWebPayFragment {
            val fragment = ScanResultForWebPayFragment().also {
                it.arguments = args
            }
            return fragment
        }
    }

}
