/*
 * Wraps an Android Dialog built from an inflated layout and exposes its title, content, button,
 * icon and edit-text views so callers can configure them through chained setters that each return
 * this. A constructor inflates the layout, looks up the views by id into the fields and sets that
 * view as the dialog's content. The setters then change text, visibility, style and click
 * listeners on those views, and show or showMatchParentWidth sizes the window and displays it.
 * Several setters hide one group of views when they show another, such as the left/right button
 * row versus the single top or bottom button, so the later call decides what is visible.
 */
package com.galrivio.prime.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galrivio.prime.R
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.glide.GlideUtil
import com.galrivio.prime.widget.supertext.SuperTextView

class CommonDialog {

    /**
     * Nullable and reassigned by the two-argument constructor, which replaces the Dialog built by
     * the one-argument constructor with a new one holding the second inflated view.
     */
    private var dialog: Dialog?
    var tvTitle: TextView? = null               // 标题
    var tvContent: TextView? = null             // 内容
    var tvNoTitleContent: TextView? = null      //无标题展示的内容
    var tvLeft: TextView? = null                // 左边按钮
    var tvRight: TextView? = null               // 右边按钮
    var tvClickTop: TextView? = null
    var tvClickBottom: TextView? = null
    /**
     * Non-null type and bound by both constructors; setLLBottomActionGone and setViewLineVisible
     * change its visibility.
     */
    var viewLine: View
    /**
     * Only looked up by the two-argument constructor, so it stays null after the one-argument one,
     * which setLLBottomActionGone allows for.
     */
    var llBottomAction: LinearLayout? = null
    /**
     * Non-null type; setTitleIcon, setTitleIconGif and setTitleIconVisible use it without a null
     * check.
     */
    private var ivTitleImg: ImageView
    private var ivDialogClose: ImageView?
    private var etContent: EditText?
    private val context: Context
    /**
     * Hidden by both setTopTextAndListener overloads and by setBottomTextAndListener, so one
     * single action view replaces the left/right pair.
     */
    var leftAndRightLayout: LinearLayout
    /**
     * Bound only in the two-argument constructor, so with the one-argument constructor
     * setBottomCenterTextAndListener throws through the check in setBottomTextBtnListener.
     */
    var tvAction: SuperTextView? = null
    /**
     * A different view from ivDialogClose: this one is wired by setBottomIvCloseListener and shown
     * by setIvCloseVisible, the other by setIconRightCloseListener.
     */
    var ivClose: ImageView? = null

    // Dialog的点击事件
    interface onDialogListening {
        // 左边按钮
        fun onLeftButton()

        // 右边按钮
        fun onRightButton()
    }

    /**
     * Inflates dialog_common, binds every field except llBottomAction, tvAction and ivClose, and
     * sets the view as the dialog content. No scrolling movement method is applied here, unlike
     * the two-argument constructor.
     */
    constructor(context: Context) {
        this.context = context
        dialog = Dialog(context, R.style.dialog)
        val view = View.inflate(context, R.layout.dialog_common, null)
        tvTitle = view.findViewById(R.id.tv_title)
        ivTitleImg = view.findViewById(R.id.iv_title)
        ivDialogClose = view.findViewById(R.id.iv_dialog_close)
        tvContent = view.findViewById(R.id.tv_content)
        tvNoTitleContent = view.findViewById(R.id.tv_no_title_content)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)
        tvClickTop = view.findViewById(R.id.tv_click_top)
        tvClickBottom = view.findViewById(R.id.tv_click_bottom)
        viewLine = view.findViewById(R.id.view_line)
        etContent = view.findViewById(R.id.et_content)
        leftAndRightLayout = view.findViewById(R.id.left_and_right_layout)
        dialog!!.setContentView(view)
    }

    /**
     * This calls the one-argument constructor first, so a Dialog and a dialog_common view already
     * exist; both are replaced below. When hasImage is true, ivDialogClose, etContent, tvClickTop,
     * tvClickBottom and leftAndRightLayout are not reassigned, so they keep the views from that
     * first inflation.
     */
    constructor(context: Context, hasImage: Boolean) : this(context) {
        // The Dialog from the delegated constructor is dropped here, so only this new dialog is
        // shown or dismissed later.
        dialog = Dialog(context, R.style.dialog)
        val view = View.inflate(context, if (hasImage) R.layout.dialog_fucking_image else R.layout.dialog_common, null)
        tvTitle = view.findViewById(R.id.tv_title)
        ivTitleImg = view.findViewById(R.id.iv_title)
        tvNoTitleContent = view.findViewById(R.id.tv_no_title_content)
        tvContent = view.findViewById(R.id.tv_content)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)
        if (!hasImage) {
            tvClickTop = view.findViewById(R.id.tv_click_top)
            tvClickBottom = view.findViewById(R.id.tv_click_bottom)
            leftAndRightLayout = view.findViewById(R.id.left_and_right_layout)
            ivDialogClose = view.findViewById(R.id.iv_dialog_close)
            etContent = view.findViewById(R.id.et_content)
        }
        viewLine = view.findViewById(R.id.view_line)


        // findViewById returns null when the id is absent from the inflated layout; these three
        // fields are nullable, and their setters either use safe calls or throw from an explicit
        // check.
        llBottomAction = view.findViewById(R.id.ll_bottom_action)

        tvAction = view.findViewById(R.id.tv_action)

        ivClose = view.findViewById(R.id.iv_close)

        // ScrollingMovementMethod lets these text views scroll their own text when it is taller
        // than the view's bounds.
        tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
        tvNoTitleContent?.movementMethod = ScrollingMovementMethod.getInstance()
        dialog!!.setContentView(view)
    }

    /**
     * 展示
     * @param pctOfScreenWidth Double 需要显示为屏幕宽度的百分之多少
     */
    fun show(pctOfScreenWidth: Double = 0.75): CommonDialog {
        //设置dialog的宽度为当前手机屏幕宽度的一定比例
        val width = (context.resources.displayMetrics.widthPixels * pctOfScreenWidth).toInt()
        // Width example: a 1080-pixel-wide screen with the default 0.75 gives 810, and toInt drops
        // any fraction. Height wraps the content. Every step is a safe call, so nothing happens
        // when dialog or its window is null.
        val window = dialog?.window
        window?.setWindowAnimations(R.style.dialogcommon)
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()
        return this
    }

    /**
     * Same as show but the window spans the full parent width; it uses !! where show uses safe
     * calls, so a null dialog or window throws here.
     */
    fun showMatchParentWidth(): CommonDialog {
        dialog!!.window!!.setWindowAnimations(R.style.dialogcommon)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.show()
        return this
    }

    fun isShowing(): Boolean = dialog!!.isShowing

    fun setCancelable(canCancel: Boolean): CommonDialog {
        dialog?.setCancelable(canCancel)
        return this
    }

    /**
     * Only dismisses a dialog that is currently showing; an exception from Dialog.dismiss is
     * printed and swallowed, and this is returned either way.
     */
    fun dismiss(): CommonDialog {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                try {
                    dialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return this
    }

    /**
     * A null listener changes nothing and leaves earlier click listeners on tvLeft and tvRight; a
     * non-null one replaces them, since a view holds a single click listener. The callbacks do not
     * dismiss the dialog themselves.
     */
    fun setOnDialogListener(onDialogListening: onDialogListening?): CommonDialog {
        if (onDialogListening != null) {
            // 左边事件
            tvLeft!!.setOnClickListener { onDialogListening.onLeftButton() }
            // 右边事件
            tvRight!!.setOnClickListener { onDialogListening.onRightButton() }
        }
        return this
    }

    /**
     * 设置标题
     * @param title String?
     * @return CommonDialog
     */
    fun setTitle(title: String?): CommonDialog {
        // A null or empty title hides the view instead of showing a blank line, e.g. setTitle("")
        // sets it to GONE.
        tvTitle?.let {
            if (!TextUtils.isEmpty(title)) {
                it.visibility = View.VISIBLE
                it.text = title
            } else {
                it.visibility = View.GONE
            }
        }
        return this
    }

    /**
     * 设置标题是否可见
     * @param isVisibility Boolean
     * @return CommonDialog
     */
    fun setTitleTvVisible(isVisibility: Boolean): CommonDialog {
        // Throws if tvTitle is null, unlike setTitle, which skips.
        tvTitle!!.visibility = if (isVisibility) View.VISIBLE else View.GONE
        return this
    }


    /**
     * 设置标题
     * @param size Float 字体大小
     * @return CommonDialog
     */
    fun setTitleSize(size: Float): CommonDialog {
        tvTitle?.let {
            // TextView.textSize is interpreted in scaled pixels (sp).
            it.textSize = size
        }
        return this
    }

    /**
     * 设置无标题内容提示显示的大小
     * @param size Int 字体大小
     * @return CommonDialog
     */
    fun setNoTitleContentTextSize(size: Int): CommonDialog {
        // The Int is converted to a float and interpreted in sp like setTitleSize.
        tvNoTitleContent!!.textSize = size.toFloat()
        return this
    }

    /**
     * 设置标题加粗
     * @return CommonDialog
     */
    fun setTitleBold(): CommonDialog {
        tvTitle?.let {
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        return this
    }

    /**
     * 设置内容
     * @param content String?
     * @return CommonDialog
     */
    fun setContent(content: String?): CommonDialog {
        // Unlike setTitle, a null or empty content still makes tvContent visible, only blank.
        tvContent?.let {
            it.visibility = View.VISIBLE
            it.text = content
        }
        return this
    }

    /**
     * Accepts styled text such as a Spanned, which the String overload cannot carry.
     */
    fun setContent(content: CharSequence?): CommonDialog {
        tvContent?.let {
            it.visibility = View.VISIBLE
            it.text = content
        }
        return this
    }

    fun setContentGravity(gravity: Int): CommonDialog {
        tvContent?.let {
            it.gravity = gravity
        }
        return this
    }

    fun setContentTextSize(size: Int): CommonDialog {
        tvContent!!.textSize = size.toFloat()
        return this
    }

    /**
     * @param colorId 颜色的id
     */
    fun setContentTextColor(colorId: Int): CommonDialog {
        // colorId is resolved as a color resource through Resources.getColor, without a theme.
        tvContent!!.setTextColor(context.resources.getColor(colorId))
        return this
    }

    fun setContentTextTopMargin(margin: Int): CommonDialog {
        // The cast assumes tvContent's parent is a LinearLayout and throws ClassCastException
        // otherwise. The margin passes through DeviceUtil.dip2px before it is stored, and
        // reassigning layoutParams makes the view request a new layout.
        val `lp` = tvContent!!.layoutParams as LinearLayout.LayoutParams
        `lp`.topMargin = DeviceUtil.dip2px(margin)
        tvContent!!.layoutParams = `lp`
        return this
    }

    fun setContentTextTopBottomMargin(top: Int, bottom: Int): CommonDialog {
        // Same cast and conversion as setContentTextTopMargin, applied to both the top and bottom
        // margins.
        val `lp` = tvContent!!.layoutParams as LinearLayout.LayoutParams
        `lp`.topMargin = DeviceUtil.dip2px(top)
        `lp`.bottomMargin = DeviceUtil.dip2px(bottom)
        tvContent!!.layoutParams = `lp`
        return this
    }

    /**
     * 设置中间内容
     * @param content CharSequence?
     * @return CommonDialog
     */
    fun setTvNoTitleContent(content: CharSequence?, textColor: Int = 0): CommonDialog {
        // Switches to the no-title form by hiding tvTitle and tvContent; a later setTitle with
        // text or any setContent makes them visible again.
        tvTitle?.visibility = View.GONE
        tvContent?.visibility = View.GONE
        tvNoTitleContent?.let {
            it.visibility = View.VISIBLE
            it.text = content
            // 0 means keep the layout's color; any other value is treated as a color resource id
            // and resolved with Context.getColor.
            if (0 != textColor) {
                it.setTextColor(it.context.getColor(textColor))
            }
        }
        return this
    }

    /**
     * 重置中间内容布局的上下外边距
     * @param top Int
     * @param bottom Int
     * @return CommonDialog?
     */
    fun setTvNoTitleContentMargin(top: Int, bottom: Int): CommonDialog {
        // Same LinearLayout cast and DeviceUtil.dip2px conversion as
        // setContentTextTopBottomMargin, applied to tvNoTitleContent.
        val `lp` = tvNoTitleContent!!.layoutParams as LinearLayout.LayoutParams
        `lp`.topMargin = DeviceUtil.dip2px(top)
        `lp`.bottomMargin = DeviceUtil.dip2px(bottom)
        tvNoTitleContent!!.layoutParams = `lp`
        return this
    }

    /**
     * Same effect as setContentGravity; both set tvContent's gravity.
     */
    fun setTvContentGravity(gravity: Int): CommonDialog {
        tvContent?.let {
            it.gravity = gravity
        }
        return this
    }

    /**
     * 加粗传进来的textView
     * @param textview TextView?
     * @return CommonDialog?
     */
    fun setTextViewBold(textview: TextView?): CommonDialog {
        // Works on any TextView, including public fields such as tvLeft or tvRight; null is
        // ignored.
        textview?.let {
            textview.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        return this
    }

    /**
     * 设置左按钮的文字以及事件
     * @param leftText  String? 按钮文字
     * @param listener OnClickListener? 点击事件
     * @return CommonDialog
     */
    fun setLeftTextAndListener(leftText: String?, listener: View.OnClickListener?): CommonDialog {
        // The listener is attached first, so a missing tvLeft throws before the text is touched; a
        // null or empty leftText keeps the existing label, and a null listener keeps any earlier
        // one.
        setLeftButtonListener(listener)
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft!!.text = leftText
        }
        return this
    }

    /**
     * Same rules as setLeftTextAndListener, applied to tvRight.
     */
    fun setRightTextAndListener(rightText: String?, listener: View.OnClickListener?): CommonDialog {
        setRightButtonListener(listener)
        if (!TextUtils.isEmpty(rightText)) {
            tvRight!!.text = rightText
        }

        return this
    }

    fun setTopTextAndListener(topText: String?, listener: View.OnClickListener?): CommonDialog {
        // Showing tvClickTop hides the whole left/right row, so tvLeft and tvRight disappear even
        // if they were configured earlier.
        tvClickTop!!.visibility = View.VISIBLE
        leftAndRightLayout.visibility = View.GONE
        setTopButtonListener(listener)

        if (!TextUtils.isEmpty(topText)) {
            tvClickTop!!.text = topText
        }
        return this
    }

    /**
     * 右上角图标关闭点击事件
     * @param listener OnClickListener?
     * @return CommonDialog?
     */
    fun setIconRightCloseListener(listener: View.OnClickListener?): CommonDialog {
        // Makes ivDialogClose visible even when listener is null.
        ivDialogClose!!.visibility = View.VISIBLE

        setIconPicListener(listener)
        return this
    }

    /**
     * @param colorId Int
     * @return CommonDialog?
     */
    fun setLeftTextBackground(colorId: Int): CommonDialog {
        // colorId is loaded with Resources.getDrawable, so it must name a resource that call can
        // load.
        tvLeft!!.background = context.resources.getDrawable(colorId)
        return this
    }

    fun setRightTextBackground(colorId: Int): CommonDialog {
        tvRight!!.background = context.resources.getDrawable(colorId)
        return this
    }

    /**
     * @param colorId Int
     * @return CommonDialog?
     */
    fun setLeftTextColor(colorId: Int): CommonDialog {
        // Resolved as a color resource through Resources.getColor.
        tvLeft!!.setTextColor(context.resources.getColor(colorId))
        return this
    }

    fun setRightTextColor(colorId: Int): CommonDialog {
        tvRight!!.setTextColor(context.resources.getColor(colorId))
        return this
    }

    fun setLeftTextGone(): CommonDialog {
        // GONE rather than INVISIBLE, so tvLeft takes no space in its row.
        tvLeft!!.visibility = View.GONE
        return this
    }

    fun setRightTextGone(): CommonDialog {
        tvRight!!.visibility = View.GONE
        return this
    }

    /**
     * llBottomAction is null after the one-argument constructor, so then only viewLine is hidden.
     */
    fun setLLBottomActionGone(): CommonDialog {
        if (llBottomAction != null) {
            llBottomAction!!.visibility = View.GONE
        }
        viewLine.visibility = View.GONE
        return this
    }

    fun setTitleIconVisible(isVisibility: Boolean): CommonDialog {
        ivTitleImg.visibility = if (isVisibility) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 色 由具体的drawable设置
     * @param colorId Int
     * @return CommonDialog
     */
    fun setTitleIcon(colorId: Int): CommonDialog {
        // Sets the resource as the view background, not its image source, and forces the icon
        // visible.
        ivTitleImg.visibility = View.VISIBLE
        ivTitleImg.setBackgroundResource(colorId)
        return this
    }

    /**
     * 显示GIF
     * @param colorId Int
     * @return CommonDialog?
     */
    fun setTitleIconGif(colorId: Int): CommonDialog {
        // Forces the icon visible before handing it and the resource id to GlideUtil.
        ivTitleImg.visibility = View.VISIBLE
        GlideUtil.showNTimesGif(ivTitleImg, colorId, 1)
        return this
    }

    /**
     * Each non-null call adds another TextWatcher, since addTextChangedListener keeps earlier
     * ones; the edit field stays hidden until a non-null watcher is passed.
     */
    fun setEditTextListener(listener: TextWatcher?): CommonDialog {
        if (etContent == null) {
            throw NullPointerException("should call createDialog before")
        }
        if (listener != null) {
            etContent!!.visibility = View.VISIBLE
            etContent!!.addTextChangedListener(listener)
        }
        return this
    }

    /**
     * Lets callers read the typed text or configure the field directly.
     */
    fun getEditTextView(): EditText? {
        return etContent
    }

    /**
     * 左边按钮
     * @param listener View.OnClickListener?
     * @return CommonDialog
     */
    fun setLeftButtonListener(listener: View.OnClickListener?): CommonDialog {
        // A null listener leaves the existing click listener in place.
        if (tvLeft == null) {
            throw NullPointerException("should call createDialog before")
        }
        if (listener != null && tvLeft != null) {
            tvLeft!!.setOnClickListener(listener)
        }
        return this
    }

    fun setRightButtonListener(listener: View.OnClickListener?): CommonDialog {
        if (tvRight == null) {
            throw NullPointerException("should call createDialog before")
        }
        if (listener != null && tvRight != null) {
            tvRight!!.setOnClickListener(listener)
        }
        return this
    }

    /**
     * Private, so top-button wiring goes through the two setTopTextAndListener overloads, which
     * also make the button visible.
     */
    private fun setTopButtonListener(listener: View.OnClickListener?): CommonDialog {
        if (tvClickTop == null) {
            throw NullPointerException("should call createDialog before")
        }
        if (listener != null && tvClickTop != null) {
            tvClickTop!!.setOnClickListener(listener)
        }
        return this
    }

    /**
     * Reached only through setBottomTextAndListener, which shows tvClickBottom first.
     */
    private fun setBottomButtonListener(listener: View.OnClickListener?): CommonDialog {
        if (tvClickBottom == null) {
            throw NullPointerException("should call createDialog before")
        }
        if (listener != null && tvClickBottom != null) {
            tvClickBottom!!.setOnClickListener(listener)
        }
        return this
    }

    /**
     * The listener is attached first, so without tvAction this throws before any text changes;
     * text is replaced only when bottomText is non-empty. It does not make tvAction visible;
     * setTvActionVisible does that.
     */
    fun setBottomCenterTextAndListener(
            bottomText: String?, listener: View.OnClickListener?
    ): CommonDialog {
        setBottomTextBtnListener(listener)
        if (!TextUtils.isEmpty(bottomText)) {
            tvAction!!.text = bottomText
        }
        return this
    }

    /**
     * Attaches the listener to ivClose without making it visible; setIvCloseVisible does that.
     */
    fun setBottomIvCloseListener(listener: View.OnClickListener?): CommonDialog {
        setBottomIconCloseListener(listener)
        return this
    }

    /**
     * Mirrors setTopTextAndListener for tvClickBottom: it shows the button, hides the left/right
     * row, and keeps the existing label when bottomText is null or empty.
     */
    fun setBottomTextAndListener(bottomText: String?, listener: View.OnClickListener?): CommonDialog {
        tvClickBottom!!.visibility = View.VISIBLE
        leftAndRightLayout.visibility = View.GONE
        setBottomButtonListener(listener)
        if (!TextUtils.isEmpty(bottomText)) {
            tvClickBottom!!.text = bottomText
        }

        return this
    }

    /**
     * 右上角icon的点击事件
     * @param listener View.OnClickListener?
     * @return CommonDialog
     */
    private fun setIconPicListener(listener: View.OnClickListener?): CommonDialog {
        // Throws when ivDialogClose is null; a null listener keeps any earlier one.
        if (ivDialogClose == null) {
            throw NullPointerException("should call createDialog before")
        }
        if (listener != null) {
            ivDialogClose!!.setOnClickListener(listener)
        }
        return this
    }

    fun setViewLineVisible(visible: Boolean): CommonDialog {
        viewLine.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Labels tvClickTop with the I_KNOW string resource instead of caller text and, like the other
     * overload, hides the left/right row.
     */
    fun setTopTextAndListener(listener: View.OnClickListener?): CommonDialog {
        tvClickTop!!.visibility = View.VISIBLE
        leftAndRightLayout.visibility = View.GONE
        tvClickTop!!.text = context.resources.getString(R.string.I_KNOW)
        setTopButtonListener(listener)
        return this
    }

    /**
     * Throws when tvAction is null, which is the case after the one-argument constructor.
     */
    private fun setBottomTextBtnListener(listener: View.OnClickListener?): CommonDialog {
        if (tvAction == null) {
            throw NullPointerException("should call createDialog before")
        }
        if (listener != null && tvAction != null) {
            tvAction!!.setOnClickListener(listener)
        }
        return this
    }

    /**
     * A no-op when tvAction is null.
     */
    fun setTvActionVisible(): CommonDialog {
        tvAction?.let {
            it.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * A no-op when ivClose is null, e.g. after the one-argument constructor.
     */
    fun setIvCloseVisible(): CommonDialog {
        ivClose?.let {
            it.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Throws when ivClose is null; a null listener keeps any earlier one.
     */
    private fun setBottomIconCloseListener(listener: View.OnClickListener?): CommonDialog {
        if (ivClose == null) {
            throw NullPointerException("should call createDialog before")
        }
        if (listener != null && ivClose != null) {
            ivClose!!.setOnClickListener(listener)
        }
        return this
    }
}
