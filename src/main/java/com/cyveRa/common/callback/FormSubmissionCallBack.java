package com.cyveRa.common.callback;

import android.text.TextUtils;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.custom_view.dialog.LoadingDiglog;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.NetWorkUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.constant.fc.FcNetUrl;

/**
 * Base callback for form submissions. Subclasses handle the parsed result in onSucc. onError
 * closes the loading dialog, shows a toast chosen by the kind of failure, and logs the throwable.
 */
public abstract   class FormSubmissionCallBack<T> {

    public abstract void onSucc(T t);

    public void onError(String url, Throwable throwable) {
        LoadingDiglog.clossLoadingDialog();
        if (!NetWorkUtils.isNetworkConnected(BaseApplication.getIns())) {
            ToastUtil.showToastShortOne(ResourcesUtils.getString(R.string.net_work_error) );
        } else if (throwable != null && throwable.getMessage() != null) {
            if(TextUtils.equals(url, FcNetUrl.email_login))
                ToastUtil.showToastShortOne(ResourcesUtils.getString(R.string.login_faile) );
        } else {
            ToastUtil.showToastShortOne(ResourcesUtils.getString(R.string.logon_data_parsing_failed) );
        }
        LogUtils.e(throwable);
    }

}
