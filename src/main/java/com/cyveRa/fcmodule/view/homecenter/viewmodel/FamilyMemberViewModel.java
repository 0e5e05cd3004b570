/*
 * Backs the family-member screens: it builds bottom-anchored dialogs and a popup that report the
 * user's choice through RxJava Consumer callbacks, reads a picked contact's phone numbers from the
 * contacts provider, and hands member loading, refreshing and deletion to UserListRepository and
 * LoginModel. The results of the repository calls come back through the isRequestMemberSucc and
 * isDeleteUserSucc LiveData fields, which are passed into those calls, rather than through return
 * values. isNotSysMember also stores the looked-up group record in userBean, so that field is null
 * until that query has run. Methods that take a WeakReference to an activity return early once the
 * reference has been cleared.
 */
package com.cyveRa.fcmodule.view.homecenter.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.dialog.MakeSureDialog;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.databinding.DialogDeleteMemberMakesureBinding;
import com.cyveRa.databinding.DialogMultipleContactBinding;
import com.cyveRa.databinding.PopInvitaionMemberBinding;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.db.repository.UserListRepository;
import com.cyveRa.fcmodule.model.LoginModel;
import com.cyveRa.fcmodule.view.homecenter.adapter.DialogMultipleContactAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 描述：家庭成员相关的viewmodel
 */
public class FamilyMemberViewModel extends BaseViewModel {

    public UserListRepository repository = new UserListRepository();
    public MutableLiveData<Boolean> isRequestMemberSucc = new MutableLiveData<>();//是否请求成功家庭成员
    public MutableLiveData<Boolean> isDeleteUserSucc = new MutableLiveData<>();//是否删除家庭成员
    /**
     * Written only by isNotSysMember, on an io thread; it stays null until that lookup has
     * finished.
     */
    public GroupInfoBean userBean;

    private LoginModel loginModel = new LoginModel();
    public int maxMember = 5;//家庭成员最大数量




    /**
     * 删除与其他人确定弹窗
     */
    public void deleteshowMakeSureDialog(WeakReference<Activity> mActivity, GroupInfoBean bean,Consumer<Boolean> booleanConsumer) {
        // A live activity is needed as the dialog's context, so nothing is shown once it has been
        // collected.
        if(mActivity.get()==null)return;
        // The content view is fixed at 344 by 168 dp, while the window itself is set below to the
        // full device width and a wrapped height.
        final int width = DeviceUtil.dip2px(344);
        final int height = DeviceUtil.dip2px(168);
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        Dialog dialog = new Dialog(mActivity.get(), R.style.LoadingDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width =  DeviceUtil.getWidth();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.horizontalMargin = 0.0f;
        params.verticalMargin = 0.0f;
        // Bottom gravity, zero margins and full width together make the dialog sit at the screen
        // bottom like a sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
        DialogDeleteMemberMakesureBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(),
                R.layout.dialog_delete_member_makesure, null, false);
        dialog.setContentView(binding.getRoot(), layoutParams);
        // The name line prefers the nickname and falls back to the invitee value when the nickname
        // is empty; with a null bean the name is left unset.
        if(bean!=null)
        binding.setName(TextUtils.isEmpty(bean.getNickname())?bean.getInvitee():bean.getNickname());
        binding.setAppname(ResourcesUtils.getString(R.string.app_name));
        // Only OK reports back, passing true before dismissing; cancel, back and outside taps just
        // close the dialog, so the consumer is never called with false.
        binding.setClick(v -> {
            switch (v.getId()){
                case R.id.dialog_delete_makesure_ok:
                    // An exception thrown by the callback is logged rather than propagated, so the
                    // dialog is still dismissed.
                    try {
                        booleanConsumer.accept(true);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                    dialog.dismiss();
                    break;
                case R.id.dialog_delete_makesure_cancel:
                    dialog.dismiss();
                    break;
            }
        });
        dialog.show();
    }


    /**
     * 退出家庭群组确定弹窗
     */
    public void quitFamilyGroupMakeSureDialog(WeakReference<Activity> mActivity, GroupInfoBean bean,Consumer<Boolean> booleanConsumer) {
        if(mActivity.get()==null)return;
        // The inner consumer receives the dialog's boolean result; only true is forwarded to the
        // caller, and a callback exception is logged.
        MakeSureDialog.makeSureDialog(ResourcesUtils.getString(R.string.quit_family_group_make_sure),ResourcesUtils.getString(R.string.cancel),ResourcesUtils.getString(R.string.quit),"#999999","#FF0000", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    try {
                        booleanConsumer.accept(true);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                }
            }
        });
    }

    /**
     * 获取响应联系人
     */
    public void getContacts(Intent data, WeakReference<Activity> mActivity) {
        // data is the result Intent of a contact pick; without it or a live activity there is
        // nothing to read.
        if (data == null || mActivity.get()==null) {
            return;
        }
        Activity activity = mActivity.get();
        Uri uri = data.getData();
        if (data.getData() == null) {
            return;
        }
        ArrayList<String> phoneNumberList = new ArrayList<>();
        String displayName = "";
        // Queries the picked contact's row with all columns; only the first row is used.
        Cursor cur = activity.getContentResolver().query(uri, null, null, null, null);
        if (cur.moveToFirst()) {
            displayName = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String hasPhone = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
            // HAS_PHONE_NUMBER comes back as a string; "1" maps to true and any other value, such
            // as "0", maps to false.
            boolean has = Boolean.parseBoolean(hasPhone.equalsIgnoreCase("1") ? "true" : "false");
            if (has) {
                // Fetches every phone row whose CONTACT_ID equals the contact's _ID, so a contact
                // with three numbers adds three entries to the list.
                Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                while (phones.moveToNext()) {
                    String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNumberList.add(phoneNumber);
                }
                phones.close();
            }
            cur.close();
        }
        // Two or more numbers open the picker dialog, and an empty list shows a short toast; a
        // list with exactly one number is not acted on in this method.
        if (phoneNumberList.size() > 0) {
            if (phoneNumberList.size() != 1) {
                showContactDialog(displayName,phoneNumberList,mActivity);
            }
        }else{
            ToastUtil.showToastShort("该联系人没有电话号码");
        }
    }


    /**
     * 多个联系人弹出框
     */
    private void showContactDialog(String displayName, ArrayList<String> phoneNumberList,WeakReference<Activity> mActivity) {
        if(mActivity.get()==null)return;
        // Height grows with the number count up to a cap, in dp terms: one number gives 85 + 67 =
        // 152, two give 170 + 67 = 237, and three or more are held at 200 + 67 = 267.
        int height = (int)(phoneNumberList.size() < 3 ? phoneNumberList.size()*DeviceUtil.dip2px(85)  : DeviceUtil.dip2px(200))+DeviceUtil.dip2px(67);
        final int width = DeviceUtil.dip2px(344);
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        Dialog dialog = new Dialog(mActivity.get(), R.style.LoadingDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width =  DeviceUtil.getWidth();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.horizontalMargin = 0.0f;
        params.verticalMargin = 0.0f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
        DialogMultipleContactBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(),
                R.layout.dialog_multiple_contact, null, false);
        dialog.setContentView(binding.getRoot(), layoutParams);
        binding.dialogMultipieContactRv.setLayoutManager(new LinearLayoutManager(mActivity.get()));
        // Tapping any number only dismisses the dialog; the chosen item is not passed anywhere
        // from here.
        DialogMultipleContactAdapter adapter = new DialogMultipleContactAdapter(phoneNumberList, new ListItemOnclickInte<String>() {
            @Override
            public void onItemclick(int viewId, int position, String item) {
                dialog.dismiss();
            }
        });
        binding.dialogMultipieContactRv.setAdapter(adapter);
        // Only the cancel id is handled; other clicks routed to this listener are ignored.
        binding.setClick(v -> {
            switch (v.getId()){
                case R.id.dialog_multipie_contact_cancel:
                    dialog.dismiss();
                    break;
            }
        });
        dialog.show();
    }

    /**
     * 获取家庭群组成员，获取家庭成员列表
     */
    public void getFamilyMember(){
        // The fetch runs only when the cached isopen_service flag is true; otherwise
        // isRequestMemberSucc is left untouched.
        if(SpUtils.CACHE.getBoolean("isopen_service")){
            repository.netGetUsers(false,true,isRequestMemberSucc);
        }
    }

    /**
     * 刷新家庭列表
     */
    public void refreshFamilyList(LifecycleOwner lifecycleOwner, Consumer<Boolean> booleanConsumer){
        // The lifecycle owner and the consumer go straight to LoginModel, which reports the
        // outcome through that consumer.
        loginModel.getNecessaryData(lifecycleOwner,booleanConsumer);
    }

    /**
     * 添加成员
     * @param memberCount
     * @param view v
     * @param callBack 弹窗点击回调
     */
    private PopupWindow popupWindow;
    /**
     * The current member count is compared with the cached max_member limit; for example, with a
     * limit of 5 and 5 members a toast is shown and no popup opens.
     */
    public void addMember(int memberCount, View view, Consumer<Integer> callBack){
        int maxmember = SpUtils.CACHE.getInt("max_member");
        if(maxmember <= memberCount){
            ToastUtil.showToastShort(R.string.max_member);//超过最大家庭成员数量
            return;
        }
        PopInvitaionMemberBinding popInvitaionMemberBinding = DataBindingUtil.inflate(ResourcesUtils.getInflater(),
                R.layout.pop_invitaion_member, null, false);
        // A new popup is built on each call and kept in popupWindow, so the click handler can
        // dismiss it and clear the field.
        popupWindow = new PopupWindow(popInvitaionMemberBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //弹窗按钮点击
        popInvitaionMemberBinding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The clicked button's view id goes to the caller, which decides what each
                    // option does; a callback error is logged and the popup still closes.
                    callBack.accept(v.getId());
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                if(popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // Focusable lets the popup receive key events such as back.
        popupWindow.setFocusable(true);
        // Drops below the anchor view, shifted 56 dp to the left.
        popupWindow.showAsDropDown(view, 0-DeviceUtil.dip2px(56),0);
    }

    /**
     * 判断是不是群主，需要带回回调
     * @param booleanConsumer
     */
    public void isNotSysMember(Consumer<Boolean> booleanConsumer){
            // Looks up the signed-in user's group record by the cached m_id on an io thread,
            // stores it in userBean, and delivers the result to the consumer on the main thread.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    userBean = repository.getGroupBean(SpUtils.CACHE.getString("m_id"));
                    // Negated, so the consumer gets false for the group owner and true for
                    // everyone else; exactly one value is emitted.
                    emitter.onNext(!userBean.isIs_owner());
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(booleanConsumer);
    }

    /**
     * 根据groupbean删除群成员
     */
    public void deleteMember(GroupInfoBean bean){
        // The outcome is reported through isDeleteUserSucc, which observers watch instead of a
        // return value.
        repository.deleteMember(bean,isDeleteUserSucc);
    }

}
