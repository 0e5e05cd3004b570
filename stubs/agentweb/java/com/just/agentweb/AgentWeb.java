// Stand-in for AgentWeb (com.just.agentweb, not served by any registry here): a plain android.webkit.WebView
// placed in the given parent, with just the builder chain and members the app calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class AgentWeb {

    private final FrameLayout parentLayout;
    private final WebView webView;

    private AgentWeb(FrameLayout parentLayout, WebView webView) {
        this.parentLayout = parentLayout;
        this.webView = webView;
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings(webView.getSettings());
    }

    public WebCreator getWebCreator() {
        return new WebCreator(parentLayout);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(webView);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    /** Goes one page back in the WebView history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebChromeClient webChromeClient;
        private android.webkit.WebViewClient webViewClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The progress line of the library is not drawn here. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            FrameLayout layout = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            layout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(webViewClient != null ? webViewClient : new android.webkit.WebViewClient());
            if (parent != null) {
                parent.addView(layout, layoutParams != null ? layoutParams : new ViewGroup.LayoutParams(-1, -1));
            }
            return new PreAgentWeb(new AgentWeb(layout, webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * ready() returns the same object and does nothing else in this stub. In AgentWeb it runs
         * the instance's deferred setup before a page is loaded; here createAgentWeb has already
         * made the WebView, turned on JavaScript and set its clients.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
