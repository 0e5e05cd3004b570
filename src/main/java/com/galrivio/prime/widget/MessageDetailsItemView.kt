/*
 * Renders one chat-style message row from a MessageViewInfoBean, building every child view in
 * code. setBean first calls setBgColor, which clears the row and picks left or right alignment and
 * a bubble background. setBgColor may also add a send-status icon, then places the bubble
 * (childLinearLayout) inside the horizontal row (linearLayout). setBean then fills the bubble
 * according to message_type: text with links, a picture, a voice message, a call record, or an
 * unsupported-type tip. The voice branch keeps its icon, spinner and download views in fields, so
 * startVoice, stopVoice, loadingVoice and showdownLoadIcon can switch their state later. Callers
 * register tap handlers through the set...Onclick methods and setVoiceDownLoadClick.
 */
package com.galrivio.prime.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galrivio.prime.R
import com.galrivio.prime.callback.LoadingClickCallback
import com.galrivio.prime.callback.VoiceClickCallback
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.module.bean.MessageViewInfoBean
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.glide.GlideUtil

/**
 * Vertical container that holds a single row. Every setBean call discards and rebuilds all
 * children, so one instance can be bound to a different bean.
 */
class MessageDetailsItemView : LinearLayout {
    /**
     * Bubble that receives the type-specific content. It is null until setBgColor creates a new
     * one on each bind, so setBean's branches add to it only after setBgColor has run.
     */
    private var childLinearLayout: LinearLayout? = null
    /**
     * Side of the row: 1 puts the bubble on the left with the other-party background, 2 puts it on
     * the right with the member background. It stays -1 until the first setBgColor call.
     */
    private var msgType = -1//1:other 2:member
    /**
     * Text size for message text. The setTextSize calls use sp, and assigning TextView.textSize is
     * also in sp, so every branch that reads this shows 18sp text.
     */
    private val textSize = 18f

    /**
     * Horizontal row that holds the bubble plus any side views (send status, download, spinner,
     * deleted tip). It is created once in init and emptied on every bind.
     */
    var linearLayout: LinearLayout? = null
    /**
     * Voice icon that startVoice and stopVoice swap between animated and static images. Only the
     * voice branch attaches it to the layout; other branches that reassign it leave the new view
     * unattached.
     */
    var openImageView: ImageView? = null


    /**
     * One LayoutParams instance reused for linearLayout across binds; setBgColor only changes its
     * gravity to LEFT or RIGHT.
     */
    var params =
        LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

    var clickCallback: VoiceClickCallback? = null
    /**
     * Run when the voice download icon is tapped. It is lateinit, so setVoiceDownLoadClick must be
     * called before that tap, or the access throws UninitializedPropertyAccessException.
     */
    lateinit var downloadCallBack: () -> Unit

    /**
     * Tap handler for the send-failed icon, which appears when userType is 1 and loadingStatus is
     * 1.
     */
    var loadingCallBack: LoadingClickCallback? = null
    /**
     * Send-status icon for userType 1 rows. The voice branch reassigns it to a loading GIF view,
     * and the visibility helpers below act on whichever view was assigned last.
     */
    var loadingView: ImageView? = null
    /**
     * Voice download icon; it is added to the row only when msgType is 1.
     */
    var downLoadView: ImageView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Only configures the row. Nothing is attached to this view until setBgColor adds
     * linearLayout.
     */
    private fun init(context: Context) {
        orientation = VERTICAL
        linearLayout = LinearLayout(context)
        linearLayout?.orientation = HORIZONTAL
        linearLayout!!.gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * A null bean leaves the current children untouched. Otherwise setBgColor rebuilds the row
     * first, and this must happen before every branch below, because they add into the fresh
     * childLinearLayout it creates.
     */
    @SuppressLint("SetTextI18n")
    fun setBean(bean: MessageViewInfoBean?) {
        if (bean == null) {
            return
        }
        this.setBgColor(bean)
        when (bean.message_type) {
            "1", "9" -> {
                val lp1 = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Spacer image with no drawable. In this branch openImageView is recreated but not
                // attached.
                val imageView = ImageView(context).apply {
                    layoutParams = lp1
                }
                openImageView = ImageView(context, null)
                val textView1 = TextView(context)
                textView1.apply {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    setPadding(
                        DeviceUtil.dip2px(8f),
                        0,
                        DeviceUtil.dip2px(8f),
                        0
                    )
                    textSize = this@MessageDetailsItemView.textSize
                    setTextColor(Color.parseColor("#222222"))
                    // Only type 1 gets selectable text and Linkify for all link kinds, so only
                    // type 1 can gain Linkify URLSpans here.
                    if (bean.message_type == "1") {
                        setTextIsSelectable(true)
                        setAutoLinkMask(Linkify.ALL)
                    }
                    this.text = bean.text ?: ""
                }

                (textView1.text as? Spannable)?.let { sp ->
                    val urls = sp.getSpans(0, sp.length, URLSpan::class.java)
                    // Rebuilds the text without the Linkify spans, then puts a custom span at each
                    // URLSpan's start and end. The offsets match because both come from the same
                    // bean.text. When getText is not a Spannable, this whole block is skipped and
                    // the text set above stays.
                    val style = SpannableStringBuilder(bean.text ?: "")
                    style.clearSpans()
                    urls.forEach { span ->
                        val clickUrlSpan = CustomClickUrlSpan(span.url) { _: View ->
                            if (span.url.startsWith("tel:")) {
                                //把全部Activity讲排除掉Main
                                AppManager.appManager
                                    .finishExcludeActivity(MainActivity::class.java)
                                // Runs after every activity except MainActivity is finished. The
                                // value 2 and then the phone number are posted to the two shared
                                // LiveData holders.
                                SuperLiveDataManager.transFormIndexLiveData.postOneOff(2)
                                // substring(4) removes the four-character "tel:" prefix, e.g.
                                // "tel:5551234" gives "5551234".
                                val phone = span.url.substring(4)
                                SuperLiveDataManager.transportNumberLiveData.postOneOff(phone)
                            } else {
                                // Every other link scheme found by Linkify.ALL, such as web or
                                // mail links, is passed to SkipUtil with the original span.
                                SkipUtil.jumpUrlLinkPage(span)
                            }
                        }
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the clickable range from growing if text
                        // is later inserted at either edge.
                        style.setSpan(
                            clickUrlSpan,
                            sp.getSpanStart(span),
                            sp.getSpanEnd(span),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Replacing the text drops the original URLSpans, so each link now runs the
                    // handler above instead of the default URL action.
                    textView1.setText(style)
                }

                childLinearLayout?.apply {
                    addView(imageView)
                    addView(textView1)
                }
            }

            "10" -> {
                // Fixed 128x80 dp thumbnail. Children added later stack in order, so the mask and
                // status text draw over the picture.
                val pictureLayout = RelativeLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        DeviceUtil.dip2px(128f),
                        DeviceUtil.dip2px(80f)
                    )
                }
                val pictureView = ImageView(context)
                val maskView = ImageView(context)
                val fullLayout = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                pictureView.layoutParams = fullLayout
                maskView.layoutParams = fullLayout
                maskView.background = ColorDrawable(context.getColor(R.color.color33000000))
                val statusText = TextView(context).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, this@MessageDetailsItemView.textSize)
                    setTextColor(Color.WHITE)
                }
                // A local imgUri wins over a remote imgUrl. If both are null the picture stays
                // empty, but the rest of the layout is still built.
                if (bean.imgUri != null) {
                    GlideUtil.showCornerImage(pictureView, 8, bean.imgUri!!)
                } else if (bean.imgUrl != null) {
                    GlideUtil.showCornerImage(pictureView, 8, bean.imgUrl!!)
                }

                val downloadIcon = ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        DeviceUtil.dip2px(25f),
                        DeviceUtil.dip2px(25f)
                    ).apply {
                        setMargins(DeviceUtil.dip2px(8f), 0, DeviceUtil.dip2px(8f), 0)
                    }
                    background = context.getDrawable(R.drawable.icon_download)
                }
                // For left-aligned rows the icon goes after the bubble. For right-aligned rows it
                // goes at index 0, before the bubble and any send-status icon, so it always sits
                // on the side facing the screen centre.
                if (msgType == 1) {
                    linearLayout?.addView(downloadIcon)
                } else {
                    linearLayout?.addView(downloadIcon, 0)
                }

                // loadingStatus 0 shows only the picture and the download icon. Status 1 shows the
                // dim mask with the upload-failed text, and 2 shows it with the uploading text.
                // Any other value leaves every view at its default VISIBLE, so the mask covers the
                // picture and the status text is empty.
                when (bean.loadingStatus) {
                    0 -> {
                        downloadIcon.visibility = View.VISIBLE
                        maskView.visibility = View.GONE
                        statusText.visibility = View.GONE
                    }

                    1 -> {
                        downloadIcon.visibility = View.GONE
                        maskView.visibility = View.VISIBLE
                        statusText.visibility = View.VISIBLE
                        statusText.text = ResourcesUtils.getString(R.string.mms_picture_upload_fail)
                    }

                    2 -> {
                        downloadIcon.visibility = View.GONE
                        maskView.visibility = View.VISIBLE
                        statusText.visibility = View.VISIBLE
                        statusText.text = ResourcesUtils.getString(R.string.mms_picture_uploading)
                    }
                }

                pictureLayout.addView(pictureView)
                pictureLayout.addView(maskView)
                pictureLayout.addView(statusText)
                childLinearLayout?.addView(pictureLayout)

                //下载图片并保存到相册
                downloadIcon.setOnClickListener {
                    // Same preference as the thumbnail: imgUri first, then imgUrl. If both are
                    // null, url!! throws on tap.
                    val url = if (bean.imgUri != null) {
                        bean.imgUri
                    } else {
                        bean.imgUrl
                    }
                    // On success the fetched file is saved to the album with its mime type and a
                    // toast confirms it; on failure only a toast is shown.
                    GlideUtil.getImageResource(context, url!!, { file, mimetype ->
                        PhotoUtils.saveImage(context, file, mimetype)
                        ToastUtils.showShort(ResourcesUtils.getString(R.string.mms_picture_save_album))
                    }, {
                        ToastUtils.showShort(ResourcesUtils.getString(R.string.mms_picture_download_fail))
                    })
                }
            }

            "2" -> {
                val iconLayout = LayoutParams(
                    DeviceUtil.dip2px(17f),
                    DeviceUtil.dip2px(17f)
                )
                openImageView = ImageView(context, null).apply {
                    layoutParams = iconLayout
                }
                // Static voicemail icon; startVoice and stopVoice later swap it for the animation
                // and back.
                GlideUtil.showBitmap(openImageView, R.drawable.voicemail)
                // The whole bubble is the play target. Setting a listener makes it clickable, and
                // the last line of this branch overrides that for deleted messages.
                childLinearLayout!!.setOnClickListener { clickCallback?.clickCallBack() }

                val textVoice = TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, this@MessageDetailsItemView.textSize)
                    setTextColor(Color.parseColor("#222222"))
                    setPadding(
                        DeviceUtil.dip2px(8f),
                        0,
                        DeviceUtil.dip2px(2f),
                        DeviceUtil.dip2px(1f)
                    )
                    maxLines = 1
                    // Width grows in steps with duration, shown with a ″ suffix. For example, 15 s
                    // gives 60 dp, 16 to 60 s give 120 dp, and 61 s or more give 200 dp. A
                    // negative duration counts as unknown and gets the unknown-error text at 120
                    // dp.
                    if (bean.seconds >= 0) {
                        text = "${bean.seconds}″"
                        if (bean.seconds <= 15) {
                            setWidth(DeviceUtil.dip2px(60f))
                        } else if (bean.seconds <= 60) {
                            setWidth(DeviceUtil.dip2px(120f))
                        } else {
                            setWidth(DeviceUtil.dip2px(200f))
                        }
                    } else {
                        text = ResourcesUtils.getString(R.string.error_unknown)
                        setWidth(DeviceUtil.dip2px(120f))
                    }
                }

                // The loadingView field now points at this new GIF view; any send-status view from
                // setBgColor stays in the row. This spinner starts hidden and shows while the
                // voice file downloads.
                loadingView =
                    ImageView(context).apply {
                        layoutParams = LayoutParams(
                            DeviceUtil.dip2px(25f),
                            DeviceUtil.dip2px(25f)
                        ).apply {
                            setMargins(
                                DeviceUtil.dip2px(4f),
                                0,
                                DeviceUtil.dip2px(2f),
                                0
                            )
                        }
                        visibility = View.GONE
                        GlideUtil.showGif(this, R.drawable.voice_loading)
                    }
                childLinearLayout?.apply {
                    addView(openImageView)
                    addView(textVoice)
                }

                downLoadView =
                    ImageView(context).apply {
                        layoutParams = LayoutParams(
                            DeviceUtil.dip2px(25f),
                            DeviceUtil.dip2px(25f)
                        ).apply {
                            setMargins(DeviceUtil.dip2px(8f), 0, DeviceUtil.dip2px(8f), 0)
                        }
                        background = ContextCompat.getDrawable(context, R.drawable.icon_download)
                    }
                // The download icon is added only for left-aligned rows. For right-aligned rows it
                // exists in downLoadView but is not in the layout.
                if (msgType == 1) {
                    linearLayout?.addView(downLoadView)
                }
                // Added after the download icon, so the spinner appears where the icon was when
                // the two swap.
                addChildView(loadingView)


                downLoadView?.setOnClickListener {
                    // A negative duration means unknown, so no download starts and a failure toast
                    // is shown. Otherwise the icon swaps to the spinner before the callback runs,
                    // and showdownLoadIcon or the play methods swap it back.
                    if (bean.seconds >= 0) {
                        loadingView?.visibility = View.VISIBLE
                        downLoadView?.visibility = View.GONE
                        downloadCallBack.invoke()
                    } else {
                        ToastUtils.showShort(ResourcesUtils.getString(R.string.mms_picture_download_fail))
                    }
                }

                //语音被删除之后显示的view
                if (bean.is_delete == 1) {
                    // For a deleted voice message, a grey tip is added to the row and both the
                    // spinner and the download icon are hidden.
                    TextView(context).apply {
                        layoutParams = LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(DeviceUtil.dip2px(10f), 0, DeviceUtil.dip2px(8f), 0)
                        }
                        text = ResourcesUtils.getString(R.string.delete_tip)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        setTextColor(Color.parseColor("#9D9D9D"))
                        setPadding(
                            DeviceUtil.dip2px(7f),
                            DeviceUtil.dip2px(2f),
                            DeviceUtil.dip2px(7f),
                            DeviceUtil.dip2px(2f)
                        )
                        background = ContextCompat.getDrawable(context, R.drawable.corner_eeeeee_10_solid)
                        maxLines = 1
                    }.run {
                        loadingView?.visibility = View.GONE
                        downLoadView?.visibility = View.GONE
                        addChildView(this)
                    }
                }
                // This must run after setOnClickListener, which turns clickable on. Any is_delete
                // other than 0 disables taps, including values other than 1, which show no tip.
                childLinearLayout?.isClickable = bean.is_delete == 0
            }

            "3" -> {
                val textView = TextView(context)
                // -2 is WRAP_CONTENT for both dimensions.
                val lpPic = LayoutParams(-2, -2).apply {
                    gravity = Gravity.CENTER_VERTICAL;
                }
                // Local view that hides the openImageView field, so this branch leaves the field
                // unchanged.
                val openImageView = ImageView(context).apply {
                    layoutParams = lpPic
                }
                val hangUpHistoryStringBuffer = StringBuffer()
                textView.apply {
                    setPadding(
                        DeviceUtil.dip2px(4f),
                        0,
                        DeviceUtil.dip2px(4f),
                        0
                    )
                    // Assigning textSize on a TextView sets it in sp.
                    textSize = 18f
                    setTextColor(Color.parseColor("#222222"))
                }
                // Icon and text by calltype: 1 and 6 show the answering text, 2 and 7 the talk
                // time, 3 and 4 the declined text, 5 a missed incoming call, 8 a cancelled call.
                // Icons are green for 1–2, red for 3–5 and black for 6–8. An unknown calltype
                // leaves empty text and no icon image.
                when (bean.calltype) {
                    "1" -> {
                        hangUpHistoryStringBuffer.append(ResourcesUtils.getString(R.string.answering))
                        openImageView.setImageResource(R.drawable.img_message_hangup_green)
                    }

                    "2" -> {
                        openImageView.setImageResource(R.drawable.img_message_hangup_green)
                        var time = "00:00"
                        // An empty or null minute falls back to 00:00.
                        if (!TextUtils.isEmpty(bean.minute)) {
                            time = bean.minute.toString()
                        }
                        // Example: minute "03:12" and answerName "Desk" give the talk-time label,
                        // a space, 03:12, then " Desk " and the answer label. Type 7 uses the same
                        // steps but never adds a name.
                        hangUpHistoryStringBuffer.append(ResourcesUtils.getString(R.string.talk_time)).append(" ")
                            .append(time)

                        if (!TextUtils.isEmpty(bean.answerName)) {
                            hangUpHistoryStringBuffer.append(" ").append(bean.answerName).append(" ")
                                .append(ResourcesUtils.getString(R.string.answer))
                        }
                    }

                    "3" -> {
                        openImageView.setImageResource(R.drawable.img_message_hangup_red)
                        hangUpHistoryStringBuffer.append(ResourcesUtils.getString(R.string.error_call_declined))
                    }

                    "4" -> {
                        openImageView.setImageResource(R.drawable.img_message_hangup_red)
                        hangUpHistoryStringBuffer.append(ResourcesUtils.getString(R.string.error_call_declined))
                    }

                    "5" -> {
                        openImageView.setImageResource(R.drawable.img_message_hangup_red)
                        hangUpHistoryStringBuffer.append(ResourcesUtils.getString(R.string.missed_calls_incoming))
                    }

                    "6" -> {
                        openImageView.setImageResource(R.drawable.img_message_hangup_black)
                        hangUpHistoryStringBuffer.append(ResourcesUtils.getString(R.string.answering))
                    }

                    "7" -> {
                        openImageView.setImageResource(R.drawable.img_message_hangup_black)
                        var time = "00:00"
                        if (!TextUtils.isEmpty(bean.minute)) {
                            time = bean.minute.toString()
                        }
                        hangUpHistoryStringBuffer.append(ResourcesUtils.getString(R.string.talk_time)).append(" ")
                            .append(time)
                    }

                    "8" -> {
                        openImageView.setImageResource(R.drawable.img_message_hangup_black)
                        hangUpHistoryStringBuffer.append(ResourcesUtils.getString(R.string.cancel_call))
                    }
                }
                textView.text = hangUpHistoryStringBuffer

                childLinearLayout?.apply {
                    // Incoming calls (direction "i") put the icon before the text. Every other
                    // direction, including null, puts it after.
                    if (TextUtils.equals(bean.direction, "i")) {
                        addView(openImageView)
                        addView(textView)
                    } else {
                        addView(textView)
                        addView(openImageView)
                    }
                }
            }

            else -> {
                // Any other message_type shows a fixed unsupported-type tip next to an empty
                // spacer image.
                val lp1 = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                val imageView = ImageView(context).apply {
                    layoutParams = lp1
                }
                openImageView = ImageView(context, null)
                val textView = TextView(context)
                textView.apply {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        this@MessageDetailsItemView.textSize
                    )
                    setTextColor(Color.parseColor("#222222"))
                    text = ResourcesUtils.getString(R.string.noSuportMessageTypeTip)
                }
                childLinearLayout?.apply {
                    addView(imageView)
                    addView(textView)
                }
            }
        }
    }

    /**
     * 设置背景
     */
    @SuppressLint("RtlHardcoded")
    fun setBgColor(bean: MessageViewInfoBean) {
        // Each call starts a new bubble, so content from the previous bind is never reused.
        childLinearLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        // For family-group contacts, userType 2 or 3 puts the bubble on the left; for everyone
        // else only userType 3 does. For example, userType 2 gives 1 (left) with a family-group
        // contact and 2 (right) with any other contact.
        msgType = when {
            bean.contactEntity != null && MemberGroupTools.isFamilyGroup(
                bean.contactEntity?.phone_number,
                bean.contactEntity?.country_code
            ) -> when {
                (bean.userType == 2
                        || bean.userType == 3) -> 1
                else -> 2
            }

            bean.userType == 3 -> 1
            else -> 2
        }

        // Padding on this outer view reserves 32 dp on the side away from the bubble and 6 dp on
        // the bubble's own side.
        when (msgType) {
            1 -> {
                childLinearLayout?.setBackgroundResource(R.drawable.message_detail_other)
                setPadding(
                    DeviceUtil.dip2px(6f),
                    0,
                    DeviceUtil.dip2px(32f),
                    0
                )
                params.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }

            2 -> {
                childLinearLayout?.setBackgroundResource(R.drawable.message_detail_member)
                setPadding(
                    DeviceUtil.dip2px(32f),
                    0,
                    DeviceUtil.dip2px(6f),
                    0
                )
                params.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
        }
        linearLayout?.setLayoutParams(params)

        // The row and this view are both emptied so a rebind does not stack onto old content; the
        // row is added back below.
        linearLayout?.removeAllViews()
        removeAllViews()

        childLinearLayout?.apply {
            removeAllViews()

            // Only userType 1 gets a send-status icon. It is added to the row before the bubble,
            // so it sits on the bubble's left.
            if (bean.userType == 1) {
                setLoadingViewLayout(bean)
            }

            linearLayout?.addView(childLinearLayout)
        }
        addView(linearLayout)
        postInvalidate()
    }

    /**
     * Adds to the row beside the bubble, not inside it.
     */
    private fun addChildView(view: View?) {
        linearLayout?.addView(view)
    }

    /**
     * 隐藏发送失败,发送loading
     */
    private fun hidingSendLoading() {
        // Throws if loadingView is null; setLoadingViewLayout assigns it before calling this.
        loadingView!!.visibility = View.GONE
    }

    /**
     * 设置旋转loading状态
     */
    private fun showSendLoading() {
        // Swaps in the sending animation and makes the icon visible.
        GlideUtil.showGif(loadingView, R.drawable.voice_loading)
        loadingView!!.visibility = View.VISIBLE
    }

    /**
     * 设置提示loading状态
     */
    private fun showErrorLoading() {
        // Swaps in the static error icon and makes it visible.
        GlideUtil.showBitmap(loadingView, R.drawable.icon_error)
        loadingView!!.visibility = View.VISIBLE
    }

    /**
     * Creates a new status icon on each bind. Status 1 shows the error icon at 26 dp with 5.5 dp
     * padding; status 2 shows the sending GIF at 25 dp. Status 0 or any other value gives a hidden
     * view that is still added to the row.
     */
    private fun setLoadingViewLayout(bean: MessageViewInfoBean) {
        loadingView = ImageView(context)
        when (bean.loadingStatus) {
            0 -> hidingSendLoading()
            1 -> {
                val layout = LayoutParams(
                    DeviceUtil.dip2px(26f),
                    DeviceUtil.dip2px(26f)
                ).apply {
                    setMargins(DeviceUtil.dip2px(4f), 0, DeviceUtil.dip2px(5f), 0)
                }
                loadingView!!.layoutParams = layout
                loadingView!!.setPadding(
                    DeviceUtil.dip2px(5.5f),
                    DeviceUtil.dip2px(5.5f),
                    DeviceUtil.dip2px(5.5f),
                    DeviceUtil.dip2px(5.5f)
                )

                showErrorLoading()
            }

            2 -> {
                val layout = LayoutParams(
                    DeviceUtil.dip2px(25f),
                    DeviceUtil.dip2px(25f)
                ).apply {
                    setMargins(DeviceUtil.dip2px(4f), 0, DeviceUtil.dip2px(6f), 0)
                }
                loadingView!!.layoutParams = layout
                showSendLoading()
            }
            else -> hidingSendLoading()
        }
        addChildView(loadingView)
        // Only the failed state is tappable; the tap goes to loadingCallBack if one is set.
        if (bean.loadingStatus == 1) {
            loadingView!!.setOnClickListener { loadingCallBack?.clickLoadingCallBack() }
        }
    }

    /**
     * Adds a 1 px wide, 36 dp tall spacer beside the tip text, so the bubble is at least 36 dp
     * tall. The openImageView field is given a new view that is not attached.
     */
    private fun setOneLineOfTextTips(tipMsg: String) {
        val lpPic = LayoutParams(
            1,
            DeviceUtil.dip2px(36f)
        )
        val openImageView = ImageView(context).apply {
            layoutParams = lpPic
        }
        this.openImageView = ImageView(context, null)
        val textView = TextView(context)
        textView.apply {
            textSize = this@MessageDetailsItemView.textSize
            setTextColor(Color.parseColor("#222222"))
            text = tipMsg
            setPadding(
                DeviceUtil.dip2px(50f),
                0,
                DeviceUtil.dip2px(50f),
                0
            )
        }
        childLinearLayout?.apply {
            addView(openImageView)
            addView(textView)
        }

    }

    /**
     * 开始播放
     */
    fun startVoice() {
        // Switches the voice icon to its animation, hides the spinner and shows the download icon
        // again.
        GlideUtil.showGif(openImageView, R.drawable.voicemail_ani)
        loadingView?.visibility = View.GONE
        downLoadView?.visibility = View.VISIBLE
    }

    /**
     * 停止播放
     */
    fun stopVoice() {
        // Restores the static voice icon, with the same spinner and download-icon state as
        // startVoice.
        GlideUtil.showBitmap(openImageView, R.drawable.voicemail)
        loadingView?.visibility = View.GONE
        downLoadView?.visibility = View.VISIBLE
    }

    /**
     * Shows the spinner in place of the download icon while a voice file is being fetched.
     */
    fun loadingVoice() {
        loadingView?.visibility = View.VISIBLE
        downLoadView?.visibility = View.GONE
    }

    /**
     * Reverses loadingVoice, for example after a download ends without playback.
     */
    fun showdownLoadIcon() {
        loadingView?.visibility = View.GONE
        downLoadView?.visibility = View.VISIBLE
    }

    /**
     * Must be called before the voice download icon can be tapped, since downloadCallBack is
     * lateinit.
     */
    fun setVoiceDownLoadClick(callback: () -> Unit) {
        this.downloadCallBack = callback
    }

    fun setVoiceOnclick(clickCallback: VoiceClickCallback?) {
        this.clickCallback = clickCallback
    }

    fun setLoadingOnclick(loadingCallBack: LoadingClickCallback?) {
        this.loadingCallBack = loadingCallBack
    }
}
