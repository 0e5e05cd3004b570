// Stand-in for AgentWeb (com.just.agentweb): gives the layout that holds the WebView.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebCreator {
    private final FrameLayout webParentLayout;
    private final WebView webView;

    WebCreator(FrameLayout webParentLayout, WebView webView) {
        this.webParentLayout = webParentLayout;
        this.webView = webView;
    }

    public FrameLayout getWebParentLayout() {
        return webParentLayout;
    }

    public WebView getWebView() {
        return webView;
    }
}
