/*
 * Hosts a WebView for a page whose title, url and isNet flag arrive in the activity bundle; when
 * there is no bundle, it shows a toast and closes. The page can call two JavaScript methods on an
 * object named "Android", and both only log the string they receive. Link navigation stays inside
 * this WebView, and the back key first walks back through the WebView's history before leaving the
 * activity.
 */
package com.cyveRa.fcmodule.view.init;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.common.utils.WebViewUtils;
import com.cyveRa.databinding.ActivityLoginWebBinding;

public class LoginWebActivity extends BaseActivity<ActivityLoginWebBinding, BaseViewModel> implements View.OnClickListener {


    /**
     * These fields are filled from the bundle in initData and are not read anywhere else in this
     * class.
     */
    private String title;
    private String url;
    private boolean isNet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_web;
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

            // The WebView settings, zoom options, JavaScript interface and client are all set up
            // before loadUrl, so the first page load already has them.
            WebViewUtils.setSettings(binding.loginWebPwebview);
            binding.loginWebPwebview.getSettings().setSupportZoom(true); //开启缩放
            binding.loginWebPwebview.getSettings().setBuiltInZoomControls(true); //显示缩放控件

            // Page scripts reach the bridge as window.Android, for example
            // window.Android.sendLoginFailMsg(msg).
            binding.loginWebPwebview.addJavascriptInterface(new JSBridge(), "Android");
            binding.loginWebPwebview.setActivity(this);

            stopJump();
            binding.setTitle(title);
            if (isNet) {
                binding.loginWebPwebview.loadUrl(url);
            } else {
                binding.loginWebPwebview.loadUrl(url);
            }
        } else {
            ToastUtil.showToastShortOne(R.string.data_defect);
            finish();
        }
    }


    //网页跳转仍在本WebView内加载
    private void stopJump() {
        // Returning the default result from WebViewClient, which is false, makes the WebView load
        // the tapped link itself instead of passing it to another app.
        binding.loginWebPwebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_bar_left_iv) {
            finish();

        }
    }

    //返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history while there is one. Only when the first page is
        // reached does the key fall through and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.loginWebPwebview.canGoBack()) {
            binding.loginWebPwebview.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private class JSBridge {
        @JavascriptInterface
        public void sendLoginSuccessMsg(String str) {
            LogUtils.d("打印返回信息1=" + str);
        }

        @JavascriptInterface
        public void sendLoginFailMsg(String str) {
            LogUtils.d("打印返回信息2=" + str);
        }

    }
}
