/*
 * Shows a titled web page in a WebView set up by WebViewUtils. initData reads title, url and isNet
 * from the arguments, applies the shared settings and a plain WebViewClient, then loads the URL.
 * For isNet pages it also disables caching and exposes this fragment to JavaScript as "Android",
 * so the page can call getLoginMsg to close the screen. The back button walks the WebView history
 * before finishing.
 */
package com.galrivio.prime.module.view.open.forgetpassword

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentForgetpasswordWebBinding
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.WebViewUtils
import com.galrivio.prime.utils.dtoast.showToast

class ForgetPasswordWebFragment : BaseFragment<FragmentForgetpasswordWebBinding,BaseViewModel>() ,View.OnClickListener{
    companion object {
        fun newInstance(args: Bundle): ForgetPasswordWebFragment {
            val fragment = ForgetPasswordWebFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var isNet = false
    private var title = ""
    private var url = ""
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun initData() {
        val bundle = arguments
        // Without arguments there is nothing to load, so the screen closes after showing a toast.
        if (bundle==null){
            R.string.data_defect.showToast()
            finish()
            return
        }
        title = bundle.getString("title","")
        url = bundle.getString("url","")
        isNet = bundle.getBoolean("isNet")
        WebViewUtils.setSettings(binding.webPwebview)
        binding.webPwebview.setActivity(activity)
        resetWebClient()
        binding.title=title
        if (isNet){
            binding.webPwebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // The interface is added before loadUrl so that the page's scripts can reach the
            // Android object on this load.
            binding.webPwebview.addJavascriptInterface(this, "Android")
            binding.webPwebview.loadUrl(url)
        }else{
            binding.webPwebview.loadUrl(url)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_forgetpassword_web
    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click=this
    }
    @JavascriptInterface
    fun getLoginMsg() {
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                onBackPressed()
            }
        }
    }
    /**重置 WebViewClient*/
    private fun resetWebClient() {
        // An empty subclass keeps link navigation inside this WebView instead of handing it to an
        // external browser.
        binding.webPwebview.webViewClient = object : WebViewClient() {

        }
    }
    private fun onBackPressed() {
        if (binding.webPwebview.canGoBack()) {
            binding.webPwebview.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
