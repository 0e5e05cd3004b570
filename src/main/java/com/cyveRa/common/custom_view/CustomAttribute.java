/*
 * Data binding adapters that let layout XML attributes drive custom views: rename text for group
 * messages, message beans for message views, contact beans for ContactTextView avatars, circular
 * Glide images, top drawables, and SuperTextView solid and stroke colors. The binding library
 * picks each static method by its attribute name and parameter types. The three
 * ContactTextViewBGColor overloads are told apart by their bean type and attribute.
 */
package com.cyveRa.common.custom_view;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.custom_view.supertext.SuperTextView;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.UIUtil;
import com.cyveRa.fcmodule.bean.MessageItemViewBean;
import com.cyveRa.fcmodule.bean.MessageViewInfoBean;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;
import com.cyveRa.fcmodule.view.message.view.MessageContentView;
import com.cyveRa.fcmodule.view.message.view.MessageDetailsItemView;

public class CustomAttribute {


    @BindingAdapter(value = {"messageHaveAnswer"})
    public static void messageDetailsEditGroup(TextView textView, MessageViewInfoBean messageViewInfoBean) {
        // The bean must be non-null. Messages that are not group edits leave the TextView's
        // current text unchanged.
        if (messageViewInfoBean.isEditGroup()) {
            StringBuilder answer = new StringBuilder("");
            if (!messageViewInfoBean.isHaveAnswer()) {
                // Without an answer name the text is the rename label followed by the quoted new
                // name. With one, the quoted answer name comes first, giving "X" + label + "Y".
                answer.append(ResourcesUtils.getString(R.string.edit_group_name_as) ).append("\"").append(messageViewInfoBean.getText()).append("\"");
            } else {
                answer.append("\"").append(messageViewInfoBean.getAnswerName()).append("\"").append(ResourcesUtils.getString(R.string.edit_group_name_as)) .append("\"") .append(messageViewInfoBean.getText()).append("\"");
            }
            textView.setText(answer.toString());
        }
    }

    @BindingAdapter({"messageDetailsData"})
    public static void messageContentView(MessageDetailsItemView messageContentView, MessageViewInfoBean messageViewInfoBean) {
        messageContentView.setBean(messageViewInfoBean);
    }
    @BindingAdapter({"messageListItemContent"})
    public static void messageContentView(MessageContentView messageContentView, MessageItemViewBean messageViewInfoBean) {
        messageContentView.setBean(messageViewInfoBean);
    }


    @BindingAdapter({"systemContactDetailBean"})
    public static void ContactTextViewBGColor(ContactTextView contactTextView, SystemContactDetailBean messageViewInfoBean) {
        contactTextView.setCustomColorForString(messageViewInfoBean);
    }

    @BindingAdapter({"contactMessageViewInfoBean"})
    public static void ContactTextViewBGColor(ContactTextView contactTextView, MessageViewInfoBean messageViewInfoBean) {
        contactTextView.setMessageViewInfoBean(messageViewInfoBean);
    }

    @BindingAdapter({"messageListContentInfoBean"})
    public static void ContactTextViewBGColor(ContactTextView contactTextView, MessageItemViewBean messageViewInfoBean) {
        contactTextView.setCustomColorForMessageItemViewBean(messageViewInfoBean);
    }
    @BindingAdapter({"circleImage"})
    public static void loadCircleImage(ImageView imageView, int ResFile) {
        // A resource id of 0 means nothing was bound, so the launcher icon is shown instead; Glide
        // crops it to a circle.
        if (ResFile == 0) {
            ResFile = R.drawable.ic_launcher;
        }
        Glide.with(BaseApplication.getIns()).load(ResFile).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    @BindingAdapter({"topImage"})
    public static void loadImage(TextView textView, int ResFile) {
        if (ResFile != 0) {
            // setCompoundDrawables draws with the drawable's existing bounds, so the drawable
            // needs its bounds set to appear. An id of 0 falls back to the launcher icon.
            textView.setCompoundDrawables(null, UIUtil.getDrawable(ResFile), null, null);
        } else {
            textView.setCompoundDrawables(null, UIUtil.getDrawable(R.drawable.ic_launcher), null, null);
        }
    }

    @BindingAdapter("solid")
    public static void bindSolid(SuperTextView view, int color) {
        view.setSolid(color);
    }

    @BindingAdapter("strokeColor")
    public static void bindStrokeColor(SuperTextView view, int strokeColor) {
        view.setStrokeColor(strokeColor);
    }

    @BindingAdapter("isSelectedPhone")
    public static void bindtext(SuperTextView view, String color) {

        // An empty value or the literal "null" clears the text; otherwise every "null" substring
        // is removed, so "138null" becomes "138".
        if (TextUtils.isEmpty(color) || TextUtils.equals(color, "null"))
            view.setText("");
        else
            view.setText(color.replace("null", ""));
    }
}
