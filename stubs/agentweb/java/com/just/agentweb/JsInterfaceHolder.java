// Stand-in for AgentWeb (com.just.agentweb): adds JavaScript interfaces to the WebView.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
