package com.cyveRa.common.callback;

import android.text.TextUtils;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.NetWorkUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.constant.fc.FcConstantUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base callback for network requests. Subclasses implement onSucc, and the failure and error
 * handlers show toasts. onFail turns the response's error code into a message through
 * FcConstantUtil.errorCode and falls back to a generic string. Each OnWorkThread variant does the
 * same work inside an Observable subscribed on the Android main thread, so it can be called from a
 * background thread.
 */
public abstract  class RequestNetCallBack<T> {
    public abstract  void onSucc(T t);

    public void onFail(NetResponseBean responseBean) {
        if (responseBean != null && responseBean.getErr() != null && !TextUtils.isEmpty(responseBean.getErr().getCode())) {
            // This path needs a response with a non-empty error code; that code is the key looked
            // up in errorCode for the message text.
            ToastUtil.showToastShort( FcConstantUtil.errorCode.get(responseBean.getErr().getCode()));
        } else {
            ToastUtil.showToastShort( ResourcesUtils.getString( R.string.error_mess_empty) );
        }
    }

    public void onFailOnWorkThread(NetResponseBean responseBean) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                if (responseBean != null && responseBean.getErr() != null && !TextUtils.isEmpty(responseBean.getErr().getCode())) {
                    ToastUtil.showToastShort(FcConstantUtil.errorCode.get(responseBean.getErr().getCode()));
                } else {
                    ToastUtil.showToastShort(ResourcesUtils.getString( R.string.error_mess_empty) );
                }
            }

        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Picks the toast by connectivity alone, without reading the throwable, then logs the
     * throwable.
     */
    public void onError(Throwable throwable) {
        if (!NetWorkUtils.isNetworkConnected(BaseApplication.getIns())) {
            ToastUtil.showToastShortOne(ResourcesUtils.getString(R.string.net_work_error) );
        } else {
            ToastUtil.showToastShortOne(ResourcesUtils.getString(R.string.data_request_error));
        }
        LogUtils.e(throwable);
    }

    public void onErrorOnWorkThread(Throwable throwable) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                if (!NetWorkUtils.isNetworkConnected(BaseApplication.getIns())) {
                    ToastUtil.showToastShortOne(ResourcesUtils.getString(R.string.net_work_error) );
                } else if (throwable != null && throwable.getMessage() != null) {
                    ToastUtil.showToastShortOne(throwable.getMessage());
                } else {
                    ToastUtil.showToastShortOne(ResourcesUtils.getString(R.string.data_request_error));
                }
            }

        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
