/*
 * Shows a centered error dialog when the cached "isopen_service" flag is false, and asks the
 * server again so the dialog can close itself once the flag turns true. checkServiceState reads
 * the flag. On false it starts LoginModel.getNecessaryData with a callback, shows the dialog and
 * returns false. One static dialog reference is shared by all three methods. clossLoadingDialog
 * dismisses that dialog and sets the reference to null, so the next show builds a new dialog.
 */
package com.cyveRa.common.custom_view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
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
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.eventbus.EventBusUtils;
import com.cyveRa.databinding.DialogNoOpenServiceBinding;
import com.cyveRa.fcmodule.model.LoginModel;

import io.reactivex.functions.Consumer;

public class NoOpenServiceDialog {
    /**
     * The dialog this class last built, or null. It is set in showNoOpenServiceDialog and cleared
     * only in clossLoadingDialog.
     */
    private static Dialog editNameDialog;

    /**
     * 检查服务器是否可用
     *
     * @return true = 有效， fasle = 无效
     */
    public static boolean checkServiceState() {
        boolean isopen_service = SpUtils.CACHE.getBoolean("isopen_service");
        // When the flag is true, the method returns at once: no request is made and no dialog is
        // shown.
        if (isopen_service) {
            return true;//服务器有效
        } else {
            //服务器无效，重新请求必要数据接口
            new LoginModel().getNecessaryData(BaseApplication.getTopActivity(), new Consumer<Boolean>() {
                @Override
                public void accept(Boolean value) throws Exception {

                    boolean isopen_service = SpUtils.CACHE.getBoolean("isopen_service");
                    // Only a refreshed true flag posts event code 6 with a null payload and closes
                    // the dialog. If the flag is still false, the dialog stays up.
                    if (isopen_service) {
                        //服务器有效，关闭错误弹框
                        EventBusUtils.post(null, 6);
                        NoOpenServiceDialog.clossLoadingDialog();
                    }
                }
            });
            //服务器无效
            showNoOpenServiceDialog();
        }
        // Reached only on the false path. The caller gets false even though the pending request
        // may later set the flag to true.
        return false;
    }

    public static void showNoOpenServiceDialog() {
        BaseActivity topActivity = BaseApplication.getTopActivity();
        if (topActivity == null) {
            return;
        }

        // Prevents repeated failed checks from stacking dialogs. A reference that is non-null but
        // no longer showing falls through and is replaced.
        if (editNameDialog != null && editNameDialog.isShowing()) {
            return;
        }
        editNameDialog = new Dialog(topActivity, R.style.LoadingDialogStyle);
        DialogNoOpenServiceBinding inflate = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_no_open_service, null, false);

        editNameDialog.setContentView(inflate.getRoot());
        editNameDialog.setCancelable(true);
        editNameDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        inflate.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clossLoadingDialog();
            }
        });

        Window dialogWindow = editNameDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Fixed size of 280 x 190 dp, converted to pixels for the current screen density.
        lp.width = DeviceUtil.dip2px(280);
        lp.height = DeviceUtil.dip2px(190);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
        // The dialog is cancelable, so back-press dismissal also passes through
        // clossLoadingDialog, which clears the static reference.
        editNameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clossLoadingDialog();
            }
        });
        // If show throws, the reference is cleared so that a later call can build the dialog
        // again.
        try {
            editNameDialog.show();
        } catch (Exception e) {
            Log.d("崩溃时候走这个方法了吗", e.getMessage());
            clossLoadingDialog();
        }
    }

    /**
     * Does nothing when the reference is null. A failed dismiss is logged, and the reference is
     * still set to null.
     */
    public static void clossLoadingDialog() {
        if (editNameDialog != null) {
            if (editNameDialog.isShowing()) {
                try {
                    editNameDialog.dismiss();
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
            editNameDialog = null;
        }
    }
}
