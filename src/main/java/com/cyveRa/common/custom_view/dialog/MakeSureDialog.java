/*
 * Shows a centred confirm dialog with a message and two buttons whose labels and text colours the
 * caller chooses. The choice is reported to an RxJava Consumer as true for save and false for any
 * other button. One static field holds the current dialog, and each call first closes any previous
 * one. The private close helper runs on every click and on dismissal; it dismisses the dialog and
 * clears the field. Nothing is shown when there is no top activity.
 */
package com.cyveRa.common.custom_view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.DialogMakeSureBinding;

import io.reactivex.functions.Consumer;

public class MakeSureDialog {
    private static Dialog makeSureDialog;

    public static void makeSureDialog(String content, String cancelTip, String saveTip, String cancelColor, String saveColor, Consumer<Boolean> consumer) {
        BaseActivity activity = BaseApplication.getTopActivity();
        if (activity == null) {
            return;
        }
        // Closing first clears the field, so a newer request always replaces a dialog that is
        // still on screen.
        clossLoadingDialog();
        if (makeSureDialog == null || !makeSureDialog.isShowing()) {
            makeSureDialog = new Dialog(activity, R.style.LoadingDialogStyle);
            DialogMakeSureBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_make_sure, null, false);
            makeSureDialog.setContentView(binding.getRoot());
            makeSureDialog.setCancelable(true);
            makeSureDialog.setCanceledOnTouchOutside(true);
            makeSureDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            binding.setContent(content);
            binding.setCancelTip(cancelTip);
            binding.setSaveTip(saveTip);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // neither call is inside a try. Both colours must therefore be valid colour strings,
            // such as "#333333".
            binding.makeSureCancel.setTextColor(Color.parseColor(cancelColor));
            binding.makeSureSave.setTextColor(Color.parseColor(saveColor));
            binding.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the consumer runs, so the callback can open
                    // another dialog. The consumer gets true only for the save button and false
                    // for cancel or any other clicked view; its exceptions are logged.
                    clossLoadingDialog();
                    try {
                        consumer.accept(v.getId() == R.id.make_sure_save);
                    } catch (Exception exception) {
                        LogUtils.e(exception);
                    }
                }
            });
            Window window = makeSureDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The window is fixed at 280 by 170 dp, converted to pixels, rather than wrapping its
            // content.
            params.width = DeviceUtil.dip2px(280);
            params.height = DeviceUtil.dip2px(170);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.PopWindowAnimStyle);
            makeSureDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // A back press or outside touch ends here without the consumer being called.
                    // The identity check leaves a newer dialog in the field untouched when a stale
                    // dismissal arrives late.
                    if (makeSureDialog == dialog) {
                        clossLoadingDialog();
                    }
                }
            });
            try {
                makeSureDialog.show();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Dismisses the stored confirm dialog if it is showing and logs any failure, then clears the
     * field. When nothing is stored it does nothing.
     */
    private static void clossLoadingDialog() {
        if (makeSureDialog != null) {
            if (makeSureDialog.isShowing()) {
                try {
                    makeSureDialog.dismiss();
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
            makeSureDialog = null;
        }
    }
}
