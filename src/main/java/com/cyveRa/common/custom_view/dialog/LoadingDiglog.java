/*
 * Shows a centred, undimmed loading dialog with an animated GIF and a message, which defaults to
 * the requesting string when none is given. A single static field holds the current dialog. Each
 * show first closes and replaces any previous dialog, and the close method dismisses it and clears
 * the field. The dismiss listener routes other ways of closing, such as a back press, through that
 * same close method.
 */
package com.cyveRa.common.custom_view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.utils.ImageUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.DialogLoadingBinding;

public class LoadingDiglog {

    private static Dialog loadingDialog;

    public static void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public static void showLoadingDialog(String content) {
        // Closing first leaves the field null, so the check below passes on every call and each
        // call builds a new dialog in place of any that is showing.
        clossLoadingDialog();
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new Dialog(BaseApplication.getTopActivity(), R.style.LoadingDialogStyle);
            DialogLoadingBinding loadingBinding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_loading, null, false);
            ImageUtil.showGif(loadingBinding.loadingIv, R.drawable.img_loading);
            // Null or empty content, as sent by the no-argument overload, falls back to the
            // requesting string resource.
            loadingBinding.setText(TextUtils.isEmpty(content) ? ResourcesUtils.getString(R.string.requesting) : content);
            loadingDialog.setContentView(loadingBinding.getRoot());
            loadingDialog.setCancelable(true);
            // FLAG_ALT_FOCUSABLE_IM is set so that this dialog window does not take over
            // input-method handling from the window beneath it.
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.PopWindowAnimStyle);
            // A dim amount of 0 leaves the screen behind the dialog undarkened while it is up.
            window.setDimAmount(0.0f);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The dismiss callback can arrive after the field already points to a newer
                    // dialog. Comparing identities keeps a stale dismissal from closing that newer
                    // one.
                    if (loadingDialog == dialog) {
                        clossLoadingDialog();
                    }
                }
            });
            // If show throws, the failure is logged and the field is cleared, so later calls start
            // again from an empty field.
            try {
                loadingDialog.show();
            } catch (Exception exception) {
                Log.d("崩溃时候走这个方法了吗", exception.getMessage());
                clossLoadingDialog();
            }

        }
    }

    /**
     * Dismisses the stored dialog if it is showing and logs any failure. It then clears the field
     * whenever one was stored, so the next show starts fresh; with no stored dialog it does
     * nothing.
     */
    public static void clossLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
            loadingDialog = null;
        }
    }
}
