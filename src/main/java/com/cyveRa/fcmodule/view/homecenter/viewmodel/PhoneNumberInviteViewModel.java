/*
 * Drives inviting a group member by phone number. checkNumber parses and validates the typed
 * number, then inviteGroupMember posts it to the invite endpoint as "countryCode,nationalNumber".
 * On success, addShowMakeSureDialog shows a confirmation dialog whose OK button hands the server's
 * InviteMemberBean to UserListRepository.addGroupInfo together with the callBack LiveData.
 * showCountryCode is separate: it drops a small picker under a view and returns the tapped code's
 * text to the caller.
 */
package com.cyveRa.fcmodule.view.homecenter.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.Phonenumber;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.DialogAddMembermakesureBinding;
import com.cyveRa.databinding.PopCountryCodeBinding;
import com.cyveRa.fcmodule.bean.InviteMemberBean;
import com.cyveRa.fcmodule.db.repository.UserListRepository;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class PhoneNumberInviteViewModel extends BaseViewModel {
    public UserListRepository repository = new UserListRepository();
    /**
     * Passed to the repository when the user confirms, so its observers learn the outcome of
     * adding the member; this class never sets it itself.
     */
    public MutableLiveData<Boolean> callBack = new MutableLiveData<>();
    /**
     * Kept as a field so the picker's click handler can dismiss it. It is nulled after each
     * selection and replaced on every showCountryCode call.
     */
    private PopupWindow popupWindow;

    //检查号码
    public boolean checkNumber(String phoneNumber) {
        // Empty or null input only shows the empty-number toast. A number that cannot be parsed,
        // or that parses but fails PhoneUtil.checkPhoneNumber, shows the same restricted-region
        // toast. Only a passing number triggers the invite. The return value is false in every
        // branch, so results arrive through toasts and the later dialog.
        if (!TextUtils.isEmpty(phoneNumber)) {
            Phonenumber.PhoneNumber number = PhoneUtil.getPhoneNumber(phoneNumber);
            if (number == null) {
                ToastUtil.showToastShort(R.string.fc_only_send_to_usa_cna);
                return false;
            }
            if (PhoneUtil.checkPhoneNumber(number)) {
                // For example, country code 1 with national number 2025550123 is sent as
                // "1,2025550123".
                inviteGroupMember(number.getCountryCode() + "," + number.getNationalNumber());
            } else {
                ToastUtil.showToastShort(R.string.fc_only_send_to_usa_cna);
            }
        } else {
            ToastUtil.showToastShort(R.string.phone_number_is_empty);
        }
        return false;
    }

    //邀请入群
    public void inviteGroupMember(String phoneNum) {
        HashMap params = new HashMap<>();
        params.put("invitee", phoneNum);
        // Only onSucc is handled here, so the confirm dialog appears only after a successful
        // response.
        OkHttpUtils.getInstance().netRequest(2, FcNetUrl.Member_Invite,
                params, new TypeToken<NetResponseBean<InviteMemberBean>>() {},
                new RequestNetCallBack<InviteMemberBean>() {
                    @Override
                    public void onSucc(InviteMemberBean bean) {
                        addShowMakeSureDialog(bean);
                    }
                });
    }

    public void addShowMakeSureDialog(InviteMemberBean bean) {
        // Content size of 344 by 245 dp converted to pixels and applied in setContentView below,
        // while the window itself spans the full screen width.
        ViewGroup.LayoutParams lp_popup = new ViewGroup.LayoutParams(DeviceUtil.dip2px(344.0F), DeviceUtil.dip2px(245.0F));
        // The dialog is built on whichever activity is currently on top, because a view model has
        // no activity of its own.
        WeakReference<Context> contextWeakReference = new WeakReference<>(BaseApplication.getTopActivity());
        Dialog dialog = new Dialog(contextWeakReference.get(), R.style.LoadingDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = DeviceUtil.getWidth();
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0;
        lp.verticalMargin = 0;
        // Bottom gravity, zero margins and the pop animation make the dialog appear from the
        // screen's lower edge.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
        DialogAddMembermakesureBinding dialogBitding = DataBindingUtil.inflate(ResourcesUtils.getInflater(),
                R.layout.dialog_add_membermakesure, null, false);
        dialog.setContentView(dialogBitding.getRoot(), lp_popup);
        dialogBitding.setInvite(bean.getInvitee());
        // The layout's isMember flag is true for any invitee_id other than the string "0".
        dialogBitding.setIsMember(!TextUtils.equals(bean.getInvitee_id(), "0"));
        dialogBitding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_add_makesure_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_add_makesure_ok:
                        // Confirming starts the repository add before dismissing, while cancel
                        // only dismisses. Clicks on any other bound view fall through and leave
                        // the dialog open.
                        repository.addGroupInfo(bean, callBack);
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * The callBack parameter shadows the LiveData field, so inside this method callBack is the
     * caller's Consumer that receives the chosen code.
     */
    public void showCountryCode(View anchorView, Consumer<String> callBack) {
        PopCountryCodeBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(),
                R.layout.pop_country_code, null, false);
        // The popup is 140 dp wide and as tall as its content. It is focusable so it takes input
        // focus while shown.
        popupWindow = new PopupWindow(binding.getRoot(), DeviceUtil.dip2px(140.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.country_code_cn_code:
                        try {
                            // Passes the tapped row's label text unchanged. Consumer.accept may
                            // throw a checked exception, so failures are only printed.
                            callBack.accept(binding.countryCodeCnCode.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.country_code_us_code:
                        try {
                            callBack.accept(binding.countryCodeUsCode.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Any click routed to this listener, whichever code it chose, closes the popup and
                // clears the field.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        popupWindow.showAsDropDown(anchorView);
    }
}
