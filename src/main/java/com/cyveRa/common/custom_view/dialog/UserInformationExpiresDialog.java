/*
 * Shows a dialog stamped with the current time whose button closes it and clears the push token
 * through LoginModel. While a dialog is already showing, further show calls are ignored, so its
 * original timestamp is kept. Every dismissal route ends in clossLoadingDialog, which dismisses
 * the dialog if needed and sets the shared static field to null.
 */
package com.cyveRa.common.custom_view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.cyveRa.databinding.DialogUserInformationExpiresBinding;
import com.cyveRa.fcmodule.model.LoginModel;

public class UserInformationExpiresDialog {
    /**
     * The dialog currently held by this class, or null. It is set in showLoadingDialog and cleared
     * only in clossLoadingDialog.
     */
    private static Dialog userInformationExpiresDialog;


    public static void showLoadingDialog() {
        BaseActivity topActivity = BaseApplication.getTopActivity();
        if (topActivity == null) {
            return;
        }
        // A dialog that is already visible is kept, not rebuilt. A non-null reference that is no
        // longer showing is replaced.
        if (userInformationExpiresDialog != null && userInformationExpiresDialog.isShowing()) {
            return;
        }
        userInformationExpiresDialog = new Dialog(topActivity, R.style.LoadingDialogStyle);
        DialogUserInformationExpiresBinding inflate = DataBindingUtil.inflate(ResourcesUtils.getInflater(),
                R.layout.dialog_user_information_expires, null, false);
        // The time is taken when the dialog is built, formatted by TimeUtil.getyyyyMMdd_HHmm.
        inflate.setTime(TimeUtil.getyyyyMMdd_HHmm(System.currentTimeMillis()));
        userInformationExpiresDialog.setContentView(inflate.getRoot());
        userInformationExpiresDialog.setCancelable(true);
        userInformationExpiresDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        inflate.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before clearing the push token. A failed dismiss is only
                // logged, so the token is still cleared.
                clossLoadingDialog();
                LoginModel.cleanPushToken();
            }
        });

        Window dialogWindow = userInformationExpiresDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
        // The dialog is cancelable, so a back-press dismissal also clears the static reference
        // here.
        userInformationExpiresDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clossLoadingDialog();
            }
        });
        // If show throws, the reference is cleared so a later call can try again. The exception
        // itself is not logged.
        try {
            userInformationExpiresDialog.show();
        } catch (Exception e) {
            clossLoadingDialog();
        }
    }

    /**
     * Does nothing when the reference is already null. A failed dismiss is logged, and the
     * reference is still set to null.
     */
    public static void clossLoadingDialog() {
        if (userInformationExpiresDialog != null) {
            if (userInformationExpiresDialog.isShowing()) {
                try {
                    userInformationExpiresDialog.dismiss();
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
            userInformationExpiresDialog = null;
        }
    }
}
