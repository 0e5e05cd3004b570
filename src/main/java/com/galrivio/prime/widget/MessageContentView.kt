/*
 * Builds the preview row for a chat message out of child views, choosing the content by the item's
 * message_type. setBean clears the row on each call, then adds views left to right: an optional
 * card-slot icon, an optional sending icon and the text. For calls it adds the text followed by a
 * call icon instead. addCardIcon and addLoadingIcon only append views, so when they are called
 * relative to addView decides where each icon sits. Group-change and unrecognised types go through
 * setGroupChangedText, which shows one ellipsized line.
 */
package com.galrivio.prime.widget

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galrivio.prime.R
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.ResourcesUtils

class MessageContentView : LinearLayout {


    /**
     * Evaluated once per view instance on first access, so later changes to FamilyGroup's settings
     * are not seen by an instance that already read it.
     */
    private val showCardIcon: Boolean by lazy {
        FamilyGroup.let {
            it.checkShowCardIcon() && it.checkSupportManyCard()
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Shared by all three constructors; children are laid out in a row so icons sit beside the
     * text.
     */
    private fun initView() {
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Rebuilds the row from scratch; an empty message_type leaves the row empty and leaves gravity
     * as it was before.
     */
    fun setBean(bean: MessageItemViewBean) {
        this.removeAllViews()
        if (TextUtils.isEmpty(bean.message_type)) {
            return
        }
        gravity = Gravity.CENTER_VERTICAL
        // Type "-1" adds nothing, "4" to "7" show group-change text and any unlisted type shows
        // the unsupported-type tip.
        when (bean.message_type) {
            "1", "9" -> {
                var textView = TextView(context)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.setTextColor(ResourcesUtils.getColor(R.color.colorFF999999))
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.valueOf("END")
                // Outgoing messages (direction "o") with an answerName get a "name:" prefix, e.g.
                // answerName "Ann" and text "hi" give "Ann:hi"; a null messagebody leaves the
                // string empty.
                val sb = StringBuffer("")
                bean.messagebody?.let {
                    if (TextUtils.equals(bean.direction, "o")) {
                        if(!TextUtils.isEmpty(bean.answerName)){
                            sb.append(bean.answerName)
                            sb.append(":")
                            sb.append(it.text)
                        } else {
                            sb.append(it.text)
                        }

                    } else {
                        sb.append(it.text)
                    }
                }
                // The whole string goes through HTML parsing, with the message text escaped first
                // so it shows literally. Only the bracketed label is wrapped in red.
                val finalText: CharSequence = if (bean.last_is_at_message) {
                    // Example: a preview of "Ann:a<b" is placed in the markup as "Ann:a&lt;b" and
                    // renders back as "Ann:a<b" after the red label.
                    val at = "<font color=\"#FF0000\">[${ResourcesUtils.getString(R.string.have_at_me_message)}]</font> ${TextUtils.htmlEncode(sb.toString())}"
                    // From API N, the two-argument Html.fromHtml is used. Older releases use the single-argument
                    // Html.fromHtml.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        Html.fromHtml(at, Html.FROM_HTML_MODE_LEGACY)
                    }else{
                        Html.fromHtml(at)
                    }
                } else {
                    // Without the mention flag the plain string is shown and no HTML parsing takes
                    // place.
                    sb.toString()
                }
                textView.text = finalText
                // The icons are added before the text, so they appear to its left.
                addCardIcon(bean)
                addLoadingIcon(bean)
                addView(textView)
            }

            "2" -> {
                val textView = TextView(context)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.setTextColor(ResourcesUtils.getColor(R.color.colorFF999999))
                // The voicemail preview allows two lines, unlike the one-line text preview.
                textView.maxLines = 2
                textView.ellipsize = TextUtils.TruncateAt.valueOf("END")
                textView.text = StringBuffer("").append(ResourcesUtils.getString(R.string.voicemail)).toString()
                addCardIcon(bean)
                addView(textView)
            }

            "3" -> {
                val textView = TextView(context)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.setTextColor(ResourcesUtils.getColor(R.color.colorFF999999))
                // The call icon is 16dp square with a 7dp left margin, because it is placed after
                // the text.
                var params = LayoutParams(DeviceUtil.dip2px(16f), DeviceUtil.dip2px(16f))
                params.setMargins(DeviceUtil.dip2px(7f), 0, 0, 0)
                val icon = ImageView(context)
                icon.layoutParams = params
                icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                val stringBuffer = StringBuffer("")
                // Returning here comes after removeAllViews, so a call without a messagebody
                // leaves the row completely empty, with no card icon.
                if (bean.messagebody == null) {
                    return
                }
                // calltype picks both the label and the icon; an unlisted calltype leaves the text
                // empty, but the icon view is still added with no image set.
                when (bean.messagebody!!.calltype) {
                    "1" -> {
                        stringBuffer.append(ResourcesUtils.getString(R.string.answering))
                        icon.setImageResource(R.drawable.img_message_hangup_green)
                    }

                    "2" -> {
                        stringBuffer.append(ResourcesUtils.getString(R.string.call_end))
                        icon.setImageResource(R.drawable.img_callin)
                        if (!TextUtils.isEmpty(bean.messagebody!!.minutes)) {
                            bean.messagebody?.minutes!!
                        }
                    }

                    "5" -> {
                        stringBuffer.append(ResourcesUtils.getString(R.string.missed_calls_incoming))
                        icon.setImageResource(R.drawable.img_calldown)
                    }

                    "6" -> {
                        stringBuffer.append(ResourcesUtils.getString(R.string.answering))
                        icon.setImageResource(R.drawable.img_message_hangup_black)
                    }

                    "7" -> {
                        if (!TextUtils.isEmpty(bean.messagebody?.minutes)) {
                            bean.messagebody?.minutes!!
                        }
                        stringBuffer.append(ResourcesUtils.getString(R.string.call_end))
                        icon.setImageResource(R.drawable.img_callout)
                    }

                    "8" -> {
                        stringBuffer.append(ResourcesUtils.getString(R.string.cancel_call))
                        icon.setImageResource(R.drawable.img_message_hangup_black)
                    }
                    "3", "4" -> {
                        stringBuffer.append(ResourcesUtils.getString(R.string.error_call_declined))
                        icon.setImageResource(R.drawable.img_calldown)
                    }

                    else -> {
                    }
                }
                textView.text = stringBuffer
                addCardIcon(bean)
                addView(textView)
                // Unlike the other types, the icon is added after the text, so it shows on the
                // right.
                addView(icon)
            }

            "10" -> {
                // This is a TextView despite the variable name; the picture icon is drawn at its
                // end as a compound drawable, 8dp from the text.
                var imageView = TextView(context)
                imageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                imageView.setTextColor(ResourcesUtils.getColor(R.color.colorFF999999))
                imageView.compoundDrawablePadding = DeviceUtil.dip2px(8f)
                imageView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_mms_url), null)
                // 0：已发送，1：发送失败，2：发送中
                if (bean.loadingStatus == 0) {
                    imageView.text = context.getString(R.string.mms_picture)
                } else if (bean.loadingStatus == 1) {
                    imageView.text = context.getString(R.string.mms_picture_send_fail)
                } else if (bean.loadingStatus == 2) {
                    imageView.text = context.getString(R.string.mms_picture_sending)
                }

                addCardIcon(bean)
                addLoadingIcon(bean)

                addView(imageView)
            }

            "4", "5", "6", "7" -> {
                setGroupChangedText(bean)
            }

            "-1" -> {
            }

            else -> {
                setGroupChangedText(bean, isGroupChanged = false, text = ResourcesUtils.getString(R.string.noSuportMessageTypeTip))
            }
        }
    }


    /**
     * For group-change types, the text comes from CustomAttribute.getFinalNickName; otherwise the
     * given text is shown as is, and it defaults to an empty string.
     */
    private fun setGroupChangedText(bean: MessageItemViewBean,isGroupChanged:Boolean = true,text:String = "") {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.setTextColor(ResourcesUtils.getColor(R.color.colorFF999999))
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.valueOf("END")
        if(isGroupChanged){
            // String templates turn a null messagebody or field into the literal text "null", so
            // getFinalNickName receives that text rather than null; only the nickname snapshot is
            // passed as a nullable value.
            textView.text = CustomAttribute.getFinalNickName(
                    "${bean.message_type}",
                    "${bean.messagebody?.m_id}",
                    "${bean.messagebody?.text}",
                    bean.messagebody?.member_nickname_snapshot)

        }else{
            textView.text = text
        }
        addView(textView)
    }

    /**
     * 按卡槽显示号码图标
     */
    private fun addCardIcon(bean: MessageItemViewBean) {
        // Nothing is shown when the feature is off, for family-group contacts, and for service
        // chats (checked next).
        if(!showCardIcon||(MemberGroupTools.isFamilyGroup(bean.contact_number,bean.country_code))){
            return
        }
        if(MessageViewModel.checkBelongServiceChat(bean.contact_number,bean.country_code)){
            return
        }
        // The state string picks between the normal and the "_dis" drawables; any other state adds
        // no icon.
        val cardState = FamilyGroup.showVirtualNumberDesc(bean.card_slot_id)
        if ("show_number" == cardState) {
            val params = LayoutParams(DeviceUtil.dip2px(15f),
                    DeviceUtil.dip2px(15f))
            params.setMargins(0, 0, DeviceUtil.dip2px(5f), 0)
            val iconView = ImageView(context)
            iconView.layoutParams = params
            // Slots other than 1 to 3 pass resource id 0, but the 15dp view is still added and
            // keeps its space with its 5dp margin.
            iconView.setImageResource(when (bean.card_slot_id) {
                1 -> R.drawable.img_num01
                2 -> R.drawable.img_num02
                3 -> R.drawable.img_num03
                else -> 0
            })
            iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            addView(iconView)

        } else if ("show_warning_number" == cardState) {
            val params = LayoutParams(DeviceUtil.dip2px(15f),
                    DeviceUtil.dip2px(15f))
            params.setMargins(0, 0, DeviceUtil.dip2px(5f), 0)
            val iconView = ImageView(context)
            iconView.layoutParams = params
            iconView.setImageResource(when (bean.card_slot_id) {
                1 -> R.drawable.img_num01_dis
                2 -> R.drawable.img_num02_dis
                3 -> R.drawable.img_num03_dis
                else -> 0
            })
            iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            addView(iconView)
        }
    }

    /**
     * 发送中时显示加载图标
     */
    private fun addLoadingIcon(bean: MessageItemViewBean) {
        // Controlled only by showLoadingView, independently of the loadingStatus that picks the
        // picture text; the icon is 16 by 10dp with a 5dp right margin.
        if (bean.showLoadingView) {
            val params = LayoutParams(DeviceUtil.dip2px(16f),
                    DeviceUtil.dip2px(10f))
            params.setMargins(0, 0, DeviceUtil.dip2px(5f), 0)
            val iconView = ImageView(context)
            iconView.layoutParams = params
            iconView.setImageResource(
                    R.drawable.msg_sending_back
            )
            iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            addView(iconView)
        }
    }
}
