/*
 * Shows a centred confirm dialog with a title, a message and two buttons whose labels and colours
 * the caller chooses. The choice is reported to an RxJava Consumer as true for save and false
 * otherwise. The dialog sits in one static field. Unlike MakeSureDialog, a call made while the
 * previous dialog is still showing is ignored rather than replacing it. The private close helper,
 * run on every click and every dismissal, dismisses the dialog and clears the field.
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
import com.cyveRa.databinding.DialogMakeSureTitleBinding;

import io.reactivex.functions.Consumer;

public class MakeSureTitleDialog {
    private static Dialog makeSureDialog;

    public static void makeSureDialog(String title, String content, String cancelTip, String saveTip, String cancelColor, String saveColor, Consumer<Boolean> consumer) {
        BaseActivity activity = BaseApplication.getTopActivity();
        if (activity == null) {
            return;
        }
        // Nothing is closed beforehand. While a dialog is showing this check fails, and the new
        // request is dropped, including its title, text and consumer.
        if (makeSureDialog == null || !makeSureDialog.isShowing()) {
            makeSureDialog = new Dialog(activity, R.style.LoadingDialogStyle);
            DialogMakeSureTitleBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_make_sure_title, null, false);
            makeSureDialog.setContentView(binding.getRoot());
            makeSureDialog.setCancelable(true);
            makeSureDialog.setCanceledOnTouchOutside(true);
            makeSureDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            binding.setTitle(title);
            binding.setContent(content);
            binding.setCancelTip(cancelTip);
            binding.setSaveTip(saveTip);
            // Color.parseColor throws IllegalArgumentException on an unparseable string outside
            // any try, so both colour arguments must be valid colour strings, such as "#FF0000".
            binding.makeSureTitleCancel.setTextColor(Color.parseColor(cancelColor));
            binding.makeSureTitleSave.setTextColor(Color.parseColor(saveColor));
            binding.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clossLoadingDialog();
                    try {
                        // The dialog is already closed when the consumer runs. The consumer
                        // receives true only when the clicked view is the save button, and
                        // anything it throws is logged.
                        consumer.accept(v.getId() == R.id.make_sure_title_save);
                    } catch (Exception exception) {
                        LogUtils.e(exception);
                    }
                }
            });
            Window window = makeSureDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The window size is fixed at 280 by 170 dp in pixels, whatever the length of the
            // title and message.
            params.width = DeviceUtil.dip2px(280);
            params.height = DeviceUtil.dip2px(170);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.PopWindowAnimStyle);
            makeSureDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Any dismissal, including a back press or outside touch, runs the close
                    // helper so the field is cleared. The consumer is not called on that route.
                    clossLoadingDialog();
                }
            });
            try {
                makeSureDialog.show();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Dismisses the stored dialog if it is showing and logs any failure, then sets the field to
     * null. When the field is already null it does nothing.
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
