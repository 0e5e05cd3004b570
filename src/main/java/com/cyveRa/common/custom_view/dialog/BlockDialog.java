/*
 * Shows two dialogs in the top activity, each spanning the screen width at the bottom, and chains
 * them together. The first offers OK or cancel; its OK dismisses it and opens the second, whose OK
 * dials the service number taken from string resources. Each dialog is kept in its own static
 * field, so at most one of each kind is on screen at a time. A field still holds its last dialog
 * after dismissal, and a new dialog is built whenever the stored one is no longer showing.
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
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.DialogAccountAlreadyArrearsBinding;
import com.cyveRa.databinding.DialogCallNumberBinding;

public class BlockDialog {

    /**
     * Last block dialog built. It is only reassigned, never cleared, and is read solely through
     * isShowing to stop a second copy from stacking on top.
     */
    private static Dialog blockDialog;
    /**
     * Last call dialog built. Like the block dialog field, it is only reassigned and is checked
     * with isShowing before a new one is made.
     */
    private static Dialog callDialog;

    public static void showBlockDialog() {
        // The call returns silently when there is no top activity to attach to, or when this kind
        // of dialog is already on screen.
        if (BaseApplication.getTopActivity() != null && (blockDialog == null || !blockDialog.isShowing())) {
            // The content view is fixed at 344 by 190 dp, converted to pixels, while the window
            // that holds it is sized separately below.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DeviceUtil.dip2px(344), DeviceUtil.dip2px(190));
            blockDialog = new Dialog(BaseApplication.getTopActivity(), R.style.LoadingDialogStyle);
            blockDialog.setCancelable(true);
            blockDialog.setCanceledOnTouchOutside(true);
            Window window = blockDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The window spans the full device width with zero margins, its height follows the
            // content, and it is pinned to the bottom edge.
            params.width = DeviceUtil.getWidth();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.horizontalMargin = 0f;
            params.verticalMargin = 0f;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.PopWindowAnimStyle);
            // The layout is inflated with a null parent, so the root takes the fixed LayoutParams
            // passed to setContentView rather than any from a container.
            DialogAccountAlreadyArrearsBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_account_already_arrears, null, false);
            blockDialog.setContentView(binding.getRoot(),lp);
            binding.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // OK dismisses this dialog first and then opens the call dialog. Any
                        // exception while building that dialog is logged instead of escaping the
                        // click handler.
                        case R.id.account_arrears_ok:
                            blockDialog.dismiss();
                            try {
                                showCallDialog();
                            } catch (Exception e) {
                                LogUtils.e(e);
                            }
                            break;
                        case R.id.account_arrears_cancel:
                            blockDialog.dismiss();
                            break;
                    }
                }
            });
            blockDialog.show();
        }
    }

    public static void showCallDialog() {
        if (BaseApplication.getTopActivity() != null && (callDialog == null || !callDialog.isShowing())) {
            // Same window setup as the block dialog, but the content is 344 by 168 dp.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DeviceUtil.dip2px(344), DeviceUtil.dip2px(168));
            callDialog = new Dialog(BaseApplication.getTopActivity(), R.style.LoadingDialogStyle);
            callDialog.setCancelable(true);
            callDialog.setCanceledOnTouchOutside(true);
            Window window = callDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DeviceUtil.getWidth();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.horizontalMargin = 0f;
            params.verticalMargin = 0f;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.PopWindowAnimStyle);
            DialogCallNumberBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_call_number, null, false);
            callDialog.setContentView(binding.getRoot(),lp);
            binding.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.call_number_ok:
                            try {
                                // Dials the service number. Any failure is logged, and the dialog
                                // is still dismissed afterwards.
                                DeviceUtil.callSystem(ResourcesUtils.getString(R.string.service_number));
                            } catch (Exception e) {
                                LogUtils.e(e);
                            }
                            callDialog.dismiss();
                            break;
                        case R.id.call_number_cancel:
                            callDialog.dismiss();
                            break;
                    }
                }
            });
            callDialog.show();
        }
    }
}
