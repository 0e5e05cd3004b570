/*
 * WebView with a horizontal ProgressBar added as a child at its top edge. A WebChromeClient
 * installed in init moves the bar as a page loads and hides it when loading reaches 100.
 */
package com.galrivio.prime.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * 顶部带加载进度条的WebView
 */
class ProgressWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Matches the 0..100 range that WebChromeClient reports.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
    }

    /** 页面所在的Activity */
    private var mActivity: Activity? = null

    init {
        // The bar is 3 dp tall in pixels, at least 1 px, and full width. WebView's LayoutParams
        // place it at x 0, y 0.
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, (3 * resources.displayMetrics.density).toInt().coerceAtLeast(1), 0, 0))
        // Setting another webChromeClient from outside replaces this one, and the bar then stops
        // updating.
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
                // Hidden at 100 and shown again as soon as a new load reports less.
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    fun setActivity(activity: Activity?) {
        mActivity = activity
    }
}
