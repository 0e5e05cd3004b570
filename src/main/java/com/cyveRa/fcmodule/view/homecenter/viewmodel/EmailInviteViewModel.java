/*
 * Sends an invite for the given invitee, then asks the user whether to add the result to the local
 * member list. inviteGroupMember posts the invitee to the invite endpoint. On success the parsed
 * bean goes to addShowMakeSureDialog, which builds a bottom dialog on the current top activity.
 * Confirming hands the bean and callBack to the repository; cancelling only closes the dialog.
 */
package com.cyveRa.fcmodule.view.homecenter.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.DialogAddMembermakesureBinding;
import com.cyveRa.fcmodule.bean.InviteMemberBean;
import com.cyveRa.fcmodule.db.repository.UserListRepository;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class EmailInviteViewModel extends BaseViewModel {

    public UserListRepository repository = new UserListRepository();
    //回调
    public MutableLiveData<Boolean> callBack = new MutableLiveData<>();

    /**
     * 邀请联系人
     *
     * @param invitee_num 被邀请人
     */
    public void inviteGroupMember(String invitee_num) {
        // The only field sent is invitee.
        HashMap map = new HashMap();
        map.put("invitee", invitee_num);
        // The TypeToken lets the response be parsed as a NetResponseBean wrapping an
        // InviteMemberBean. Only onSucc is overridden here.
        OkHttpUtils.getInstance().netRequest(2, FcNetUrl.Member_Invite, map, new TypeToken<NetResponseBean<InviteMemberBean>>() {
        }, new RequestNetCallBack<InviteMemberBean>() {

            @Override
            public void onSucc(InviteMemberBean bean) {
                addShowMakeSureDialog(bean);

            }
        });
    }

    /**
     * 是否将被邀请成员加入列表
     *
     * @param result 邀请结果
     */
    public void addShowMakeSureDialog(InviteMemberBean result) {
        // The content is fixed at 344 by 245 dp, while the window itself is full screen width and
        // wraps its height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DeviceUtil.dip2px(344), DeviceUtil.dip2px(245));
        // A dialog needs an activity context, so it is built on whichever activity is on top when
        // the response arrives.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(BaseApplication.getTopActivity());
        Dialog dialog;
        dialog = new Dialog(activityWeakReference.get(), R.style.LoadingDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window waitdialogWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes = waitdialogWindow.getAttributes();
        attributes.width = DeviceUtil.getWidth();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.horizontalMargin = 0;
        attributes.verticalMargin = 0;
        // Bottom gravity, full width and zero margins make the dialog sit along the screen's
        // bottom edge.
        waitdialogWindow.setGravity(Gravity.BOTTOM);
        waitdialogWindow.setAttributes(attributes);
        waitdialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
        DialogAddMembermakesureBinding binding =
                DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_add_membermakesure, null, false);

        dialog.setContentView(binding.getRoot(), layoutParams);
        binding.setInvite(result.getInvitee());
        // Any invitee id other than the string "0", null included, marks the invitee as an
        // existing member.
        binding.setIsMember(!TextUtils.equals(result.getInvitee_id() ,"0"));
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_add_makesure_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_add_makesure_ok:
                        //添加到数据库
                        repository.addGroupInfo(result, callBack);
                        // The dialog closes right after the entry is handed to the repository; any
                        // result is left to callBack.
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }
}
