/*
 * Shows a page from the url, title and isNet extras in a WebView, closing at once with a toast
 * when no extras bundle arrives. For network pages it turns off caching and exposes this activity
 * to page scripts as "Android", so a page can close the screen or ask to contact customer service.
 * The WebViewClient records each page start in currentPageUrl, and contactCustomerService acts
 * only when that page has the scheme, host and port of the first url. Back first walks the WebView
 * history and finishes when it is empty.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.common.utils.WebViewUtils;
import com.cyveRa.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding, BaseViewModel> implements View.OnClickListener {
    private boolean isNet;

    private String url;
    private String title;
    /**
     * Written by onPageStarted on the UI thread and read by isPageFromLoadedOrigin from the
     * JavaScript bridge thread, hence volatile.
     */
    private volatile String currentPageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        binding.setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setClick(this);
    }

    @Override
    protected void initData() {
        if (mBundle != null) {
            title = mBundle.getString("title");
            url = mBundle.getString("url");
            isNet = mBundle.getBoolean("isNet");

            WebViewUtils.setSettings(binding.webPwebview);
            binding.webPwebview.getSettings().setSupportZoom(true);
            binding.webPwebview.getSettings().setBuiltInZoomControls(true);
            binding.webPwebview.getSettings().setJavaScriptEnabled(true);
            binding.webPwebview.setActivity(this);

            stopJump();
            binding.setTitle(title);
            // The "Android" bridge is added only for network pages; local pages load with the
            // default cache mode and no bridge.
            if (isNet) {
                binding.webPwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webPwebview.addJavascriptInterface(this, "Android");
                binding.webPwebview.loadUrl(url);
            } else
                binding.webPwebview.loadUrl(url);
        } else {
            ToastUtil.showToastShortOne(R.string.data_defect);
            finish();
        }
    }

    // Keeps link navigation inside this WebView and tracks the page being shown.
    private void stopJump() {
        binding.webPwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // Set before the page loads, so the origin check sees the page now being shown.
                currentPageUrl = pageUrl;
                super.onPageStarted(view, pageUrl, favicon);
            }
        });
    }

    /**
     * Compares against the url first loaded, not the page that led here; Uri.getPort is -1 when no
     * port is written, so the same https host with and without ":443" counts as a different
     * origin.
     */
    private boolean isPageFromLoadedOrigin() {
        String pageUrl = currentPageUrl;
        // Before any page has started, or when no url came in, the check returns false.
        if (url == null || pageUrl == null) {
            return false;
        }
        Uri start = Uri.parse(url);
        Uri current = Uri.parse(pageUrl);
        return TextUtils.equals(start.getScheme(), current.getScheme())
                && TextUtils.equals(start.getHost(), current.getHost())
                && start.getPort() == current.getPort();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_bar_left_iv) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the WebView before leaving the screen.
        if (binding.webPwebview.canGoBack()) {
            binding.webPwebview.goBack();
        } else {
            finish();
        }
    }

    /**
     * Callable from page script as Android.getLoginMsg() and simply closes the screen.
     */
    @JavascriptInterface
    public void getLoginMsg() {
        finish();
    }

    @JavascriptInterface
    public void contactCustomerService(final String number) {
        // Calls are ignored unless the current page shares the loaded url's origin, so pages on
        // another host reached by navigation are ignored.
        if (!isPageFromLoadedOrigin()) {
            return;
        }
        LogUtils.d("使用帮助拨打客服" + PhoneUtil.format(number));
        // With the service switch on and the block flag off, the formatted number goes back to the
        // caller as a result extra; otherwise it is handed to DeviceUtil.callSystem unformatted.
        if (SpUtils.CACHE.getBoolean("isopen_service") && !SpUtils.CACHE.getBoolean("is_block")) {
            Bundle bundle = new Bundle();
            bundle.putString("number", PhoneUtil.format(number));
            // The extras are added to the launching Intent itself, which is then returned with
            // RESULT_OK.
            getIntent().putExtras(bundle);
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            DeviceUtil.callSystem(number);
        }
    }
}
