// Stand-in for AgentWeb (com.just.agentweb): the library's view client is a plain android.webkit.WebViewClient here.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
