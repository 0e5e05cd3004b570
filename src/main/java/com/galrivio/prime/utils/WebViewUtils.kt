/*
 * Applies one fixed set of WebView settings: JavaScript on, pinch zoom without on-screen controls,
 * text auto-sizing at 100 percent scale, fixed default and minimum font sizes, wide viewport with
 * overview mode, and no HTTP cache.
 */
package com.galrivio.prime.utils

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewUtils {
    //设置WebView 参数
    @SuppressLint("SetJavaScriptEnabled")
    fun setSettings(webView: WebView) {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.textZoom = 100 //字体的缩放
        webSettings.builtInZoomControls = false //是否可缩放
        // Paired with loadWithOverviewMode below, so a page wider than the screen opens zoomed out
        // to fit its width.
        webSettings.useWideViewPort = true // 关键点  使网页自适应手机屏幕宽度
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        //适应手机屏幕分辨率  固定字体大小
        webSettings.setDefaultFixedFontSize(16)
        webSettings.minimumFontSize = 12
        webSettings.defaultFontSize = 16
        webSettings.minimumLogicalFontSize = 12
        webSettings.loadWithOverviewMode = true //自适应手机屏幕
        //关闭缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }
}
