/*
 * Shows a full-width dialog whose OK button clears the push token through LoginModel and dismisses
 * it. A single static field tracks the dialog. There is no separate close method, and only the OK
 * handler sets the field to null. A dialog dismissed by back press or an outside touch leaves a
 * stale reference, which the isShowing check lets the next call replace.
 */
package com.cyveRa.common.custom_view.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.DialogServiceCloseBinding;
import com.cyveRa.fcmodule.model.LoginModel;

/**
 * 对服务器关闭做处理
 */
public class ServiceCloseDialog {
    /**
     * The last dialog built here, or null. It is set on each show and cleared only in the OK
     * branch.
     */
    private static Dialog serviceCloseDialog;


    public static void serviceCloseDialog() {
        if (BaseApplication.getTopActivity() == null) {
            return;
        }
        // Duplicates are suppressed only while the dialog is actually showing.
        if (serviceCloseDialog != null && serviceCloseDialog.isShowing()) {
            return;
        }
        // The content view is fixed at 344 x 150 dp. It sits inside a window that spans the width
        // reported by DeviceUtil.getWidth and wraps its content vertically.
        ViewGroup.LayoutParams mWindowRegLayoutParams = new ViewGroup.LayoutParams(DeviceUtil.dip2px(344), DeviceUtil.dip2px(150));
        serviceCloseDialog = new Dialog(BaseApplication.getTopActivity(), R.style.LoadingDialogStyle);
        serviceCloseDialog.setCancelable(true);
        // Back press or a touch outside dismisses without running the OK handler, so in those
        // cases the push token is not cleared.
        serviceCloseDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = serviceCloseDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DeviceUtil.getWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0.0f;
        lp.verticalMargin = 0.0f;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);

        DialogServiceCloseBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_service_close, null, false);
        serviceCloseDialog.setContentView(binding.getRoot(), mWindowRegLayoutParams);

        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only service_close_ok is handled. Clicks from any other view bound to this
                // listener do nothing.
                switch (v.getId()) {
                    case R.id.service_close_ok:
                        // The token is cleared before the dismiss, so it is cleared even if the
                        // reference turns out to be null.
                        LoginModel.cleanPushToken();
                        if (serviceCloseDialog != null) {
                            if (serviceCloseDialog.isShowing()) {
                                serviceCloseDialog.dismiss();
                            }
                            serviceCloseDialog = null;
                        }
                        break;
                }
            }
        });
        serviceCloseDialog.show();
    }
}
