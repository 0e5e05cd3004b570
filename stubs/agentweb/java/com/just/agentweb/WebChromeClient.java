// Stand-in for AgentWeb (com.just.agentweb): the library's chrome client is a plain android.webkit.WebChromeClient here.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
