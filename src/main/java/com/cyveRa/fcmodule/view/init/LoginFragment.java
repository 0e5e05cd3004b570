/*
 * Drives a login screen with two modes, SMS verification code or name and password, chosen by the
 * smsLogin flag on the binding. The loginSwitch label always names the mode that is not active, so
 * it reads as the action of switching. The last login name lives in SpUtils.LASTING under
 * "username": it is restored when the view is built, saved on each login attempt and cleared when
 * the mode is switched. The get-code button is enabled and coloured from two inputs, whether the
 * name field is empty and the countdown value published by the view model. Registration runs in
 * RegisterActivity for a result, and a returned "name" prefills the form in password mode.
 */
package com.cyveRa.fcmodule.view.init;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseFragment;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.FragmentLoginBinding;
import com.cyveRa.fcmodule.bean.LoginCountryBean;
import com.cyveRa.fcmodule.view.homecenter.WebActivity;
import com.cyveRa.fcmodule.view.init.viewmodel.LoginViewModel;
import com.cyveRa.fcmodule.view.main.MainActivity;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class LoginFragment extends BaseFragment<FragmentLoginBinding, LoginViewModel> implements View.OnClickListener {

    /**
     * True means the password is shown as plain text. It is flipped after each tap on the eye
     * icon.
     */
    private boolean islook = false;

    @Override
    public Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected boolean getStatuBarFontColor() {
        return true;
    }

    @Override
    protected void initView() {
        binding.setClick(this);
        setListener();
        //每次验证后，loginname的值还存在字段栏中，所以每次返回这个界面，判断一下验证码能否点击
        isClick(binding.getLoginname());
        binding.setLoginSwitch(ResourcesUtils.getString(R.string.user_name_password_login));
        binding.setSmsLogin(true);//默认就是验证码登录
        binding.setLoginname(SpUtils.LASTING.getString("username"));//帐号
        if (DeviceUtil.isApkInDebug()) {//开发环境
            binding.setLoginname("tester@demo.example");//default for test
            binding.setPassword("PASSWORD_PLACEHOLDER");//default for test
        }

        //获取焦点的显示：返回登录界面，劫持返回键的改变了loginswitch的值，所以需要重新判断，同时需要清空输入框
        if (!TextUtils.isEmpty(binding.getLoginname())) {
            if (binding.getLoginname().contains("@"))//有@就取反，说明是邮箱，就设置为false
                binding.setSmsLogin(false);
            else //说明不是邮箱，就还是显示短信验证码登录
                binding.setSmsLogin(true);
        } else binding.setSmsLogin(false);
        // Shows the other mode's label: when smsLogin is false, the switch offers SMS-code login,
        // and when it is true, it offers name and password login.
        binding.setLoginSwitch(ResourcesUtils.getString(!binding.getSmsLogin() ? R.string.short_message_verification_code_login : R.string.user_name_password_login));//设置smslogin的值（取反）


        // The get-code and register links are drawn underlined.
        binding.loginVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.loginRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.loginLogo.getLayoutParams();
        // Puts the logo 75dp below the status bar. For example, a 72px status bar plus dip2px(75)
        // of 225px gives a top margin of 297px.
        layoutParams.topMargin = DeviceUtil.getStateBarHeight() + DeviceUtil.dip2px(75);
        binding.loginLogo.setLayoutParams(layoutParams);
    }


    private void setListener() {
        //文本变化监听
        binding.loginLetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString())) { //非空，就改变颜色
                    isClick(s.toString());
                } else { //如果为空，就不让点击了,同时颜色改变
                    isClick(s.toString());
                }
            }
        });
    }

    /**
     * An empty name makes the get-code button grey and not clickable. Any non-empty name gives it
     * the highlight colour and makes it clickable.
     */
    private void isClick(String loginname) {
        binding.loginVerificationCode.setTextColor(TextUtils.isEmpty(loginname) ? ResourcesUtils.getColor(android.R.color.darker_gray) : Color.parseColor("#FF9100"));
        binding.loginVerificationCode.setClickable(!TextUtils.isEmpty(loginname));
    }

    @Override
    protected void initData() {

        // The observer is tied to this fragment's lifecycle, so countdown ticks update the button
        // only while the fragment is active.
        viewModel.time.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                checkCountDown(integer);
            }
        });
        // Supplies the initial country code. Later calls read it through getCountryCode(), so it
        // has to be set before login or a code request.
        viewModel.initCountryData(new Consumer<LoginCountryBean>() {
            @Override
            public void accept(LoginCountryBean loginCountryBean) throws Exception {
                refreshCountryCodeUI(loginCountryBean);
            }
        });
    }

    /**
     * A null or non-positive value restores the "get code" state and makes the button clickable. A
     * positive value such as 42 shows "42" followed by the countdown tip and blocks clicks until
     * the count reaches 0.
     */
    private void checkCountDown(Integer time) {
        if (time == null || time <= 0) { //是null 或者就是0时
            binding.loginVerificationCode.setText(ResourcesUtils.getString(R.string.get_verification_code));
            binding.loginVerificationCode.setTextColor(Color.parseColor("#6E89F9"));
            binding.loginVerificationCode.setStrokeColor(Color.parseColor("#6E89F9"));
            binding.loginVerificationCode.setClickable(true);
        } else {
            binding.loginVerificationCode.setText(time + ResourcesUtils.getString(R.string.countDown_tip));
            binding.loginVerificationCode.setTextColor(Color.parseColor("#DB5555"));
            binding.loginVerificationCode.setStrokeColor(Color.parseColor("#DB5555"));
            binding.loginVerificationCode.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.login_cl://登录

                userLogin();

                break;
            case R.id.login_country_code_cl://国家代码

                DeviceUtil.turnOffKeyboard(binding.loginCountryCodeCl);
                showCountryCode();


                break;
            case R.id.login_email_password_eye://输入密码可见

                // Sets the opposite state: a visible password is masked again, and a masked one is
                // shown as plain text.
                if (islook) { // islook 为true 表示密码可见
                    binding.loginEmailPassword.setTransformationMethod(new PasswordTransformationMethod());
                    binding.loginEmailPasswordEye.setImageResource(R.drawable.login_password_hide);
                } else {

                    binding.loginEmailPassword.setTransformationMethod(null);
                    binding.loginEmailPasswordEye.setImageResource(R.drawable.login_password_show);

                }

                // Puts the cursor back at the end of the password after the transformation change.
                // An empty password is skipped because there is nothing to select.
                if (!TextUtils.isEmpty(binding.getPassword())) {
                    binding.loginEmailPassword.setSelection(binding.getPassword().length());
                }

                islook = !islook;

                break;
            case R.id.login_forget_password://忘记密码

                Bundle mBundle = new Bundle();
                mBundle.putBoolean("isNet", true);
                mBundle.putString("title", ResourcesUtils.getString(R.string.retrieve_password));
                // Adds the culture parameter to the password-recovery URL, so the page matches the
                // app language.
                mBundle.putString("url", FcNetUrl.retrievePassword() + "&culture=" + viewModel.getLocalLanguager());
                SkipUtil.skipActivity(WebActivity.class, mBundle);

                break;
            case R.id.login_register://注册
                // The result comes back through onActivityResult, which does not look at the
                // request code.
                SkipUtil.fragment2ActivityForResult(this, mActivity, RegisterActivity.class, 0);
                break;

            case R.id.login_type_switch://密码登录 切换

                // Switching mode clears the name field, the password field and the stored
                // username, so a name from one mode is not reused in the other.
                binding.setSmsLogin(!binding.getSmsLogin());
                binding.setLoginSwitch(ResourcesUtils.getString(binding.getSmsLogin() ? R.string.user_name_password_login : R.string.short_message_verification_code_login));
                binding.setPassword(ResourcesUtils.getString(R.string.empty));
                binding.setLoginname("");
                //清除保存的用户名
                if (!TextUtils.isEmpty(SpUtils.LASTING.getString("username")))
                    SpUtils.LASTING.putString("username", "");
                break;

            case R.id.login_verification_code://获取验证码
                if (TextUtils.isEmpty(binding.getLoginname())) {
                    ToastUtil.showToastShort(ResourcesUtils.getString(R.string.please_input_loginname));
                    return;
                }
                // Strips the plus sign from the country code, so "+44" is sent as "44".
                viewModel.verificationCode(binding.getLoginname(), binding.getCountryCode().replace("+", ""));

                break;

        }

    }

    //用户登录
    private void userLogin() {
        DeviceUtil.turnOffKeyboard(binding.loginCountryCodeTv);
        // The name is stored before the login result is known, so the next visit restores it even
        // if this attempt fails.
        SpUtils.LASTING.putString("username", binding.getLoginname());//把当前用户名保存

        // The same plus-free country code is used as for the code request. The callback swaps the
        // host MainActivity to its main fragment.
        viewModel.login(binding.getSmsLogin(), binding.getCountryCode().replace("+", ""), binding.getLoginname(), binding.getPassword(), LoginFragment.this, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                //去主页面操作
                ((MainActivity) mActivity).replaceMainFragment();
            }
        });
    }

    private void showCountryCode() {
        // The activity is passed through a WeakReference, and the picked country is written back
        // through the same refreshCountryCodeUI as the initial data.
        viewModel.showCountryCode(new WeakReference<>(mActivity), binding.loginCountryCodeCl, new Consumer<LoginCountryBean>() {
            @Override
            public void accept(LoginCountryBean loginCountryBean) throws Exception {
                refreshCountryCodeUI(loginCountryBean);

            }
        });
    }


    private void refreshCountryCodeUI(LoginCountryBean loginCountryBean) {
        binding.setCountryCode(loginCountryBean.getCountryCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the returned intent carries a non-empty "name". The newly registered name
        // is then shown in password mode, and the switch label offers SMS-code login.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("name"))) {
            ToastUtil.showToastShort(R.string.register_succ);//显示
            binding.setLoginname(data.getStringExtra("name"));
            binding.setSmsLogin(false);//进入后，默认密码登录
            binding.setLoginSwitch(ResourcesUtils.getString(R.string.short_message_verification_code_login));
        }
    }
}
