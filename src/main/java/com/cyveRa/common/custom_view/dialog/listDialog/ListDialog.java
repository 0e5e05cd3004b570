/*
 * Shows a cancelable dialog over the current top activity that lists the given strings under a
 * header text, anchored to the bottom of the screen at 330dp wide. Tapping a row closes the dialog
 * and then hands that row's string to the consumer, while tapping the header view only closes it.
 * One static field holds the dialog, so a new call first dismisses any dialog still open, and each
 * close path ends by clearing that field through clossLoadingDialog.
 */
package com.cyveRa.common.custom_view.dialog.listDialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.DialogNumberListBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ListDialog {
  /**
   * Points to the list dialog only while it is current and is shared by all calls, so at most one
   * list dialog is tracked at a time.
   */
  private static Dialog numberListDialog;

  public static void listDialog(String dealText, ArrayList<String> numberList, Consumer<String> consumer) {
    BaseActivity topActivity = BaseApplication.getTopActivity();
    // With no activity in front there is nothing to attach the dialog to, so the call does nothing
    // and the consumer is never invoked.
    if (topActivity == null) return;
    if (numberListDialog != null) {
      numberListDialog.dismiss();
      numberListDialog = null;
    }
    numberListDialog = new Dialog(topActivity, R.style.LoadingDialogStyle);
    DialogNumberListBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.dialog_number_list, null, false);
    numberListDialog.setContentView(binding.getRoot());
    numberListDialog.setCancelable(true);
    numberListDialog.setCanceledOnTouchOutside(true);
    // Keep the dialog from taking input-method focus
    numberListDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    ItemContactNumberAdapter adapter = new ItemContactNumberAdapter(numberList, new ListItemOnclickInte<String>() {
      @Override
      public void onItemclick(int viewId, int position, String s) {
        // The dialog is closed before the consumer runs, and any exception the consumer throws is
        // logged instead of propagated.
        clossLoadingDialog();
        try {
          consumer.accept(s);
        } catch (Exception e) {
          LogUtils.e(e);
        }
      }
    });
    binding.setDealText(dealText);
    binding.numberListRv.setLayoutManager(new LinearLayoutManager(topActivity));
    binding.numberListRv.setAdapter(adapter);
    binding.setClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (v.getId() == R.id.number_list_deal_tv) {
          clossLoadingDialog();
        }
      }
    });
    Window window = numberListDialog.getWindow();
    WindowManager.LayoutParams wl = window.getAttributes();
    // 设置宽度
    wl.width = DeviceUtil.dip2px(330);
    window.setGravity(Gravity.BOTTOM);
    window.setAttributes(wl);
    window.setWindowAnimations(R.style.PopWindowAnimStyle);
    numberListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        // The dismiss that replaced an older dialog can report here after numberListDialog already
        // points to the new one, and the identity check keeps that late callback from closing the
        // new dialog.
        if (dialog == numberListDialog) {
          clossLoadingDialog();
        }
      }
    });
    try {
      numberListDialog.show();
    } catch (Exception e) {
    }
  }

  /**
   * Dismisses only if still showing but always clears the field, so the onDismiss callback that
   * follows finds a null field and does nothing.
   */
  private static void clossLoadingDialog() {
    if (numberListDialog != null) {
      if (numberListDialog.isShowing()) {
        try {
          numberListDialog.dismiss();
        } catch (Exception e) {
          LogUtils.e(e);
        }
      }
      numberListDialog = null;
    }
  }

}
