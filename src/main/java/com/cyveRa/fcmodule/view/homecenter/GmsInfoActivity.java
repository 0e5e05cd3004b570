/*
 * Shows whether notifications are allowed and whether the app is exempt from battery optimisation,
 * and opens the system screens that change these or the auto-start setting. onResume re-reads both
 * flags each time the user returns from those screens and posts an event with code 9 through
 * EventBusUtils. Leaving through back or the title bar's back icon sets result 110.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.NotificationUtil;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.eventbus.EventBusUtils;
import com.cyveRa.databinding.ActivityGmsInfoBinding;
import com.cyveRa.fcmodule.view.homecenter.viewmodel.GmsInfoViewModel;

import io.reactivex.functions.Consumer;

public class GmsInfoActivity extends BaseActivity<ActivityGmsInfoBinding, GmsInfoViewModel>
        implements View.OnClickListener {


    @Override
    public Class<GmsInfoViewModel> getViewModel() {
        return GmsInfoViewModel.class;
    }

    @Override
    protected void initView() {
        binding.setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setClick(this);
    }

    @Override
    protected void initData() {
        NotificationUtil.checkPushIsAvailable(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The push check result is only logged and is not bound to the layout.
                LogUtils.d("打印数据---"+aBoolean);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gms_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_bar_left_iv:
                onBackPressed();
                break;
            case R.id.gms_info_text3:
                DeviceUtil.requestNotify(this);
                break;
            case R.id.gms_info_text6:
                if (mActivity != null) {
                    // An app that is already exempt gets the general exemption list; otherwise the
                    // user is asked to exempt this package.
                    if (PhoneUtil.isIgnoringBatteryOptimizations(mActivity)) {
                        // 已经忽略电池优化
                        try {
                            // Both battery optimisation settings actions exist only from API 23,
                            // so older devices do nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                                mActivity.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                            return;
                        // 请求忽略电池优化
                        try {
                            Intent intent = new Intent();
                            String packageName = BaseApplication.getIns().getPackageName();
                            PowerManager pm = (PowerManager) BaseApplication.getIns().getSystemService(Context.POWER_SERVICE);
                            // Checks again through PowerManager; if the app is exempt by now, the
                            // list opens instead of the request dialog.
                            if (pm.isIgnoringBatteryOptimizations(packageName)) {
                                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                            } else {
                                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                                // The request action needs a "package:" URI naming the app to
                                // exempt.
                                intent.setData(Uri.parse("package:" + packageName));
                            }
                            mActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.gms_info_text9:
                viewModel.startToAutoStartSetting();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are read fresh on each resume, because the user may have changed them in
        // system settings.
        binding.setIspush(NotificationUtil.isPermissionOpen());
        binding.setIsBackground(PhoneUtil.isIgnoringBatteryOptimizations(mActivity));
        EventBusUtils.post("",9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK for request code 100 marks the background flag true without asking
        // PowerManager again.
        if(resultCode == Activity.RESULT_OK && requestCode == 100){
            binding.setIsBackground(true);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives 110.
        setResult(110);
        super.onBackPressed();
    }
}
