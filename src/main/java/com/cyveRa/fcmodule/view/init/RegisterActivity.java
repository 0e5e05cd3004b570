/*
 * Shows the registration web page in a WebView and adds a culture code, taken from the device
 * locale, to the page address. The page can call JavaScript methods on an object named "Android",
 * and a success message closes the activity, which returns control to the screen that started it
 * for a result. On each global layout pass, the root view's bottom margin is set to the height
 * hidden below the visible area, so the form stays above the soft keyboard. The back key walks the
 * WebView history before leaving.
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
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.ActivityRegisterBinding;

import java.util.Locale;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, BaseViewModel> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        binding.setLeftDrawable(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setClick(this);
        binding.registerPwv.loadUrl(FcNetUrl.getRegisterHtmlUrl() + "&culture=" + getLocalLanguager());
        binding.registerPwv.getSettings().setJavaScriptEnabled(true);
        binding.registerPwv.addJavascriptInterface(new JSBridge(), "Android");
        binding.registerPwv.setActivity(this);
    }

    @Override
    protected void initData() {
        stopJump();
    }

    private String getLocalLanguager() {
        // Matches parts of the BCP 47 tag: "zh-Hans-CN" becomes "zh-chs", "zh-Hant-TW" becomes
        // "zh-cht", and "ko-KR" becomes "ko-kr". Any other tag, including "ko" alone or "zh-CN"
        // with no script subtag, becomes "en".
        String language = Locale.getDefault().toLanguageTag();
        if (language.contains("zh-Hans"))
            language = "zh-chs";
        else if (language.contains("zh-Hant"))
            language = "zh-cht";
        else if (language.contains("ko-KR"))
            language = "ko-kr";
        else
            language = "en";
        return language;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_bar_left_iv) {
            finish();
        }
    }


    @Override
    public void onGlobalLayout() {
        addKeyBoardListener();
    }

    private void addKeyBoardListener() {
        int newVisibleDisplayHeight = DeviceUtil.getVisibleBottom();
        // The offset is the number of pixels hidden below the visible area. For example, a 2340px
        // decor view with a visible bottom of 1500 gives an offset of 840.
        int offset = mActivity.getWindow().getDecorView().getHeight() - newVisibleDisplayHeight;
        // Exits when the margin already equals the offset. Without this check, each
        // setLayoutParams would trigger another layout pass and run the same adjustment again.
        if (!mHasFocus ||
                !checkDeviceHasNavigationBar() ||
                layoutParams.bottomMargin == offset) {
            return;
        }


        // An offset larger than a third of the screen height is treated as the keyboard being
        // open. With a 2340px screen, 840 is above the 780 threshold.
        if (offset > DeviceUtil.getHeight() / 3) {//键盘打开
            layoutParams.setMargins(0, 0, 0, offset);
            binding.getRoot().setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(0, 0, 0, offset);
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }

    //网页跳转仍在本WebView内加载
    private void stopJump() {
        // Keeps link navigation inside registerPwv by returning the default false result.
        binding.registerPwv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    //返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the registration page history before falling through to close the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.registerPwv.canGoBack()) {
            binding.registerPwv.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The bridge is exposed to page scripts as window.Android, and only the annotated methods can
     * be called from the page.
     */
    private class JSBridge {

        @JavascriptInterface
        public void sendLoginFailMsg(String str) {
            LogUtils.d("打印交互数据1" + str);
        }

        @JavascriptInterface
        public void sendLoginSuccessMsg(String str) {
            LogUtils.d("打印交互数据2" + str);
            // A success message from the page closes the activity, so the user returns to the
            // screen that launched the registration.
            finish();
        }
    }
}
