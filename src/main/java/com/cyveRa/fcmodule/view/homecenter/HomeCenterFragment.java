/*
 * A personal-center screen that shows the signed-in user's avatar, account number, nickname,
 * family group number and app version, and sends taps to account, family, push-status, help,
 * agreement, feedback and sign-out flows. initView fills the parts read straight from the CACHE
 * store, and initData starts the view model fetches and binds its LiveData to the binding. Several
 * screens are opened with request codes 0, 1 and 100, and onActivityResult reacts to the result
 * codes they return. The binding's "no push" flag comes from the parent MainFragment when this
 * fragment is shown again, and is recomputed when an event with push type 9 arrives.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseFragment;
import com.cyveRa.common.custom_view.dialog.NoOpenServiceDialog;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ImageUtil;
import com.cyveRa.common.utils.NotificationUtil;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.eventbus.EventBusData;
import com.cyveRa.common.utils.eventbus.EventBusUtils;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.HomeCenterFragmentBinding;
import com.cyveRa.fcmodule.model.LoginModel;
import com.cyveRa.fcmodule.view.homecenter.viewmodel.HomeCenterViewModel;
import com.cyveRa.fcmodule.view.main.MainFragment;

import java.lang.ref.WeakReference;

public class HomeCenterFragment extends BaseFragment<HomeCenterFragmentBinding, HomeCenterViewModel> implements View.OnClickListener {

    @Override
    public Class<HomeCenterViewModel> getViewModel() {
        return HomeCenterViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_center_fragment;
    }

    @Override
    protected void initView() {
        binding.setClick(this);

        // The avatar URL is built from the cached member id "m_id", and the same call runs again
        // after a request-100 result so that a changed picture is reloaded.
        ImageUtil.showNetCircleImage(binding.homeCenterUserFace, FcNetUrl.getNetImageUrl(SpUtils.CACHE.getString("m_id")));
        String famcodeNumber = SpUtils.CACHE.getString("family_number");
        // The guideline's top margin is 48dp when a family number exists and 0dp when it does not,
        // so the rows below it move with the family number row.
        ConstraintLayout.LayoutParams gParams = (ConstraintLayout.LayoutParams) binding.homeCenterGuideLine1.getLayoutParams();
        if (!TextUtils.isEmpty(famcodeNumber)) {
            // The number is built as "+", then the cached country code, then the family number.
            // For example, code "1" and number "5551234" give "+15551234" before PhoneUtil.format.
            binding.setFamilyNumber(PhoneUtil.format("+" + SpUtils.CACHE.getString("country_code") + famcodeNumber));
            gParams.topMargin = DeviceUtil.dip2px(48);
            binding.homeCenterGuideEmptyView.setVisibility(View.VISIBLE);
        } else {
            gParams.topMargin = DeviceUtil.dip2px(0);
            binding.homeCenterGuideEmptyView.setVisibility(View.GONE);
        }
        // The margin was changed on the params object, and setting that object back makes the view
        // lay out again with the new value.
        binding.homeCenterGuideLine1.setLayoutParams(gParams);

        // 处理沉浸状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.homeCenterStateBar.getLayoutParams();
        // The spacer takes the device's status bar height, so content starts below the status bar.
        layoutParams.height = DeviceUtil.getStateBarHeight();
        binding.homeCenterStateBar.setLayoutParams(layoutParams);
    }

    @Override
    public void onHiddenChanged(boolean bl) {
        super.onHiddenChanged(bl);
        // A false value means the fragment has just become visible, so the push flag is read again
        // from the parent.
        if (!bl) {
            setIsNoPush();
        }
    }

    @Override
    protected void initData() {
        binding.setVersion("V " + DeviceUtil.getVersionName());
        viewModel.getUserInfo();
        viewModel.getLoginUsersInfo();
        // The persisted "username" is shown first and is replaced by the invitee from userInfo
        // once a non-null value arrives.
        binding.setNumber(SpUtils.LASTING.getString("username"));
        // 获取配置
        LoginModel.getConfig(null);

        // Each true emission refetches the login user info, which in turn updates the nickname
        // through the observer below.
        viewModel.loginUserInfoSucc.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.getLoginUsersInfo();
            }
        });
        viewModel.userInfo.observe(this, groupInfoBean -> {
            if (groupInfoBean != null) {
                binding.setNumber(groupInfoBean.getInvitee());
            }
        });
        viewModel.loginUserInfo.observe(this, loginUserInfoBean -> {
            binding.setNickname(loginUserInfoBean.getNick_name());
        });
        // A long press on the version text calls upload_sipLog(true). Returning false leaves the
        // long click unconsumed.
        binding.homeCenterVersionNumber.setOnLongClickListener(v -> {
            LoginModel.upload_sipLog(true);
            return false;
        });
        binding.homeCenterFamilyNumberTv.setOnLongClickListener(v -> {
            // The formatted family number currently held by the binding is passed together with
            // the pressed view.
            viewModel.showCloneDialog(v,binding.getFamilyNumber());
            return false;
        });
    }

    @Override
    public void onClick(View view) {
        // Only the account, family account and feedback entries are gated by checkServiceState.
        // The other entries open without that check.
        switch (view.getId()) {
            case R.id.home_center_account:
                if (NoOpenServiceDialog.checkServiceState()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberId", SpUtils.CACHE.getString("m_id"));
                    // Request code 100 is shared with the family member screen, and
                    // onActivityResult treats result 100 or 101 as a profile change and result 1
                    // as leaving the family group.
                    SkipUtil.fragment2ActivityForResult(this, mActivity, MemberDetailActivity.class, bundle, 100);
                }
            break;
            case R.id.home_center_family_account:
                if (NoOpenServiceDialog.checkServiceState()) {
                    SkipUtil.fragment2ActivityForResult(this, mActivity, FamilyMemberActivity.class, 100);
                }
            break;
            case R.id.home_center_no_gms:   // GMS信息
                // The availability check answers through a callback. When push is available, the
                // GMS info screen opens with request code 0. When it is not, the type-9 event
                // handled in getEventMessage is posted and the NoGms screen opens.
                NotificationUtil.checkPushIsAvailable(isAvailable -> {
                    if (isAvailable) {
                        SkipUtil.fragment2ActivityForResult(mFragment, mActivity, GmsInfoActivity.class, 0);
                    } else {
                        // 跳转显示推送未设置
                        EventBusUtils.post("", 9);
                        SkipUtil.skipActivity(NoGmsActivity.class);
                    }
                });
            break;
            case R.id.home_center_service_agreement:    // 服务协议
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNet", true);
                bundle.putString("title", ResourcesUtils.getString(R.string.service_agreement));
                bundle.putString("url", FcNetUrl.getServiceAgreement());
                // The agreement page is opened without a result. The help page below uses request
                // code 1, whose result may carry a "number" extra.
                SkipUtil.skipActivity(WebActivity.class, bundle);
            break;
            case R.id.home_center_sign_out:
                signOutDialog();
            break;
            case R.id.home_center_use_help:   // 使用帮助
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isNet", true);
                bundle1.putString("title", ResourcesUtils.getString(R.string.use_help));
                bundle1.putString("url", FcNetUrl.getUseHelp());
                SkipUtil.fragment2ActivityForResult(this, mActivity, WebActivity.class, bundle1, 1);
            break;
            case R.id.home_center_user_feedback:
                if (NoOpenServiceDialog.checkServiceState()) {
                    SkipUtil.skipActivity(UserFeedBackActivity.class);
                }
            break;
        }

    }

    /**
     * 退出登录
     */
    private void signOutDialog() {
        // Push token cleanup runs only when the callback reports true.
        viewModel.signOutDialog(new WeakReference<>(mActivity),aBoolean -> {
            if (aBoolean){
                LoginModel.cleanPushToken();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // When the GMS info screen returns 110, a type-9 event with a null payload is
                // posted so the push flag is recomputed.
                if (resultCode == 110) {
                    EventBusUtils.post(null, 9);
                }
            break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The number is forwarded only when the help page returns RESULT_OK with a
                    // non-null "number" extra, and it is reposted as an event of type 7.
                    if (data != null && data.getStringExtra("number") != null) {
                        String number = data.getStringExtra("number");
                        EventBusUtils.post(number, 7);
                    }
                }
            break;
            case 100:
                // 更新图片或者昵称
                if (resultCode == 100 || resultCode == 101) {
                    ImageUtil.showNetCircleImage(binding.homeCenterUserFace, FcNetUrl.getNetImageUrl(SpUtils.CACHE.getString("m_id")));
                    viewModel.getUserInfo();
                } else if (resultCode == 1) {
                    // 退出家庭组
                    viewModel.quitFamilyGroup(aBoolean -> {
                        binding.setFamilyNumber(SpUtils.CACHE.getString("family_number"));
                    });
                }
            break;
        }
    }

    @Override
    public <C> void getEventMessage(EventBusData<C> data) {
        super.getEventMessage(data);
        // When push is available, the flag is true if notification permission is off or battery
        // optimization is not ignored. When push is not available, the flag is set true only while
        // the cached "ispush_dialod" flag is false, and is otherwise left as it was.
        if (data.getPushType() == 9) {
            NotificationUtil.checkPushIsAvailable(isAvailable -> {
                if (isAvailable) {
                    binding.setIsNoPush(!NotificationUtil.isPermissionOpen() || !PhoneUtil.isIgnoringBatteryOptimizations(mActivity));
                } else {
                    if (!SpUtils.CACHE.getBoolean("ispush_dialod")) {
                        binding.setIsNoPush(true);
                    }
                }
            });
        }
    }

    private void setIsNoPush() {
        // The fragment must be hosted inside a MainFragment, because the parent is cast directly
        // and its isNoGmsShow field is read.
        boolean isNoPush = ((MainFragment) getParentFragment()).isNoGmsShow;
        binding.setIsNoPush(isNoPush);
    }
}
