/*
 * Drives the login screen: it fills a fixed country-code list, shows it in a bottom popup, sends
 * password logins and SMS code requests through OkHttpUtils, and runs the resend countdown.
 * Results come back through RxJava Consumer callbacks and the time LiveData. initCountryData must
 * run before showCountryCode, because the popup's adapter reads the same list field, which starts
 * empty. A successful login hands the tokens to LoginModel and stores the login time in SpUtils.
 */
package com.cyveRa.fcmodule.view.init.viewmodel;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.FormSubmissionCallBack;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.dialog.LoadingDiglog;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.utils.EncryptionUtils;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.common.utils.TimeUtil;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.PopupwindowCountryListBinding;
import com.cyveRa.fcmodule.bean.LoginCountryBean;
import com.cyveRa.fcmodule.bean.LoginResponseBean;
import com.cyveRa.fcmodule.bean.VerificationResponseBean;
import com.cyveRa.fcmodule.model.LoginModel;
import com.cyveRa.fcmodule.view.init.adapter.LoginCountryAdapter;
import com.galrivio.imetis.constant.EVENT_LEVEL;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {
    //登陆时的等待时长
    public MutableLiveData<Integer> time=new MutableLiveData<>();
    private LoginModel loginModel=new LoginModel();
    /**
     * Shared by initCountryData, which refills it, and the popup adapter, which displays it.
     */
    private ArrayList<LoginCountryBean> list=new ArrayList<>();
    /**
     * Kept so showCountryCode can skip opening a second popup while one is showing.
     */
    private PopupWindow popupWindow;

    /**
     * 初始化手机国家码以及其他必要输入栏
     */

    public void initCountryData(Consumer<LoginCountryBean> countryBeanConsumer) {
        // getCountryData appends, so clearing first keeps repeated calls from listing each country
        // twice.
        list.clear();
        getCountryData();
        // RxJava's Consumer.accept may throw, hence the catch; the first entry, China with +86,
        // becomes the default selection.
        try {
            countryBeanConsumer.accept(list.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户登录
     *
     * @param isPhoneLogin        判断是否为手机号登录
     * @param countryCode         用户国家码
     * @param loginName           登陆用户名（手机号或者邮箱）
     * @param pwd                 登陆密码
     * @param lifecycleOwner      用以监视生命周期
     * @param countryBeanConsumer 后续操作
     */
    public void login(boolean isPhoneLogin, String countryCode, String loginName, String pwd, LifecycleOwner lifecycleOwner, Consumer<Boolean> countryBeanConsumer) {
        // An empty name or password returns silently, without calling the consumer or showing any
        // message.
        if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(pwd)) return;
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("login_name", loginName);
        mMap.put("password", pwd);
        mMap.put("client_id", ResourcesUtils.getString(R.string.login_projectType));
        mMap.put("client_secret", "YOUR_CLIENT_SECRET");
        mMap.put("grant_type", "user_login_in");
        mMap.put("scopes", "familycloud_mobileplus_api");
        // Email logins omit country_code; both kinds post to the same email_login endpoint.
        if (isPhoneLogin) {
            mMap.put("country_code", countryCode);
        }

        OkHttpUtils.getInstance().formSubmissionToUI(true, false, FcNetUrl.email_login, mMap, new TypeToken<LoginResponseBean>() {
                }, new FormSubmissionCallBack<LoginResponseBean>() {
                    @Override
                    public void onSucc(LoginResponseBean loginResponseBean) {
                        // An empty access token counts as failure even though the request itself
                        // succeeded; the early return also skips saving login_time.
                        if (TextUtils.isEmpty(loginResponseBean.getAccess_token())) {//登录失败
                            ToastUtil.showToastShort(ResourcesUtils.getString(R.string.login_faile));
                            LoadingDiglog.clossLoadingDialog();
                            reportLoginfail(loginResponseBean.toString());
                            return;
                        } else {//保存用户登录信息
                            // This method never calls countryBeanConsumer itself; it is only
                            // passed on to saveAndGetData together with lifecycleOwner.
                            loginModel.saveAndGetData(loginResponseBean.getAccess_token(), loginResponseBean.getRefresh_token(), loginResponseBean.getToken_type(), lifecycleOwner,countryBeanConsumer);
                            //获取手机用户信息
                            LoginModel.netGetLoginUsersInfo(null);
                        }
                        //保存登录的时间
                        String s = TimeUtil.getyyyyMMdd_HHmm(System.currentTimeMillis());
                        // Stored only after a non-empty token, as the current time formatted by
                        // TimeUtil.
                        SpUtils.LASTING.putString("login_time", s);

                    }

                    @Override
                    public void onError(String message, @Nullable Throwable throwable) {
                        super.onError(message, throwable);
                        // After the base error handling, the failure is reported too; a missing
                        // throwable is reported as the text "throwable is null".
                        reportLoginfail(throwable==null?"throwable is null":throwable.getMessage());
                    }
                }
        );
    }

    /**
     * @param loginError 返回的错误信息
     * @des 上报用户登录时的错误信息
     */
    private void reportLoginfail(String loginError) {
        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("loginError", loginError);
        // Each failure is recorded as an ERROR-level event carrying the given text under the key
        // loginError.
        IMetisUtil.recordEvent("event_login_error_info", ResourcesUtils.getString(R.string.imetis_login_error_info), errorMap, true, EVENT_LEVEL.ERROR);
    }

    /**
     * 获取手机验证码
     *
     * @param phoneNum
     * @param countryCode
     */
    public void verificationCode(String phoneNum, String countryCode) {
        // The number is validated with "+" and the country code prefixed; an invalid one returns
        // without sending a request.
        if (!PhoneUtil.checkPhoneNumber("+" + countryCode + phoneNum, false, true)) {
            return;
        }
        // Insertion order matches the order in which the sign string below lists the fields.
        LinkedHashMap<String, Object> mMap = new LinkedHashMap<>();
        mMap.put("client_id", "familycloud");
        mMap.put("country_code", countryCode);
        mMap.put("nation_code", "");
        mMap.put("phone", phoneNum);
        String scret = "familycloud-" + phoneNum;

        // The sign is the uppercase MD5 of a key, then each field name followed by its value in
        // map order, then the key again; the key is itself the uppercase MD5 of "familycloud-"
        // plus the phone number.
        String st = EncryptionUtils.md5(scret).toUpperCase();
        mMap.put("sign", EncryptionUtils.md5(st + "client_id" + "familycloud" + "country_code" + countryCode + "nation_code" + "" + "phone" + phoneNum + st).toUpperCase());
        OkHttpUtils.getInstance().formSubmissionToUI(true, true, FcNetUrl.verificationcode, mMap, new TypeToken<VerificationResponseBean>() {
                }, new FormSubmissionCallBack<VerificationResponseBean>() {
                    @Override
                    public void onSucc(VerificationResponseBean verificationResponseBean) {
                        // The loading dialog closes on every parsed response, before the result is
                        // checked.
                        LoadingDiglog.clossLoadingDialog();
                        if (verificationResponseBean.isSuccess()) {
                            // Only a successful send starts the resend countdown.
                            countDown();
                        } else {
                            switch (verificationResponseBean.getCode()) {
                                case "102"://手机号未注册
                                    ToastUtil.showToastShortOne(R.string.user_mobile_number_is_not_registered);
                                    break;
                                case "103"://达到短信验证码上限
                                    ToastUtil.showToastShortOne(R.string.the_number_of_times_has_been_used_out_today);
                                    break;
                                // Every other code gets the generic failure message.
                                default:
                                    ToastUtil.showToastShortOne(R.string.get_verificationcode_faile);
                                    break;
                            }
                        }
                    }
                }
        );
    }


    /**
     * 数字开始倒计时，登录界面等候时间
     */
    private void countDown(){
        // The first 60 is posted at once; the loop below then posts 59 down to 0 and then -1, one
        // per second, since it still runs when the count is 0.
        time.postValue(60);
        // A one-element array lets the anonymous Runnable change the count, which a captured local
        // variable could not.
        int[] mTime={60};
        ThreadPoolUtil.getSingleThread().submit(new Runnable() {
            @Override
            public void run() {
                while(mTime[0]>=0){
                    SystemClock.sleep(1000);
                    mTime[0]--;
                    // postValue rather than setValue, because this runs off the main thread.
                    time.postValue(mTime[0]);
                }
            }
        });
    }

    /**
     * 显示包含国家码的popuwindow
     */

    public void showCountryCode(WeakReference<Activity> intance, View view, Consumer<LoginCountryBean> countryBeanConsumer) {
        // A second call while the popup is showing does nothing; a dismissed popup is replaced by
        // a fresh one.
        if(popupWindow!=null && popupWindow.isShowing()){
            return;
        }
        // -1 is MATCH_PARENT for both width and height, so the popup fills the window.
        popupWindow=new PopupWindow(-1,-1);
        PopupwindowCountryListBinding countryListBinding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.popupwindow_country_list, null, false);
        popupWindow.setContentView(countryListBinding.getRoot());
        countryListBinding.popupwindowCountryRv.setLayoutManager(new LinearLayoutManager(intance.get()));
        // Picking a row passes its bean to the caller and then dismisses; an exception from the
        // consumer is printed and the popup still closes.
        LoginCountryAdapter loginCountryAdapter = new LoginCountryAdapter(list, new ListItemOnclickInte<LoginCountryBean>() {
            @Override
            public void onItemclick(int viewId, int position, LoginCountryBean data) {
                try {
                    countryBeanConsumer.accept(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });
        countryListBinding.popupwindowCountryRv.setAdapter(loginCountryAdapter);
        // The layout's click binding dismisses without choosing a country.
        countryListBinding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Focusable, so the popup receives key events such as back while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopWindowAnimStyle);
        popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    /**
     * 获取国家码数据
     */
    private ArrayList<LoginCountryBean> getCountryData() {
        
        // Insertion order sets the list order, and index 0 is the default that initCountryData
        // hands out; the United States and Canada share +1.
        LoginCountryBean china = new LoginCountryBean(ResourcesUtils.getString(R.string.china), R.drawable.china,"+86");
        LoginCountryBean american = new LoginCountryBean(ResourcesUtils.getString(R.string.american), R.drawable.american,"+1");
        LoginCountryBean canada = new LoginCountryBean(ResourcesUtils.getString(R.string.canada), R.drawable.canada,"+1");
        LoginCountryBean singapore = new LoginCountryBean(ResourcesUtils.getString(R.string.singapore), R.drawable.singapore,"+65");
        LoginCountryBean australia = new LoginCountryBean(ResourcesUtils.getString(R.string.australia), R.drawable.australia,"+61");
        list.add(china);
        list.add(american);
        list.add(canada);
        list.add(singapore);
        list.add(australia);

        // Returns the field itself, not a copy.
        return list;
    }
    /**
     * 根据当前手机设置的语言参数获取登陆服务器所需要的类型参数
     */
    public String getLocalLanguager() {
        // Matching is by substring of the BCP 47 tag: zh-Hans-CN gives zh-chs, zh-Hant-TW gives
        // zh-cht, ko-KR gives ko-kr, and anything else, including a plain zh-CN tag without a
        // script, gives en.
        String languager = Locale.getDefault().toLanguageTag();
        if(languager.contains("zh-Hans")){
            return "zh-chs";
        }else if(languager.contains("zh-Hant")){
            return "zh-cht";
        }else if(languager.contains("ko-KR")){
            return "ko-kr";
        }
        return "en";
    }
}
