/*
 * Shows custom toasts through DToast using views inflated from the application context: a bottom
 * banner with optional icon, close button and HTML text, and a centered or bottom text toast.
 * isShow gates show, showLong and showShort(CharSequence), but showShort(resId), showToast and the
 * banner are shown regardless. Each call inflates a new view, and an empty or null tip shows
 * nothing.
 */
package com.galrivio.prime.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.utils.dtoast.DToast

@SuppressLint("StaticFieldLeak")
object ToastUtils {

    /**
     * Used both as the banner's default duration and for bottom text toasts; centered ones use
     * 2000.
     */
    private const val DURATION_BOTTOM = 5 * 1000
    /**
     * Bottom offset in dp, converted to pixels by DeviceUtil.dip2px for both bottom styles.
     */
    private const val dpPaddingBottom = 95f

    var isShow = true

    /**
     * Passes isSpan true, so tip is read as HTML, with no close button and the default duration.
     */
    fun commonSpanBottomToast(tip: String?, drawableResId: Int){
        commonBottomToast(tip, drawableResId, DURATION_BOTTOM, 0, true)
    }

    /**
     * 吐司
     * @param tip 消息
     * @param drawableResId 左边图标
     * @param duration 时长
     * @param closeImageId 右边关闭按钮
     * @param isSpan 是否为特殊 文字样式
     */
    @JvmOverloads
    fun commonBottomToast(tip: String?, drawableResId: Int = R.drawable.img_globehint_bottom, duration: Int = DURATION_BOTTOM, closeImageId: Int = 0, isSpan: Boolean = false) {
        if(TextUtils.isEmpty(tip)){
            return
        }
        val mContext = BaseApplication.context
        val view = View.inflate(mContext, R.layout.layout_toast_common_bottm, null)
        val iv_tip = view.findViewById<ImageView>(R.id.iv_tip)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        if (closeImageId != 0){
            iv_close.setImageResource(closeImageId)
            iv_close.visibility = View.VISIBLE
        }
        iv_tip.setImageResource(drawableResId)
        // A zero drawableResId hides the icon with GONE, so it takes no space in the layout.
        if(drawableResId == 0){
            iv_tip.visibility = View.GONE
        }
        val toast = DToast.make(mContext)
        // Every step of the chain is null-safe, so if DToast.make returns null nothing is shown.
        toast?.setView(view)?.setText(R.id.tv_content_custom, if (isSpan) Html.fromHtml(tip) else tip)?.
                setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, DeviceUtil.dip2px(dpPaddingBottom))?.
                setDuration(duration)?.showLong()
        // The close listener is attached only when a close image was given, and it cancels through
        // DToast.cancel rather than through this toast instance.
        if (closeImageId != 0){
            iv_close.setOnClickListener { DToast.cancel() }
        }
    }

    fun show(context: Context, resId: Int) {
        if (isShow) {
            showToast(context.resources.getText(resId).toString())
        }
    }

    fun showLong(message: CharSequence?) {
        if (isShow) {
            showToast(message?.toString(), false)
        }
    }

    fun showShort(message: CharSequence) {
        if (isShow) {
            showToast(message.toString())
        }
    }

    fun showShort(resId: Int) {
        showToast(ResourcesUtils.getString(resId))
    }

    @JvmOverloads
    fun showToast(tip: String?, isCenter: Boolean = true){
        if(TextUtils.isEmpty(tip)){
            return
        }
        
        val mContext = BaseApplication.context
        if(isCenter){
            val toast = DToast.make(mContext)
            toast?.setView(View.inflate(mContext, R.layout.layout_toast_center, null))?.setText(R.id.tv_content_custom, tip)?.
                    setGravity(Gravity.CENTER, 0, 0)?.
                    setDuration(2000)?.show()
        } else {
            val toast = DToast.make(mContext)
            toast?.setView(View.inflate(mContext, R.layout.layout_toast_center, null))?.setText(R.id.tv_content_custom, tip)?.
                    setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, DeviceUtil.dip2px(dpPaddingBottom))?.
                    setDuration(DURATION_BOTTOM)?.show()
        }
    }

}
