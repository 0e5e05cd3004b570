/*
 * Requests and checks Android runtime permissions through RxPermissions. reqPermission asks from
 * the top Activity held by BaseApplication and reports the outcome through IRequestPermission.
 * isGranted and shouldShowRequestPermissionRationale work on an Activity held by a WeakReference,
 * and answer false or null when that Activity has been collected or no permissions are given.
 */
package com.cyveRa.common.utils;

import android.app.Activity;

import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.callback.IRequestPermission;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * 权限相关
 */
public class PermissionUtil {

    /**
     * 封装rxPermissions申请权限
     */
    public static void reqPermission(IRequestPermission callBack, String... permissions) {
        try {
            // With no top Activity the request is dropped, and neither callback runs.
            BaseActivity topActivity = BaseApplication.getTopActivity();
            if (topActivity == null) {
                return;
            }
            RxPermissions rxPermissions = new RxPermissions(topActivity);
            // requestEachCombined emits one combined result for all permissions, so callBack.accept
            // or refuse runs once.
            rxPermissions.requestEachCombined(permissions)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // In a combined result, granted is true only when every requested
                            // permission was granted.
                            if (permission.granted) {
                                // 用户已经同意该权限
                                callBack.accept();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                LogUtils.d(topActivity.getLocalClassName() + permission.name + " is denied. More info should be provided.");
                                // refuse is called here and also for a permission denied with
                                // "never ask again".
                                callBack.refuse();
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                LogUtils.d(topActivity.getLocalClassName() + permission.name + " is denied.");
                                callBack.refuse();
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged; callBack gets neither accept nor refuse.
                            LogUtils.e(throwable);
                        }
                    });
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }


    /**
     * 查看是否授权(可添加多个)
     */
    public static boolean isGranted(WeakReference<Activity> activity, String... permissions) {
        if (permissions == null || activity.get() == null) {
            return false;
        }

        int num = 0;
        // A new RxPermissions is built for each call; isGranted here only reads the current state
        // and shows no dialog.
        RxPermissions rxPermissions = new RxPermissions(activity.get());
        for (String permission : permissions) {
            if (rxPermissions.isGranted(permission)) {
                num++;
            }
        }

        // Every permission must be granted. An empty permissions array leaves num and the length
        // both 0, so the method returns true.
        if (num == permissions.length) {
            return true;
        }
        return false;
    }

    /**
     * 是否应该显示请求许可的说明
     */
    public static Observable<Boolean> shouldShowRequestPermissionRationale(WeakReference<Activity> activity, String... permissions) {
        if (permissions == null || activity.get() == null) {
            // Returns null instead of an Observable when the Activity is gone, when permissions is
            // null, or when the call throws, so callers must check before subscribing.
            return null;
        }

        RxPermissions rxPermissions = new RxPermissions(activity.get());
        try {
            return rxPermissions.shouldShowRequestPermissionRationale(activity.get(), permissions);
        } catch (Exception e) {
            return null;
        }

    }
}
