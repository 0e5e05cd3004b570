/*
 * Renders one message preview as a horizontal row of views that are built fresh on each call,
 * chosen by the bean's message type string. The constructors only store the context and set the
 * orientation, and setBean later uses that context to create every child. setBean first clears the
 * row, then adds one of these: a single grey label built from the body text for "4" and "1", a
 * 20dp icon with a label picked by the body's call type for "3", or a fixed voicemail label for
 * "2". An empty or unlisted type leaves the row with no children.
 */
package com.cyveRa.fcmodule.view.message.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyveRa.R;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.fcmodule.bean.MessageItemViewBean;

/**
 * 消息内容
 */
public class MessageContentView extends LinearLayout {
    /**
     * Context saved at construction; every child view created in setBean is built with it.
     */
    Context context;

    public MessageContentView(Context context) {
        super(context);
        initView(context);
    }

    public MessageContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MessageContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        this.context = context;
        // Horizontal so that in type "3" the icon sits to the left of its label.
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * 设置 Item 数据
     */
    public void setBean(MessageItemViewBean bean) {
        // Cleared before anything else so reusing this view for another bean never leaves old
        // children behind, even when the method returns early below.
        removeAllViews();
        // The bean itself must be non-null; a null or empty type leaves the row empty.
        if (TextUtils.isEmpty(bean.getMessage_type())) {
            return;
        }
        // String switch: any type other than "1" to "4" adds nothing.
        switch (bean.getMessage_type()) {
            // 修改群名称
            case "4":
                //设置文本样式
                {
                    TextView tv_content = new TextView(context);
                    tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_content.setTextColor(Color.parseColor("#999999"));
                    tv_content.setMaxLines(1);
                    // Resolves to TruncateAt.END, so with one max line a long name is cut with an
                    // ellipsis at the end.
                    tv_content.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                    StringBuilder builder = new StringBuilder("");
                    // With no body the label is still added but shows empty text.
                    if (bean.getMessagebodyBean() != null) {
                        // With answer name X and body text Y the text is the quoted X, then the
                        // edit_group_name_as string, then the quoted Y; without an answer the
                        // quoted X part is left out.
                        if(bean.isHaveAnswer()){
                            builder.append("\"");
                            builder.append(bean.getAnswerName());
                            builder.append("\"");
                            builder.append(ResourcesUtils.getString(R.string.edit_group_name_as));
                            builder.append("\"");
                            builder.append(bean.getMessagebodyBean().getText());
                            builder.append("\"");
                        }else{
                            builder.append(ResourcesUtils.getString(R.string.edit_group_name_as));
                            builder.append("\"");
                            builder.append(bean.getMessagebodyBean().getText());
                            builder.append("\"");
                        }
                    }

                    tv_content.setText(builder.toString());
                    addView(tv_content);
                    break;
                }
            // 通话记录
            case "3":
                {
                    TextView tv_model = new TextView(context);
                    tv_model.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv_model.setTextColor(Color.parseColor("#999999"));
                    // Square 20dp icon with a 2dp right margin as the gap before the label.
                    LinearLayout.LayoutParams iconLP = new LinearLayout.LayoutParams(DeviceUtil.dip2px(20), DeviceUtil.dip2px(20));
                    iconLP.setMargins(0, 0, DeviceUtil.dip2px(2), 0);
                    ImageView iv_icon = new ImageView(context);
                    iv_icon.setLayoutParams(iconLP);
                    StringBuffer stringBuffer = new StringBuffer("");
                    // Returns before either view is added, so the row stays empty for this bean.
                    if (bean.getMessagebodyBean() == null) {
                        return;
                    }
                    // Call type must be non-null, because a String switch on null throws
                    // NullPointerException.
                    switch (bean.getMessagebodyBean().getCalltype()) {
                        // Each case combines a direction string (incoming_call for "1" to "5",
                        // exhale for "6" to "8") with an outcome string and picks the icon: green
                        // for "1" and "2", red for "3" to "5", black for "6" to "8". An unlisted
                        // value leaves the icon without an image and the text empty, but both are
                        // still added.
                        case "1":
                            stringBuffer.append(ResourcesUtils.getString(R.string.incoming_call));
                            stringBuffer.append(ResourcesUtils.getString(R.string.answering));
                            iv_icon.setImageResource(R.drawable.img_message_hangup_green);
                            break;
                        case "2":
                            stringBuffer.append(ResourcesUtils.getString(R.string.incoming_call));
                            iv_icon.setImageResource(R.drawable.img_message_hangup_green);
                            // An empty duration falls back to "00:00", so "" shows talk_time
                            // followed by 00:00, while "03:12" is shown unchanged.
                            String minutes = TextUtils.isEmpty(bean.getMessagebodyBean().getMinutes()) ? "00:00" : bean.getMessagebodyBean().getMinutes();
                            stringBuffer.append(ResourcesUtils.getString(R.string.talk_time) + minutes);
                            break;
                        case "3":
                            stringBuffer.append(ResourcesUtils.getString(R.string.incoming_call));
                            iv_icon.setImageResource(R.drawable.img_message_hangup_red);
                            stringBuffer.append(ResourcesUtils.getString(R.string.error_call_declined));
                            break;
                        case "4":
                            stringBuffer.append(ResourcesUtils.getString(R.string.incoming_call));
                            iv_icon.setImageResource(R.drawable.img_message_hangup_red);
                            stringBuffer.append(ResourcesUtils.getString(R.string.error_call_declined));
                            break;
                        case "5":
                            iv_icon.setImageResource(R.drawable.img_message_hangup_red);
                            stringBuffer.append(ResourcesUtils.getString(R.string.incoming_call));
                            stringBuffer.append(ResourcesUtils.getString(R.string.missed_calls_incoming));
                            break;
                        case "6":
                            iv_icon.setImageResource(R.drawable.img_message_hangup_black);
                            stringBuffer.append(ResourcesUtils.getString(R.string.exhale));
                            stringBuffer.append(ResourcesUtils.getString(R.string.answering));
                            break;
                        case "7":
                            iv_icon.setImageResource(R.drawable.img_message_hangup_black);
                            stringBuffer.append(ResourcesUtils.getString(R.string.exhale));
                            String minutes1 = TextUtils.isEmpty(bean.getMessagebodyBean().getMinutes()) ? "00:00" : bean.getMessagebodyBean().getMinutes();
                            stringBuffer.append(ResourcesUtils.getString(R.string.talk_time) + minutes1);
                            break;
                        case "8":
                            iv_icon.setImageResource(R.drawable.img_message_hangup_black);
                            stringBuffer.append(ResourcesUtils.getString(R.string.exhale));
                            stringBuffer.append(ResourcesUtils.getString(R.string.cancel_call));
                            break;
                    }
                    // Icon is added before the label so it appears to the left of it.
                    tv_model.setText(stringBuffer);
                    addView(iv_icon);
                    addView(tv_model);
                    break;
                }
            // 语音信箱
            case "2":
                {

                    TextView tv_model = new TextView(context);
                    tv_model.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_model.setTextColor(Color.parseColor("#999999"));
                    // Allows two lines, where the other labels allow one.
                    tv_model.setMaxLines(2);
                    tv_model.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                    StringBuffer stringBuffer = new StringBuffer("");
                    // Text is the fixed voicemail string; the body is not read in this case.
                    stringBuffer.append(ResourcesUtils.getString(R.string.voicemail));
                    tv_model.setText(stringBuffer.toString());
                    addView(tv_model);
                    break;
                }
            // 文本消息
            case "1":
                //设置文本样式
                {
                    TextView tv_content = new TextView(context);
                    tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_content.setTextColor(Color.parseColor("#999999"));
                    tv_content.setMaxLines(1);
                    tv_content.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                    StringBuffer stringBuffer = new StringBuffer("");
                    if (bean.getMessagebodyBean() != null) {
                           // For direction "o" with a non-empty answer name N and text hi, the
                           // label is "N:hi". Any other direction, or an empty name, shows only
                           // the text.
                           if(TextUtils.equals(bean.getDirection(),"o")){
                             if(!TextUtils.isEmpty(bean.getAnswerName())){
                                 stringBuffer.append(bean.getAnswerName());
                                 stringBuffer.append(":");
                                 stringBuffer.append(bean.getMessagebodyBean().getText());
                             }else{
                                 stringBuffer.append(bean.getMessagebodyBean().getText());
                             }
                           }else{
                               stringBuffer.append(bean.getMessagebodyBean().getText());
                           }
                    }
                    tv_content.setText(stringBuffer.toString());
                    addView(tv_content);
                    break;
                }
        }

    }
}
