/*
 * Opens a full-screen focusable popup at the bottom of the screen where the user edits text capped
 * at maxLength, with length measured by StringUtil. A text watcher keeps the hint flag, counter,
 * bottom padding and save button colour in step with the current text and cuts over-long input
 * back to the limit. Any click routed through the binding closes the popup, and only the save view
 * also passes the bound content to the consumer. The popupWindow field stops a second show while
 * one is on screen.
 */
package com.cyveRa.common.custom_view.popupwindow;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.cyveRa.R;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.StringUtil;
import com.cyveRa.databinding.PopEditNameBinding;

import io.reactivex.functions.Consumer;

public class EditNamePop {

    /**
     * Set by show and cleared by dismissPop; while it is showing, further show calls return at
     * once and ignore their arguments.
     */
    PopupWindow popupWindow;
    String tempString = "";
    String beforeTextChanged = null;

    public void show(View view, int maxLength, String title, String hint, Consumer<String> consumer) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        PopEditNameBinding binding = DataBindingUtil.inflate(ResourcesUtils.getInflater(), R.layout.pop_edit_name, null, false);
        binding.setTitle(title);
        binding.setHinttext(hint);
        // Starts in the empty state with the hint on, 102dp bottom padding and the inactive save
        // colour, matching the empty branch of afterTextChanged.
        binding.setIsHint(true);
        binding.editNameInputContent.setPadding(DeviceUtil.dip2px(22), DeviceUtil.dip2px(28), DeviceUtil.dip2px
                (22), DeviceUtil.dip2px(102));
        binding.editNameSave.setSolid(ResourcesUtils.getColor(R.color.no_click_color));
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopWindowAnimStyle);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        binding.setMaxTextSize(maxLength + "");
        binding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                LogUtils.d("打印位置" + binding.editEmptyClose.getTop() + "-----" + binding.editEmptyClose.getY() + binding.editEmptyClose.getTranslationY());
            }
        });
        binding.editNameInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextChanged = TextUtils.isEmpty(s) ? "" : s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    int string_length = StringUtil.getString_length(s.toString());
                    // Within the limit the hint turns off, bottom padding grows to 124dp, and the
                    // counter becomes the measured length plus a slash, for example "7/" for a
                    // length of 7. The save colour also switches to the theme colour.
                    if (string_length <= maxLength) {
                        binding.setIsHint(false);
                        binding.editNameInputContent.setPadding(DeviceUtil.dip2px(22), DeviceUtil.dip2px(28), DeviceUtil.dip2px
                                (22), DeviceUtil.dip2px(124));
                        binding.setTextSize(string_length + "/");
                        binding.editNameSave.setSolid(ResourcesUtils.getColor(R.color.main_theme_color));
                        tempString = s.toString();
                        // Keeps the cursor at the end of the text after each accepted change.
                        binding.editNameInputContent.setSelection(s.length());
                    } else {
                        // Over the limit, setText replaces the text with StringUtil's shortened
                        // version, which fires afterTextChanged again. The shortened text then
                        // goes through the within-limit branch, which updates the counter and
                        // colours.
                        String subSting_length = StringUtil.subSting_length(s.toString(), maxLength);
                        LogUtils.d("文本长度后" + StringUtil.getString_length(s.toString())+"-----"+subSting_length);
                        binding.editNameInputContent.setText(subSting_length);

                    }
                } else {
                    // Empty text returns to the initial hint state that show sets up.
                    binding.setIsHint(true);
                    binding.editNameInputContent.setPadding(DeviceUtil.dip2px(22), DeviceUtil.dip2px(28), DeviceUtil.dip2px
                            (22), DeviceUtil.dip2px(102));
                    binding.editNameSave.setSolid(ResourcesUtils.getColor(R.color.no_click_color));
                }
            }
        });
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.edit_name_save) {
                    try {
                        consumer.accept(binding.getContent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every click delivered by the binding, after the save callback when
                // there is one.
                dismissPop(v);

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // However the popup closes, the keyboard is hidden using the anchor view that was
                // passed to show.
                DeviceUtil.turnOffKeyboard(view);
            }
        });
    }


    private void dismissPop(View view) {
        // Clearing the reference lets the next show build a new popup instead of returning early.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }
}
