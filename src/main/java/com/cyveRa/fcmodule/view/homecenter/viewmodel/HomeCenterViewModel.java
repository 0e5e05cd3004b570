/*
 * Supplies data and small dialogs for the home centre screen. The group record and the login
 * user's details are read on an io scheduler and published with postValue to the userInfo and
 * loginUserInfo LiveData fields, so observers receive them on the main thread. The sign-out
 * confirmation reports through a Consumer callback, and quitting the group is handed to
 * LoginModel. A single popupWindow field lets showCloneDialog keep more than one copy-number popup
 * from opening at a time.
 */
package com.cyveRa.fcmodule.view.homecenter.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.custom_view.dialog.MakeSureTitleDialog;
import com.cyveRa.common.utils.ClipboardUtils;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.databinding.PopCloneNumberBinding;
import com.cyveRa.fcmodule.bean.LoginUserInfoBean;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.db.repository.UserListRepository;
import com.cyveRa.fcmodule.model.LoginModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class HomeCenterViewModel extends BaseViewModel {

    private UserListRepository repository = new UserListRepository();
    public MutableLiveData<GroupInfoBean> userInfo = new MutableLiveData<>();//家庭信息
    public MutableLiveData<LoginUserInfoBean> loginUserInfo = new MutableLiveData<>();//登錄人信息
    public MutableLiveData<Boolean> loginUserInfoSucc = new MutableLiveData<>();//登錄人信息
    /**
     * Kept so showCloneDialog can tell whether a popup is already showing.
     */
    private PopupWindow popupWindow;

    /**
     * 退出登录弹窗确认
     */
    public void signOutDialog(WeakReference<Activity> mActivity,Consumer<Boolean> booleanConsumer) {

        // Only a true result from the confirm dialog triggers the callback, which then receives
        // true; cancelling sends nothing.
        MakeSureTitleDialog.makeSureDialog(ResourcesUtils.getString(R.string.sign_out), ResourcesUtils.getString(R.string.make_sure_sign_out), ResourcesUtils.getString(R.string.cancel), ResourcesUtils.getString(R.string.sign_out), "#999999", "#FF0000", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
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
     * 获得用户信息
     */
    public void getUserInfo() {
        // The group record for the cached m_id is read on an io thread and posted to userInfo.
        // Nothing is emitted downstream, so the empty subscribe only starts the work.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                GroupInfoBean infoBean = repository.getGroupBean(SpUtils.CACHE.getString("m_id"));
                userInfo.postValue(infoBean);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 初始化Login数据
     */
    public void getLoginUsersInfo() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // With no cached nickname no bean is built, and a single true goes to a consumer
                // that ignores it, so loginUserInfo observers see no update.
                String nickName = SpUtils.CACHE.getString("nick_name");
                if (TextUtils.isEmpty(nickName)) {
                    emitter.onNext(true);
                } else {
                    // Otherwise the bean is filled from three cached keys (nickname, email and
                    // phone) and posted to loginUserInfo.
                    LoginUserInfoBean userInfoBean = new LoginUserInfoBean();
                    userInfoBean.setNick_name(SpUtils.CACHE.getString("nick_name"));
                    userInfoBean.setLogin_email(SpUtils.CACHE.getString("login_email"));
                    userInfoBean.setLogin_phone(SpUtils.CACHE.getString("login_phone"));
                    loginUserInfo.postValue(userInfoBean);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        });
    }

    /**
     * 退出家庭群组
     * @param booleanConsumer
     */
    public void quitFamilyGroup(Consumer<Boolean> booleanConsumer){
        // A static LoginModel call; the outcome reaches the caller through booleanConsumer.
        LoginModel.quitFamilyGroup(booleanConsumer);
    }

    /**
     * 复制号码弹窗
     * @param v
     * @param number
     */
    public void showCloneDialog(View v,String number){
        // Repeat taps are ignored while a popup is still showing.
        if(popupWindow!=null&&popupWindow.isShowing())return;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        PopCloneNumberBinding popCloneNumberBinding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.pop_clone_number, null, false);
        popupWindow.setContentView(popCloneNumberBinding.getRoot());
        popCloneNumberBinding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, then the number is copied to the clipboard.
                popupWindow.dismiss();
                ClipboardUtils.onClickCopy(number);
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopWindowAnimStyle);
        // Offsets of -50 dp and -45 dp move the popup left of and up over the anchor, so it
        // overlaps the tapped view.
        popupWindow.showAsDropDown(v, DeviceUtil.dip2px(-50), DeviceUtil.dip2px(-45));
    }

}
