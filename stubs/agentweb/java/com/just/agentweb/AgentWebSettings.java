// Stand-in for AgentWeb (com.just.agentweb): the settings holder of the WebView.
package com.just.agentweb;

import android.webkit.WebSettings;

public class AgentWebSettings {
    private final WebSettings webSettings;

    AgentWebSettings(WebSettings webSettings) {
        this.webSettings = webSettings;
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }
}
