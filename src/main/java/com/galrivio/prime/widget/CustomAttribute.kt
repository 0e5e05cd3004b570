/*
 * Data-binding adapters that move bean values into custom views and TextViews. Some hand a bean
 * straight to the view's own setter. Others map a status code to a string resource, format a
 * wallet amount with a sign-dependent colour, load images through GlideUtil, or colour a keyword
 * with a span. getFinalNickName builds the text for group-event rows: it resolves names through
 * MemberGroupTools and falls back to the message's nickname snapshot map. It then picks a string
 * template based on the message type, the current user's role and
 * SuperLiveDataManager.accountBelongVirtualBB. The @JvmStatic annotation lets generated binding
 * code call the adapters as plain static methods.
 */
package com.galrivio.prime.widget

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.galrivio.prime.R
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.bean.MessageViewInfoBean
import com.galrivio.prime.module.bean.wallet.BillTransBean
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.utils.BalanceUtil
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.TextUtil
import com.galrivio.prime.utils.glide.GlideUtil

object CustomAttribute {
    @BindingAdapter("android:customColorForString")
    @JvmStatic
    fun ContactTextViewRes(contactTv: ContactTextView, entity: ContactItemEntity?) {
        contactTv.setCustomColorForString(entity)
    }

    @BindingAdapter("android:MessageItemViewBean")
    @JvmStatic
    fun ContactTextViewBGRes(contactTv: ContactTextView, bean: MessageItemViewBean) {
        contactTv.setCustomColorForMessageItemViewBean(bean)
    }

    @BindingAdapter("android:contactTextViewMessageViewInfoBean")
    @JvmStatic
    fun ContactTextViewBGColor(view: ContactTextView, bean: MessageViewInfoBean?) {
        view.setMessageViewInfoBean(bean)

    }

    @JvmStatic
    @BindingAdapter("android:messageContentViewBean")
    fun messageContentView(view: MessageContentView, item: MessageItemViewBean) {
        view.setBean(item)
    }

    @JvmStatic
    @BindingAdapter("android:messageDetailsItemViewBean")
    fun messageContentView(view: MessageDetailsItemView, bean: MessageViewInfoBean) {
        view.setBean(bean)
    }

    /**
     * The edit-group flag is checked before the new-message flag. When neither is set, the
     * TextView keeps whatever text it already had.
     */
    @JvmStatic
    @BindingAdapter("android:messageDetailsEditGroup")
    fun messageDetailsEditGroup(textView: TextView, bean: MessageViewInfoBean) {
        if (bean.isEditGroup) {
            // Each field is turned into a String by concatenation. A null field would therefore
            // become the text "null", which for sentid matches neither "0" nor empty, so it goes
            // through the name lookup.
            textView.text = getFinalNickName(
                "" + bean.message_type, "" + bean.sentid, "" + bean.text, bean.member_nickname_snapshot
            )
        } else if (bean.newMessageTips) {
            textView.text = ResourcesUtils.getString(R.string.new_message_list_view_tips)
        }
    }

    fun getFinalNickName(
        messageType: String, mId: String, text: String, map: Map<String, String>?
    ): CharSequence {
        var finalName: String?
        val isMyOwner = MemberGroupTools.getMemberIsOwner(Constant.m_ID)
        val isSelf = TextUtils.equals(mId, Constant.m_ID)
        // The owner's display name, used as the acting party when the viewer is not the owner. If
        // MemberGroupTools has no name for the owner, it is taken from the snapshot map.
        var nickName = MemberGroupTools.getName(MemberGroupTools.getOwnerBean()?.m_id)
        if (TextUtils.isEmpty(nickName)) {
            nickName =
                MemberGroupTools.getNickNameFromSnapshot(MemberGroupTools.getOwnerBean()?.m_id, map)
        }
        // A sentid of "0" or empty means there is no member id to resolve, so the raw message text
        // serves as the name.
        if (mId == "0" || mId.isEmpty()) {
            finalName = text
        } else {
            // The name of the member the event is about. It is looked up by id first, then in the
            // snapshot map, and may stay empty if both lookups miss.
            finalName = MemberGroupTools.getName(mId)
            if (TextUtils.isEmpty(finalName)) {
                finalName = MemberGroupTools.getNickNameFromSnapshot(mId, map)
            }
        }
        // Any type outside "4", "7", "6" and "5" returns an empty string, which clears the
        // TextView.
        return when (messageType) {
            "4" -> {
                // 群信息编辑
                if (isSelf) {
                    // When the sender is the current user, the myself string replaces the sender's
                    // name. The message text fills the second slot in quotes either way.
                    return String.format(
                        ResourcesUtils.getString(R.string.who_modify_group_name),
                        ResourcesUtils.getString(R.string.is_myself_str),
                        "\"$text\""
                    )
                } else {
                    return String.format(
                        ResourcesUtils.getString(R.string.who_modify_group_name),
                        "\"$finalName\"",
                        "\"$text\""
                    )
                }
            }
            "7" -> {
                // 群成员被群主移除
                if (isMyOwner) {
                    // Worked example: the owner is Ann, the removed member is Bo, and the viewer
                    // is neither. The result is format(template, "\"Ann\"", "\"Bo\""). If the
                    // viewer were Bo, the second slot would hold the myself string instead.
                    return String.format(
                        if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(
                            R.string.owner_remove_member_group
                        ) else ResourcesUtils.getString(R.string.owner_remove_member),
                        ResourcesUtils.getString(R.string.is_myself_str),
                        "\"$finalName\""
                    )
                } else if (isSelf) {
                    return String.format(
                        if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(
                            R.string.owner_remove_member_group
                        ) else ResourcesUtils.getString(R.string.owner_remove_member),
                        "\"$nickName\"",
                        ResourcesUtils.getString(R.string.is_myself_str)
                    )
                } else {
                    return String.format(
                        if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(
                            R.string.owner_remove_member_group
                        ) else ResourcesUtils.getString(R.string.owner_remove_member),
                        "\"$nickName\"",
                        "\"$finalName\""
                    )
                }
            }
            "6" -> {
                // 成员自己退出群聊
                if (isSelf) {
                    // This template takes a single argument: whoever left, either the myself
                    // string or the quoted member name.
                    return String.format(
                        if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(
                            R.string.who_quit_from_group
                        ) else ResourcesUtils.getString(R.string.who_quit_from_family_group),
                        ResourcesUtils.getString(R.string.is_myself_str)
                    )
                } else {
                    return String.format(
                        if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(
                            R.string.who_quit_from_group
                        ) else ResourcesUtils.getString(R.string.who_quit_from_family_group),
                        "\"$finalName\""
                    )
                }
            }
            "5" -> {
                // 群主或成员邀请别人进群
                return if (isMyOwner) {
                    // Type 5 is rendered as HTML, so names are htmlEncoded before insertion and
                    // their characters show literally instead of acting as markup. For example, a
                    // name A<b> becomes &quot;A&lt;b&gt;&quot;, which fromHtml displays as "A<b>".
                    // The myself string is inserted without encoding.
                    val finalStr = String.format(
                        if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(
                            R.string.owner_invite_member_group
                        ) else ResourcesUtils.getString(R.string.owner_invite_member),
                        ResourcesUtils.getString(R.string.is_myself_str),
                        TextUtils.htmlEncode("\"$finalName\"")
                    )
                    // The flags overload of fromHtml exists only from API 24 (N). Older devices
                    // use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(finalStr, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(finalStr)
                } else {
                    if (isSelf) {
                        val finalStr =  String.format(
                            if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(
                                R.string.owner_invite_member_group
                            ) else ResourcesUtils.getString(R.string.owner_invite_member),
                            TextUtils.htmlEncode("\"$nickName\""), ResourcesUtils.getString(R.string.is_myself_str)
                        )
                        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                            finalStr, Html.FROM_HTML_MODE_COMPACT
                        ) else Html.fromHtml(
                            finalStr
                        )
                    } else {
                        val finalStr =  String.format(
                            if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(
                                R.string.owner_invite_member_group
                            ) else ResourcesUtils.getString(R.string.owner_invite_member),
                            TextUtils.htmlEncode("\"$nickName\""), TextUtils.htmlEncode("\"$finalName\"")
                        )
                        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(finalStr, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(
                            finalStr)
                    }
                }
            }
            else -> {
                return ""
            }
        }
    }

    @BindingAdapter("android:authStatusDesc")
    @JvmStatic
    fun bindAuthStatusDesc(tv: TextView, authStatus: Int) {
        // Only codes 5, 3 and 4 have their own text. Every other value, including 0 or an unknown
        // code, shows the go-to-verify prompt.
        when (authStatus) {
            5 -> tv.text =
                ResourcesUtils.getString(R.string.verify_auth_review_failed_to_try_again)
            3 -> tv.text =
                ResourcesUtils.getString(R.string.verify_auth_add_now)
            4 -> tv.text =
                ResourcesUtils.getString(R.string.verify_auth_reviewing)
            else -> tv.text = ResourcesUtils.getString(R.string.go_to_verify)
        }
    }

    @BindingAdapter("android:statusOrTime")
    @JvmStatic
    fun bindBillFeeStatus(tv: TextView, item: BillTransBean) {
        // Only "Pending" replaces the time with a label. "Completed" and any other status show
        // item.time. The match is case-sensitive.
        when (item.status) {
            "Completed" -> tv.text = item.time
            "Pending" -> tv.text =
                ResourcesUtils.getString(R.string.wallet_pending)
            else -> tv.text = item.time
        }
    }

    @BindingAdapter("android:billFeeText")
    @JvmStatic
    fun bindBillFeeText(tv: TextView, item: BillTransBean) {
        // The minus sign is stripped so that BalanceUtil formats an unsigned number, then added
        // back in front. For example, "-1200.5" becomes "-" + getFormatSegmentMoney("1200.5",
        // true). Unsigned amounts, including zero, take the other colour.
        if (item.transactionAmount.startsWith("-")) {
            tv.setTextColor(ResourcesUtils.getColor(R.color.colorFF000000))
            tv.text = "-" + BalanceUtil.getFormatSegmentMoney(
                item.transactionAmount.substring(1),
                true
            )
        } else {
            tv.setTextColor(ResourcesUtils.getColor(R.color.colorFF004DA1))
            tv.text = BalanceUtil.getFormatSegmentMoney(item.transactionAmount, true)
        }
    }

    @BindingAdapter("android:imageUrl")
    @JvmStatic
    fun bindImageUrl(view: ImageView, imgUrl: String) {
        // Loads the URL as a circular image, while the adapter below uses the 22-radius variant.
        // Both depend entirely on GlideUtil for placeholders and errors.
        GlideUtil.showNetCircleImage(view, imgUrl)
    }

    @BindingAdapter("android:imageUrlRadius22")
    @JvmStatic
    fun bindImageUrlRadius22(view: ImageView, imgUrl: String) {
        GlideUtil.showNetRadius22Image(view, imgUrl)

    }

    @BindingAdapter("android:imageResId")
    @JvmStatic
    fun bindImageResId(view: ImageView, drawable: Drawable?) {
        // A null drawable leaves the image the view already shows.
        drawable?.let {
            view.setImageDrawable(drawable)
        }
    }

    /**
     * Highlights the keyword in the text after shortening it to the screen width
     */
    @BindingAdapter(value = ["android:keywordEllipsizeText", "android:text"], requireAll = true)
    @JvmStatic
    fun bindKeywordEllipsizeText(view: TextView, keyword: String, text: String) {
        // The text is shortened against the full screen width from DeviceUtil, not the view's own
        // width. The keyword is searched in the shortened result, so a keyword cut off by
        // shortening gets no highlight.
        val ellipsizeString = TextUtil.getEllipsizeString(view, DeviceUtil.width, text, keyword)
        val index = ellipsizeString.indexOf(keyword)
        // On a miss the shortened text is shown without a highlight. An empty keyword gives
        // index 0 and a zero-length span.
        if (index < 0) {
            view.text = ellipsizeString
            return
        }
        val string = SpannableString(ellipsizeString)
        // Only the first occurrence is coloured, and the match is case-sensitive. The span covers
        // [index, index + keyword.length).
        string.setSpan(
            ForegroundColorSpan(view.context.getColor(R.color.colorFFC909)),
            index,
            keyword.length + index,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = string
    }

    /**
     * Highlights the keyword in the text
     */
    @BindingAdapter(value = ["android:keywordText", "android:text"], requireAll = true)
    @JvmStatic
    fun bindKeywordText(view: TextView, keyword: String, text: String) {
        // The search runs on the full text, so it finds the first exact, case-sensitive
        // occurrence.
        val index = text.indexOf(keyword)
        // As above, a miss shows the text without a highlight.
        if (index < 0) {
            view.text = text
            return
        }
        val string = SpannableString(text)
        string.setSpan(
            ForegroundColorSpan(view.context.getColor(R.color.colorFFC909)),
            index,
            keyword.length + index,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = string
    }

    /**
     * 添加联系人列表 号码归属地
     */
    @BindingAdapter("android:numberArea")
    @JvmStatic
    fun bindNumberArea(view: TextView, number: String) {
        // Whatever PhoneUtils.getNumberArea returns is shown as is.
        val area = PhoneUtils.getNumberArea(number)
        view.text = area
    }

}
