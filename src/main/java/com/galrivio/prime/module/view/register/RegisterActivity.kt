/*
 * Shows the registration web page in a WebView. The page URL carries the device language, and a
 * JavaScript bridge named "Android" lets the page return its result. When the page reports
 * success, the raw payload is set as the activity result and the activity closes. The back key
 * first walks back through the WebView history. A global-layout hook moves the root's bottom
 * margin to follow the soft keyboard.
 */
package com.galrivio.prime.module.view.register

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.databinding.ActivityRegisterBinding
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import java.util.Locale

class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterActivityViewModel>(),
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun getFragmentContentId(): Int {
        return 0
    }

    override fun initData() {
        // Installs a plain WebViewClient so that links open inside this WebView instead of an
        // external browser.
        stopJump()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        binding.leftDrawable = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
        // The extra parameters are joined with "&", so the base URL is expected to carry a query
        // already.
        binding.registerPwv.loadUrl(NetConstant.registerHtmlUrl + "&culture=" + getLocalLanguager() + "&loginhander=app")

        LogTools.w("加载注册页面： " + NetConstant.registerHtmlUrl + "&culture=" + getLocalLanguager() + "&loginhander=app")

        binding.registerPwv.settings.javaScriptEnabled = true //允许webview使用JavaScript
        // The page reaches this bridge as window.Android and can call only its
        // @JavascriptInterface methods.
        binding.registerPwv.addJavascriptInterface(JSBridge(), "Android")
        binding.registerPwv.setActivity(this)
    }

    /**
     * Inner so it can call the activity's setResult and finish. Bridge calls arrive on a WebView
     * background thread, not the main thread.
     */
    inner class JSBridge {
        /***
         * 用户注册成功以后
         */
        @JavascriptInterface
        fun sendRegisteResultMsg(params: String) {
            LogTools.d("打印交互数据3$params")
            val intent = Intent()
            intent.putExtra("registerData", params)

            // Returns result code 0, with the page's raw string under "registerData" for the
            // caller to parse.
            setResult(0, intent)
            finish()
        }

        @JavascriptInterface
        fun sendLoginFailMsg(params: String) {
            LogTools.d("打印交互数据1$params")
        }
    }

    /**
     * 基于用户设备的语言设置，返回参数给WebView
     */
    private fun getLocalLanguager(): String {
            // Matching is by substring on the language tag. "zh-Hans-CN" gives "zh-chs", while
            // "zh-TW" has no "zh-Hant" and falls through to "en".
            val localLang = Locale.getDefault().toLanguageTag()
            if (localLang.contains("zh-Hans") || localLang.contains("zh-CN")) {
                return "zh-chs"
            } else if (localLang.contains("zh-Hant")) {
                return "zh-cht"
            } else if (localLang.contains("ko-KR")) {
                return "ko-kr"
            } else {
                return "en"
            }
        }

    override fun getViewModel(): Class<RegisterActivityViewModel> {
        return RegisterActivityViewModel::class.java
    }


    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.title_bar_left_iv) {
            this.finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //当点击返回按钮时
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //能否后退，如果不能后退，就直接后退Activity
            if (binding.registerPwv.canGoBack()) {
                binding.registerPwv.goBack()
                // Returning true consumes the key, so the activity stays open while the page has
                // history.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A plain public method rather than an override. It must be called from a layout callback for
     * the margin to follow the keyboard.
     */
    fun onGlobalLayout() {
        addKeyBoardListener()
    }

    /**
     * 保持底部始终在软件盘的顶部
     */
    private fun addKeyBoardListener() {
        val visibleBottom = DeviceUtil.visibleBottom
        // The height hidden below the visible area, for example 2400 − 1600 = 800 pixels when the
        // keyboard is open.
        val diff = window.decorView.height - visibleBottom
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        val bottomMargin = layoutParams.bottomMargin
        // Setting layoutParams triggers another layout pass. The equality check stops that from
        // repeating, and an unfocused window is left alone.
        if (hasWindowFocus() && bottomMargin != diff) {
            // 底部高度变化超过屏幕高度的1/3
            val maxChanged = DeviceUtil.height / 3

            if (diff > maxChanged) {
                // In both branches the bottom margin becomes diff, which lifts the content above
                // the keyboard.
                layoutParams.setMargins(0, 0, 0, diff)
                binding.root.layoutParams = layoutParams
            } else {
                layoutParams.setMargins(0, 0, 0, diff)
                binding.root.layoutParams = layoutParams
            }
        }
    }

    private fun stopJump() {
        binding.registerPwv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
