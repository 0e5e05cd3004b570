/*
 * Shows one family member's avatar, name, remark, login email or phone, and service plan, and lets
 * the signed-in user change their own avatar and edit the remark. The member data arrives through
 * the view model's groupInfoBean, loaded from the launch bundle and reloaded whenever isRefresh
 * emits. An avatar change runs through the album (101) or the camera (102), then CropPicActivity
 * (103). A crop result of 100 reloads the picture, stores a timestamp and sets result 100 for the
 * caller.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.custom_view.popupwindow.EditNamePop;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ImageUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.PhotoUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.ActivityMemberDetailBinding;
import com.cyveRa.fcmodule.view.homecenter.viewmodel.MemberDetailViewModel;

import java.io.IOException;

public class MemberDetailActivity extends BaseActivity<ActivityMemberDetailBinding, MemberDetailViewModel> implements View.OnClickListener {
    /**
     * These three request codes tie each picker result back to its step in onActivityResult.
     */
    private static final int SYS_PHOTO_CODE = 101;
    private static final int CAMERA_PHOTO_CODE = 102;
    private static final int CLIP_PHOTO_CODE = 103;

    EditNamePop editNamePop = new EditNamePop();
    /**
     * This holds the camera output URI from the moment the camera starts until the 102 result
     * arrives. The album branch reads its URI from the result intent instead.
     */
    private Uri picPath;

    @Override
    public Class<MemberDetailViewModel> getViewModel() {
        return MemberDetailViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_detail;
    }

    @Override
    protected void initView() {
        binding.setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setClick(this);
    }

    @Override
    protected void initData() {
        // The member to show comes from the launch bundle. HomeCenterFragment passes "memberId"
        // there. netGetCenter supplies the plan shown through liveData.
        viewModel.getMemberInfo(mBundle);
        viewModel.netGetCenter();
        viewModel.groupInfoBean.observe(this, groupInfoBean -> {
            if (groupInfoBean==null){
                return;
            }
            binding.setTitle(groupInfoBean.getMember_name());
            ImageUtil.showNetCircleImage(binding.memberDetailFace, FcNetUrl.getNetImageUrl(groupInfoBean.getM_id()));
            binding.setNickName(groupInfoBean.getMember_name());
            binding.setRemark(groupInfoBean.getNickname());
            // An account containing "@" is shown as the email, with the phone row set to the "no
            // add" text. Any other account, such as "15551234", is shown as the phone.
            String account = groupInfoBean.getInvitee();
            if (account.contains("@")) {
                binding.setLoginEmail(account);
                binding.setLoginPhone(ResourcesUtils.getString(R.string.no_add));
            } else {
                binding.setLoginEmail(ResourcesUtils.getString(R.string.no_add));
                binding.setLoginPhone(account);
            }
        });
        viewModel.liveData.observe(this, personalCenterBean -> {
            binding.setServicePlan(personalCenterBean.getPlan());
        });
        // Any isRefresh emission, true or false, reloads the member with the no-argument
        // getMemberInfo.
        viewModel.isRefresh.observe(this, aBoolean -> viewModel.getMemberInfo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SYS_PHOTO_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Uri picPath = data.getData();
            Bundle bundle = new Bundle();
            bundle.putString("picUrl", picPath.toString());
            SkipUtil.skipActivityForResult(CropPicActivity.class, bundle, CLIP_PHOTO_CODE);
        } else if (requestCode == CAMERA_PHOTO_CODE && resultCode == Activity.RESULT_OK && picPath != null) {
            Bundle bundle = new Bundle();
            bundle.putString("picUrl", picPath.toString());
            SkipUtil.skipActivityForResult(CropPicActivity.class, bundle, CLIP_PHOTO_CODE);
        } else if (requestCode == CLIP_PHOTO_CODE && resultCode == 100) {
            // 更新了图片
            SpUtils.CACHE.putLong("user_pictime", System.currentTimeMillis());
            Drawable resource = binding.memberDetailFace.getDrawable();
            // This reload reads m_id from the member already loaded, and passes the current
            // drawable together with the URL.
            ImageUtil.showNetCircleImage(binding.memberDetailFace, resource, FcNetUrl.getNetImageUrl(viewModel.groupInfoBean.getValue().getM_id()));
            // Result 100 makes HomeCenterFragment's request-100 handler reload the avatar and user
            // info.
            setResult(100);
        }

    }

    private void showSelectDialog() {
        viewModel.showSelectDialog(integer -> {
            switch (integer) {
                case R.id.select_picture_album_iv:  // 相册
                    PhotoUtils.startSystemPhotoSelector(mActivity, SYS_PHOTO_CODE);
                break;
                case R.id.select_picture_camera_iv:     //相机
                    // accept runs once the CAMERA permission is granted. If startCamera throws an
                    // IOException, it is logged and picPath keeps its earlier value.
                    PermissionUtil.reqPermission(new IRequestPermission() {
                        @Override
                        public void accept() {
                            try {
                                picPath = PhotoUtils.startCamera(mActivity, CAMERA_PHOTO_CODE);
                            } catch (IOException e) {
                                LogUtils.e(e);
                            }
                        }
                    }, Manifest.permission.CAMERA);
                break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left_iv:
                finish();
            break;
            case R.id.member_detail_face:
                // The picture can be changed only when the loaded member's m_id matches the cached
                // m_id of the signed-in user.
                if (viewModel.groupInfoBean.getValue() != null && TextUtils.equals(viewModel.groupInfoBean.getValue().getM_id(), SpUtils.CACHE.getString("m_id"))) {
                    // 用户自己才能更换图片
                    showSelectDialog();
                }
            break;
            case R.id.member_detail_remark:
                // The dialog title reads "add" when the remark is empty and "edit" otherwise. On
                // submit, the keyboard is hidden before the new text is sent to editGroupInfo.
                String title = ResourcesUtils.getString(TextUtils.isEmpty(binding.getRemark()) ? R.string.add_remark : R.string.edit_remark);
                editNamePop.show(binding.memberDetailRemark, 30, title, ResourcesUtils.getString(R.string.input_remark), s -> {
                    DeviceUtil.turnOffKeyboard(binding.memberDetailRemark);
                    viewModel.editGroupInfo(s);
                });
            break;
        }
    }
}
