/*
 * Backs the main screen with three jobs: asking for the storage, audio, phone and contacts
 * permissions, reading cached flags for login and the guide page, and watching network changes.
 * showRequestPermission shows a dialog that cannot be cancelled only when the permission check
 * fails, and its button hands off to requestPermission. The network callback is a static field
 * shared by every instance. registerNet must run before unregisterNet; otherwise the manager field
 * is still null and unregisterNet only prints the caught exception.
 */
package com.cyveRa.fcmodule.view.main.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solranex.ajsipmanager.SolraNexManager;
import com.solranex.state.AJRegistrationState;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.custom_view.dialog.sweet_dialog.SweetDialog;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.databinding.DialogRequestPermissionBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class MainViewModel extends BaseViewModel {
    /**
     * Static, so all instances register and unregister this same callback object.
     */
    static ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

        /**
         * 已经连接
         */
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            try {
                // The && chain short-circuits, so the registration state is queried only for a
                // non-empty cached account whose core is present.
                String account = SpUtils.CACHE.getString("sip_username");
                if (!TextUtils.isEmpty(account) && SolraNexManager.getAccount().isCoreNotNull() && SolraNexManager.getAccount().getRegistrationState(account) == AJRegistrationState.AJRegistration_Ok) {
                }
            } catch (Exception e) {
                // Any failure in the lookup is printed and swallowed so the log below still runs.
                e.printStackTrace();
            }
            LogUtils.d("网络连接了");

        }

        @Override
        public void onUnavailable() {
            // Runs the same account check as onAvailable but logs nothing afterwards.
            super.onUnavailable();
            try {
                String account = SpUtils.CACHE.getString("sip_username");
                if (!TextUtils.isEmpty(account) && SolraNexManager.getAccount().isCoreNotNull() && SolraNexManager.getAccount().getRegistrationState(account) == AJRegistrationState.AJRegistration_Ok) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private ConnectivityManager connectivityManager;

    /**
     * 请求存储权限,录音权限,和电话权限
     */
    public void showRequestPermission( WeakReference<Activity> weakReference) {
        // Returns before building any dialog when PermissionUtil reports the four permissions as
        // granted.
        if (PermissionUtil.isGranted(weakReference, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS)) {
            return;
        }
        SweetDialog dialog1 = new SweetDialog(weakReference.get());

        DialogRequestPermissionBinding bind = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_request_permission, null, false);
        dialog1.setContentView(bind.getRoot());
        // With cancelling disabled, the dialog's button, which always starts the system request,
        // is the only way to close it.
        dialog1.setCancelable(false);
        bind.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * 请求存在权限,录音权限,和电话权限
     */
    public void requestPermission() {
        // Asks for the same four permissions checked in showRequestPermission; the accept callback
        // does nothing further.
        PermissionUtil.reqPermission(new IRequestPermission() {
            @Override
            public void accept() {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 是否有登录数据
     */
    public boolean isHaveLoginData() {
        // Returns true when the cached token is null or empty.
        return TextUtils.isEmpty(SpUtils.CACHE.getString("token"));
    }

    /**
     * 是不是进入引导页
     */
    public void isIntoGuide(Consumer<Boolean> consumer) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Defaults to true, so when no flag has been stored yet the guide is chosen.
                boolean isINto = SpUtils.LASTING.getBoolean("isintoguide", true);
                LogUtils.d("打印时间值1==" + System.currentTimeMillis());
                emitter.onNext(isINto);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void registerNet() {
        connectivityManager = (ConnectivityManager) BaseApplication.getIns().getSystemService(Context.CONNECTIVITY_SERVICE);

        // No extra criteria are added, so the callback follows networks matching the builder's
        // default request.
        NetworkRequest request = new NetworkRequest.Builder().build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    public void unregisterNet() {
        try {
            // Exceptions, such as a null manager when registerNet never ran, are printed and
            // ignored.
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
