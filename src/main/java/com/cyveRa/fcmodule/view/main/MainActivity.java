/*
 * Chooses the first screen for a single fragment container and swaps screens in place through
 * replaceFragment. A stored "isintoguide" flag that is unset or true shows the guide page;
 * otherwise the view model's stored login data selects the login screen or the main screen.
 * Network registration starts in initView and ends in onDestroy. Leaving the app by back press
 * needs two presses within two seconds.
 */
package com.cyveRa.fcmodule.view.main;

import android.widget.Toast;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseFragment;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.databinding.ActivityMainBinding;
import com.cyveRa.fcmodule.view.init.GuidePageFragment;
import com.cyveRa.fcmodule.view.init.LoginFragment;
import com.cyveRa.fcmodule.view.main.viewmodel.MainViewModel;

import java.lang.ref.WeakReference;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    private static final long WAIT_TIME = 2000L;
    private long TOUCH_TIME = 0;

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void initView() {

        // The default of true means a fresh install with no stored flag starts on the guide page.
        if (SpUtils.LASTING.getBoolean("isintoguide", true)) {
            replaceFragment(new GuidePageFragment());
        } else {
            if (viewModel.isHaveLoginData()) {
                replaceLoginFragment();

            } else {
                replaceMainFragment();
            }
        }
        viewModel.registerNet();
    }


    private void replaceFragment(BaseFragment fragment) {

        getSupportFragmentManager().beginTransaction().replace(R.id.main_fl, fragment).commit();
    }

    public void replaceLoginFragment() {

        // Storing false here means every later launch skips the guide once the login screen has
        // been reached.
        SpUtils.LASTING.putBoolean("isintoguide", false);
        replaceFragment(new LoginFragment());


    }

    public void replaceMainFragment() {

        DeviceUtil.turnOffKeyboard(binding.mainFl);
        replaceFragment(new MainFragment());
        // Passing a WeakReference lets the view model reach the activity for the permission prompt
        // without keeping it alive after it is destroyed.
        viewModel.showRequestPermission(new WeakReference<>(this));

    }

    @Override
    public void onBackPressed() {
        //如果两次点击时间大于2秒则不退出应用
        if ((System.currentTimeMillis() - TOUCH_TIME) < WAIT_TIME) {
            super.onBackPressed();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(this, R.string.press_again_exit,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerNet in initView.
        viewModel.unregisterNet();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean getStatuBarFontColor() {
        return false;
    }
}
