/*
 * Shows a dialog stamped with the current time whose button closes it and clears the push token
 * through LoginModel. showLoadingDialog always closes any dialog it already holds before building
 * a new one, so each call shows a fresh timestamp. The static remoteLoginDialog field is shared by
 * the two methods: showLoadingDialog sets it, and clossLoadingDialog dismisses the dialog and sets
 * the field to null.
 */
package com.cyveRa.common.custom_view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.TimeUtil;
import com.cyveRa.databinding.DialogRemoteLoginBinding;
import com.cyveRa.fcmodule.model.LoginModel;

public class RemoteLoginDialog {
    /**
     * The dialog currently held by this class, or null when none has been built or it was closed.
     */
    private static Dialog remoteLoginDialog;


    public static void showLoadingDialog() {
        BaseActivity topActivity = BaseApplication.getTopActivity();
        if (topActivity == null) {
            return;
        }
        // Closing first means a repeated call replaces the older dialog instead of keeping it, and
        // the new one shows the current time.
        clossLoadingDialog();
        remoteLoginDialog = new Dialog(topActivity, R.style.LoadingDialogStyle);
        DialogRemoteLoginBinding inflate = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_remote_login, null, false);

        // The time is taken when the dialog is built, not when it is shown, formatted by
        // TimeUtil.getyyyyMMdd_HHmm.
        inflate.setTime(TimeUtil.getyyyyMMdd_HHmm(System.currentTimeMillis()));

        remoteLoginDialog.setContentView(inflate.getRoot());
        remoteLoginDialog.setCancelable(true);
        remoteLoginDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        inflate.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first, then the push token is cleared. A dismiss failure is
                // logged inside clossLoadingDialog and does not stop the token clearing.
                clossLoadingDialog();
                LoginModel.cleanPushToken();
            }
        });

        Window dialogWindow = remoteLoginDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both width and height follow the layout's content.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
        remoteLoginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Because showLoadingDialog replaces the dialog, an older dialog's dismiss
                // callback can arrive after the field already points at the new one. The identity
                // check keeps that callback from closing the replacement.
                if (dialog == remoteLoginDialog) {
                    clossLoadingDialog();
                }
            }
        });
        // If show throws, the reference is cleared so the next call starts clean.
        try {
            remoteLoginDialog.show();
        } catch (Exception e) {
            Log.d("崩溃时候走这个方法了吗", e.getMessage());
            clossLoadingDialog();
        }
    }

    public static void clossLoadingDialog() {
        if (remoteLoginDialog != null) {
            if (remoteLoginDialog.isShowing()) {
                try {
                    remoteLoginDialog.dismiss();
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
            remoteLoginDialog = null;
        }
    }
}
