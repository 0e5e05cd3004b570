/*
 * Renders one conversation entry as a chat bubble, choosing its side and background from the
 * sender, and showing text, a clickable clip icon with its length in seconds, a quoted two-part
 * notice or a call record. setBean drives everything. It first calls setBgColor, which rebuilds
 * the outer row and the inner bubble and attaches them to this vertical layout, then fills the
 * bubble according to the message type. The row, bubble, clip icon and loading view are fields
 * shared between setBean and the voice methods. For type "2" messages, the caller registers a
 * callback with setVoiceOnclick and later switches the icon between idle, playing and loading with
 * stopVoice, startVoice and loadingVoice.
 */
package com.cyveRa.fcmodule.view.message.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyveRa.R;
import com.cyveRa.common.callback.VoiceClickCallback;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ImageUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.fcmodule.bean.MessageViewInfoBean;

/**
 * A vertical LinearLayout that holds exactly one outer row once setBgColor has run.
 */
public class MessageDetailsItemView extends LinearLayout {

    /**
     * Outer horizontal row added to this view. It holds the bubble and, for message type "2", the
     * loading view beside it.
     */
    LinearLayout linearLayout;
    /**
     * Inner bubble that carries the background drawable and the message content. It is replaced by
     * a new instance on every setBgColor call.
     */
    private LinearLayout childLinearLayout;
    VoiceClickCallback clickCallback;
    /**
     * Icon swapped by startVoice and stopVoice. Every setBean branch except "3" reassigns it, and
     * only branch "2" adds it to the bubble.
     */
    ImageView openImageView;
    /**
     * Created only by the "2" branch of setBean. stopVoice, startVoice and loadingVoice
     * dereference it, so each of them requires such a call first.
     */
    ImageView loadingView;

    /**
     * Layout params of the outer row, shared across calls. setBgColor rewrites gravity only for
     * user types 1 to 3, so any other type keeps the gravity left by the previous call.
     */
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    Context context;

    public MessageDetailsItemView(Context context) {
        super(context);

        init(context);
    }

    public MessageDetailsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MessageDetailsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Sets up the outer row but does not attach it, so the view stays empty until setBean or
     * setBgColor runs. The 10dp/5dp padding set here is cleared by setBgColor, which moves it onto
     * the bubble.
     */
    private void init(Context context) {
        this.context = context;

        setOrientation(LinearLayout.VERTICAL);

        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setPadding(DeviceUtil.dip2px(10),
                DeviceUtil.dip2px(5),
                DeviceUtil.dip2px(10),
                DeviceUtil.dip2px(5));
    }

    /**
     * Rebuilds the view tree for one message. It picks the bubble background and side from the
     * user type, using a different mapping when the contact's phone number equals the family group
     * number. It then clears both layouts and attaches a fresh, empty bubble inside the row, so
     * calling it again discards any content added earlier.
     */
    public void setBgColor(MessageViewInfoBean messageViewInfoBean) {
        childLinearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        childLinearLayout.setPadding(DeviceUtil.dip2px(10),
                DeviceUtil.dip2px(5),
                DeviceUtil.dip2px(10),
                DeviceUtil.dip2px(5));

        // Zeroed because the padding now sits on the bubble; keeping it would double the gap
        // around the content.
        linearLayout.setPadding(0, 0, 0, 0);

        childLinearLayout.setLayoutParams(childParams);
        childLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        childLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // A null contact takes the ordinary mapping, in which types 1 and 2 are both placed on the
        // member side.
        if (messageViewInfoBean.getContactBean() == null || !TextUtils.equals(messageViewInfoBean.getContactBean().getPhone_number(), FcConstantUtil.FAMILY_GROUP_NUMBER)) {
            switch (messageViewInfoBean.getUserType()) {
                case 1:
                    childLinearLayout.setBackgroundResource(R.drawable.message_detail_member);
                    // This padding on the whole view leaves a 32dp gap on the left and 6dp on the
                    // right, pushing the right-aligned bubble toward the right edge. The
                    // other-side cases mirror these values.
                    setPadding(DeviceUtil.dip2px(32), 0, DeviceUtil.dip2px(6), 0);
                    params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    break;
                case 2:
                    childLinearLayout.setBackgroundResource(R.drawable.message_detail_member);
                    setPadding(DeviceUtil.dip2px(32), 0, DeviceUtil.dip2px(6), 0);
                    params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    break;
                case 3:
                    childLinearLayout.setBackgroundResource(R.drawable.message_detail_other);
                    setPadding(DeviceUtil.dip2px(6), 0, DeviceUtil.dip2px(32), 0);
                    params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                    break;
            }
        } else {
            // in the family group only user type 1 is shown on the member side
            switch (messageViewInfoBean.getUserType()) {
                case 1:
                    childLinearLayout.setBackgroundResource(R.drawable.message_detail_member);
                    setPadding(DeviceUtil.dip2px(32), 0, DeviceUtil.dip2px(6), 0);
                    params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                    break;
                case 2:
                    childLinearLayout.setBackgroundResource(R.drawable.message_detail_other);
                    setPadding(DeviceUtil.dip2px(6), 0, DeviceUtil.dip2px(32), 0);
                    params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                    break;
                case 3:
                    childLinearLayout.setBackgroundResource(R.drawable.message_detail_other);
                    setPadding(DeviceUtil.dip2px(6), 0, DeviceUtil.dip2px(32), 0);
                    params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                    break;
            }
        }

        linearLayout.setLayoutParams(params);
        // Both layouts are cleared so that reusing this view for another message does not stack
        // old rows or loading views.
        linearLayout.removeAllViews();
        removeAllViews();

        if (childLinearLayout != null) {
            childLinearLayout.removeAllViews();
            linearLayout.addView(childLinearLayout);
        }

        addView(linearLayout);

        postInvalidate();
    }

    /**
     * Adds to the outer row, outside the bubble, so the child sits next to the bubble rather than
     * on its background.
     */
    public void addChildView(View view) {
        linearLayout.addView(view);
    }

    /**
     * Returns without changes on null. Otherwise it rebuilds the layout via setBgColor and fills
     * the bubble by message type; switching on a String throws NullPointerException when
     * getMessage_type returns null. The default branch sits in the middle, but Java still matches
     * "4" and "3" before falling to it.
     */
    public void setBean(MessageViewInfoBean messageViewInfoBean) {
        if (messageViewInfoBean == null) return;
        setBgColor(messageViewInfoBean);
        switch (messageViewInfoBean.getMessage_type()) {
            case "1":
                // A 1px-wide, 36dp-tall spacer gives text bubbles the same minimum height as the
                // 36dp icons in the other branches.
                LinearLayout.LayoutParams textSplitParams = new LinearLayout.LayoutParams(1,
                        DeviceUtil.dip2px(36));
                ImageView textSplitImageView = new ImageView(context);
                textSplitImageView.setLayoutParams(textSplitParams);
                openImageView = new ImageView(context, null);
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                textView.setTextColor(Color.parseColor("#222222"));

                textView.setTextIsSelectable(true);
                // Appending to a StringBuffer turns a null text into the literal "null".
                textView.setText(new StringBuffer().append(messageViewInfoBean.getText()).toString());

                if (childLinearLayout != null) {
                    childLinearLayout.addView(textSplitImageView);
                    childLinearLayout.addView(textView);
                }
                break;
            case "2":
                LinearLayout.LayoutParams openParams = new LinearLayout.LayoutParams(DeviceUtil.dip2px(36),
                        DeviceUtil.dip2px(36));
                openImageView = new ImageView(context, null);
                openImageView.setPadding(DeviceUtil.dip2px(6),
                        DeviceUtil.dip2px(6),
                        DeviceUtil.dip2px(6),
                        DeviceUtil.dip2px(6));
                openImageView.setLayoutParams(openParams);

                ImageUtil.showBitmap(openImageView, R.drawable.voicemail);

                // The callback field is read at click time, so setVoiceOnclick may be called
                // before or after setBean.
                openImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickCallback != null) {
                            clickCallback.clickCallBack();
                        }
                    }
                });

                TextView secondView = new TextView(context);
                secondView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                secondView.setTextColor(Color.parseColor("#222222"));
                secondView.setPadding(0, 0, DeviceUtil.dip2px(2), 0);
                // A length of zero or less leaves the label empty; 7 seconds shows as 7″.
                if (messageViewInfoBean.getSeconds() > 0)
                    secondView.setText(messageViewInfoBean.getSeconds() + "″");

                loadingView = new ImageView(context);
                LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(DeviceUtil.dip2px(30),
                        DeviceUtil.dip2px(30));
                loadingParams.setMargins(DeviceUtil.dip2px(4), 0, DeviceUtil.dip2px(2), 0);
                // INVISIBLE rather than GONE keeps the 30dp plus 6dp of margins reserved, so the
                // row does not change width when loadingVoice shows it.
                loadingView.setVisibility(INVISIBLE);
                loadingView.setLayoutParams(loadingParams);

                ImageUtil.showGif(loadingView, R.drawable.voice_loading);

                if (childLinearLayout != null) {
                    childLinearLayout.addView(openImageView);
                    childLinearLayout.addView(secondView);
                }
                // Goes into the outer row, so the loading indicator appears beside the bubble and
                // not inside it.
                addChildView(loadingView);
                break;
            default:
                LinearLayout.LayoutParams noEvenParams = new LinearLayout.LayoutParams(1,
                        DeviceUtil.dip2px(36));
                ImageView noEventSplitImageView = new ImageView(context);
                noEventSplitImageView.setLayoutParams(noEvenParams);
                openImageView = new ImageView(context, null);
                TextView noEvenTextView = new TextView(context);
                noEvenTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                noEvenTextView.setTextColor(Color.parseColor("#222222"));

                // Any message type other than "1" to "4" shows this fixed resource string instead
                // of its content.
                noEvenTextView.setText(R.string.noSuportMessageTypeTip);

                if (childLinearLayout != null) {
                    childLinearLayout.addView(noEventSplitImageView);
                    childLinearLayout.addView(noEvenTextView);
                }
                break;
            case "4":
                LinearLayout.LayoutParams setSplitParams = new LinearLayout.LayoutParams(1,
                        DeviceUtil.dip2px(36));
                ImageView setSplitImageView = new ImageView(context);
                setSplitImageView.setLayoutParams(setSplitParams);
                openImageView = new ImageView(context, null);
                TextView setTextView = new TextView(context);
                setTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                setTextView.setTextColor(Color.parseColor("#222222"));

                StringBuffer setContent = new StringBuffer();
                // For answer name X and text Y, the result is "X", then the edit_group_name_as
                // string, then "Y". A null value appears as null between the quotes.
                setContent.append("\"")
                        .append(messageViewInfoBean.getAnswerName())
                        .append("\"")
                        .append(ResourcesUtils.getString(R.string.edit_group_name_as))
                        .append("\"")
                        .append(messageViewInfoBean.getText())
                        .append("\"");
                setTextView.setText(setContent);
                // The 50dp side padding widens this notice bubble on both sides regardless of
                // which side it is aligned to.
                setTextView.setPadding(DeviceUtil.dip2px(50), 0, DeviceUtil.dip2px(50), 0);

                if (childLinearLayout != null) {
                    childLinearLayout.addView(setSplitImageView);
                    childLinearLayout.addView(setTextView);
                }
                break;
            case "3":
                TextView callTextView = new TextView(context);
                callTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                callTextView.setTextColor(Color.parseColor("#222222"));

                LinearLayout.LayoutParams callParams = new LinearLayout.LayoutParams(DeviceUtil.dip2px(36),
                        DeviceUtil.dip2px(36));
                ImageView imageView = new ImageView(context);
                // Pins the icon to the top of the bubble instead of centring it when the call text
                // wraps to several lines.
                callParams.gravity = Gravity.TOP;
                imageView.setLayoutParams(callParams);
                imageView.setPadding(DeviceUtil.dip2px(6),
                        DeviceUtil.dip2px(6),
                        DeviceUtil.dip2px(6),
                        DeviceUtil.dip2px(6));
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer callDirection = new StringBuffer();
                String talkMinute = "00:00";
                // An unlisted call type leaves both the text and the icon empty, and a null call
                // type throws, as with any String switch. Types 2 and 7 append the duration,
                // defaulting to 00:00 when getMinute is null or empty.
                switch (messageViewInfoBean.getCalltype()) {
                    case "1":
                        stringBuffer.append(ResourcesUtils.getString(R.string.answering));
                        imageView.setImageResource(R.drawable.img_message_hangup_green);
                        break;
                    //通话时长
                    case "2":
                        stringBuffer.append(ResourcesUtils.getString(R.string.talk_time));
                        imageView.setImageResource(R.drawable.img_message_hangup_green);
                        talkMinute = messageViewInfoBean.getMinute();
                        talkMinute = TextUtils.isEmpty(talkMinute) ? "00:00" : talkMinute;
                        stringBuffer.append(talkMinute);
                        // Only type 2 appends the answerer: duration 01:23 with name X gives the
                        // talk_time string, then 01:23, a space, X and the answer string.
                        if (!TextUtils.isEmpty(messageViewInfoBean.getAnswerName())) {
                            stringBuffer.append(" ")
                                    .append(messageViewInfoBean.getAnswerName()).append(ResourcesUtils.getString(R.string.answer));
                        }
                        break;
                    case "3":
                        imageView.setImageResource(R.drawable.img_message_hangup_red);
                        stringBuffer.append(ResourcesUtils.getString(R.string.error_call_declined));
                        break;
                    case "4":
                        imageView.setImageResource(R.drawable.img_message_hangup_red);
                        stringBuffer.append(ResourcesUtils.getString(R.string.error_call_declined));
                        break;
                    case "5":
                        imageView.setImageResource(R.drawable.img_message_hangup_red);
                        stringBuffer.append(ResourcesUtils.getString(R.string.missed_calls_incoming));
                        break;
                    case "6":
                        imageView.setImageResource(R.drawable.img_message_hangup_black);
                        stringBuffer.append(ResourcesUtils.getString(R.string.answering));
                        break;
                    case "7":
                        imageView.setImageResource(R.drawable.img_message_hangup_black);
                        stringBuffer.append(ResourcesUtils.getString(R.string.talk_time));
                        talkMinute = messageViewInfoBean.getMinute();
                        talkMinute = TextUtils.isEmpty(talkMinute) ? "00:00" : talkMinute;
                        stringBuffer.append(talkMinute);
                        break;
                    case "8":
                        imageView.setImageResource(R.drawable.img_message_hangup_black);
                        stringBuffer.append(ResourcesUtils.getString(R.string.cancel_call));
                        break;
                }

                callTextView.setText(stringBuffer);
                if (childLinearLayout != null) {
                    // incoming messages show the icon before the text
                    if (TextUtils.equals(messageViewInfoBean.getDirection(), "i")) {
                        childLinearLayout.addView(imageView);
                        childLinearLayout.addView(callTextView);
                    } else {
                        childLinearLayout.addView(callTextView);
                        childLinearLayout.addView(imageView);
                    }
                }
                break;


        }
    }

    /**
     * Stores the callback that the icon's click listener invokes; null disables the click action.
     */
    public void setVoiceOnclick(VoiceClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Restores the static icon and hides the loading view.
     */
    public void stopVoice() {
        ImageUtil.showBitmap(openImageView, R.drawable.voicemail);
        loadingView.setVisibility(INVISIBLE);
    }

    /**
     * Replaces the icon with the animated drawable and hides the loading view, so loading and
     * playing are never shown together.
     */
    public void startVoice() {
        ImageUtil.showGif(openImageView, R.drawable.voicemail_ani);
        loadingView.setVisibility(INVISIBLE);
    }

    /**
     * Shows the loading view without touching the icon; a later startVoice or stopVoice hides it
     * again.
     */
    public void loadingVoice() {
        loadingView.setVisibility(VISIBLE);
    }
}
