// Stand-in for AgentWeb (com.just.agentweb): gives the layout that holds the WebView.
package com.just.agentweb;

import android.widget.FrameLayout;

public class WebCreator {
    private final FrameLayout webParentLayout;

    WebCreator(FrameLayout webParentLayout) {
        this.webParentLayout = webParentLayout;
    }

    public FrameLayout getWebParentLayout() {
        return webParentLayout;
    }
}
