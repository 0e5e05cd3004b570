/*
 * Loads and edits one group member's details for the member detail screen. getMemberInfo(Bundle)
 * reads the member id stored under memberId and posts the stored record to groupInfoBean.
 * getMemberInfo() and editGroupInfo reuse that posted record's m_id, so they do nothing until the
 * first load has delivered a value, and postValue means getValue can briefly lag behind it.
 * Personal-centre data comes from a network request into liveData, rename results arrive through
 * isRefresh, and showSelectDialog reports the chosen picture mode as a view id.
 */
package com.cyveRa.fcmodule.view.homecenter.viewmodel;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.DialogSelectorPictureModeBinding;
import com.cyveRa.fcmodule.bean.PersonalCenterBean;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.db.repository.UserListRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 描述：展示群成员信息
 */
public class MemberDetailViewModel extends BaseViewModel {

    /**
     * Holds the photo-mode dialog only while it is open; closing it in any way clears it.
     */
    Dialog mPhotoDialog;
    public UserListRepository repository = new UserListRepository();
    public MutableLiveData<GroupInfoBean> groupInfoBean = new MutableLiveData<>();//传递groupbean
    /**
     * Set only when the centre request succeeds with non-null data.
     */
    public MutableLiveData<PersonalCenterBean> liveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefresh = new MutableLiveData<>();//是否更新成功标志

    /**
     * 通过bundle获取groupinfobean
     *
     * @param mBundle
     */
    public void getMemberInfo(Bundle mBundle) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // A null bundle leaves groupInfoBean unchanged.
                if (mBundle != null) {
                    GroupInfoBean infoBean = repository.getGroupBean(mBundle.getString("memberId"));
                    groupInfoBean.postValue(infoBean);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 获取本地用户数据，主要在更新信息后使用，保证更新同步,主数据是groupbean
     */
    public void getMemberInfo() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Re-reads the same member by its m_id, for example after a rename, so observers
                // get the stored copy; skipped while groupInfoBean holds nothing.
                if (groupInfoBean.getValue() != null) {
                    GroupInfoBean infoBean = repository.getGroupBean(groupInfoBean.getValue().getM_id());
                    groupInfoBean.postValue(infoBean);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 网络请求获取用户基本信息
     */
    public void netGetCenter() {
        // The request always uses the signed-in user's cached m_id, not the member held in
        // groupInfoBean.
        HashMap params = new HashMap<>();
        params.put("m_id", SpUtils.CACHE.getString("m_id"));
        // The response is parsed as a NetResponseBean wrapping PersonalCenterBean, and only the
        // success callback is overridden.
        OkHttpUtils.getInstance().netRequest(1, false, true, FcNetUrl.center_mycenter,
                params, null, new TypeToken<NetResponseBean<PersonalCenterBean>>() {
                }, new RequestNetCallBack<PersonalCenterBean>() {
                    @Override
                    public void onSucc(PersonalCenterBean data) {
                        if (data != null) {
                            liveData.postValue(data);
                        }
                    }
                });
    }


    /**
     * 图片多选框弹窗
     *
     * @param booleanConsumer 传回选择值
     */
    public void showSelectDialog(Consumer<Integer> booleanConsumer) {
        // Each call builds a new dialog on the current top activity and overwrites mPhotoDialog.
        mPhotoDialog = new Dialog(BaseApplication.getTopActivity(), R.style.ActionSheetDialogStyle);
        DialogSelectorPictureModeBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(),
                R.layout.dialog_selector_picture_mode, null, false);
        mPhotoDialog.setContentView(binding.getRoot());
        // This local copy lets the detach listener check that mPhotoDialog still refers to this
        // dialog, so an older dialog closing does not clear a newer one.
        final Dialog dialog = mPhotoDialog;
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mPhotoDialog == dialog)
                    mPhotoDialog = null;
            }
        });
        binding.setClick(v -> {
            // Every button except the delete id passes its view id to the consumer before closing;
            // the delete id only closes, so the consumer never receives it.
            if (v.getId() != R.id.select_picture_mode_delete) {
                try {
                    booleanConsumer.accept(v.getId());
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                if (mPhotoDialog != null)
                    mPhotoDialog.dismiss();
                mPhotoDialog = null;
            } else {
                if (mPhotoDialog != null)
                    mPhotoDialog.dismiss();
                mPhotoDialog = null;
            }
        });
        // A full-width, content-height window pinned to the bottom makes the picker look like a
        // bottom sheet.
        Window window = mPhotoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        mPhotoDialog.setCanceledOnTouchOutside(true);
        mPhotoDialog.show();
    }

    /**
     * 修改备注
     */
    public void editGroupInfo(String name) {
        // Empty or whitespace-only names are rejected with a toast; otherwise the name is trimmed,
        // so "  abc " is sent as "abc".
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            ToastUtil.showToastShort(ResourcesUtils.getString(R.string.can_not_edit_empty_name));
            return;
        }else{
            // The edit is skipped when no member is loaded; otherwise the result arrives through
            // isRefresh.
            if(groupInfoBean.getValue()!=null)
            repository.editGroupInfo(isRefresh, name.trim(), groupInfoBean.getValue().getM_id());
        }
    }
}
