/*
 * Shows a single notice dialog in the top activity, with caller-supplied text and one acknowledge
 * button. The dialog lives in one static field, and a call is ignored while the previous notice is
 * still showing. The acknowledge button dismisses the dialog and clears the field, so the next
 * call builds a fresh one.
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
import com.cyveRa.databinding.DialogIKnowBinding;

public class IKnowDialog {

    private static Dialog serviceCloseDialog;

    public static void showIKnowDialog(String content) {
        if (BaseApplication.getTopActivity() != null && (serviceCloseDialog == null || !serviceCloseDialog.isShowing())) {
            // The content is fixed at 344 by 150 dp. The window spans the full device width, but
            // it is centred rather than pinned to the bottom.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DeviceUtil.dip2px(344), DeviceUtil.dip2px(150));
            serviceCloseDialog = new Dialog(BaseApplication.getTopActivity(), R.style.LoadingDialogStyle);
            serviceCloseDialog.setCancelable(true);
            serviceCloseDialog.setCanceledOnTouchOutside(true);
            Window window = serviceCloseDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DeviceUtil.getWidth();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.horizontalMargin = 0f;
            params.verticalMargin = 0f;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.PopWindowAnimStyle);
            DialogIKnowBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_i_know, null, false);
            serviceCloseDialog.setContentView(binding.getRoot(), lp);
            // The text is passed to the binding exactly as given; the shown code supplies no
            // default for null or empty content.
            binding.setContent(content);
            binding.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.i_know_ok:
                            // Only the acknowledge button clears the field. Closing by back press
                            // or outside touch leaves the dismissed dialog stored, and the
                            // isShowing check above then treats it as absent.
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
}
