/*
 * A Dialog that offers taps landing outside its window to an OnOutsideClickListener first. When
 * the listener returns true the tap is swallowed; otherwise the normal Dialog handling runs, such
 * as cancelling on an outside touch.
 */
package com.galrivio.prime.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/*
 *                         OutsideClickDialog在外部点击时先交给OnOutsideClickListener处理，被消费后不再继续传递
 */


class OutsideClickDialog : Dialog {
    private var onOutsideClickListener: OnOutsideClickListener? = null
    /**
     * Mirrors the flag given to setCanceledOnTouchOutside so that onTouchEvent can check it.
     * Outside taps are only intercepted while it is true.
     */
    private var mCancelable = false

    constructor(context: Context, theme: Int) : super(context, theme)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    constructor(context: Context) : super(context)


    /**
     * 判断用户点击的是否是模态窗口外的部分
     *
     * @return true的话说明用户点击的是窗口外部分
     */
    private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView: View = window!!.decorView
        // Coordinates are relative to the window, with the system window touch slop as tolerance.
        // For a decor 1080 px wide and a slop of 16, x = 1090 counts as inside and x = 1100 as
        // outside.
        return (x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // An outside tap is either an ACTION_UP beyond the bounds or an ACTION_OUTSIDE event. It
        // counts only while the dialog is showing and cancelable.
        val touchOutside = mCancelable && isShowing &&
                (event.action == MotionEvent.ACTION_UP && isOutOfBounds(context, event)
                || event.action == MotionEvent.ACTION_OUTSIDE)
        if (touchOutside) {


            return if (onOutsideClickListener!!.consumeOutsideClick() == true) {
                true
            } else {
                super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        mCancelable = cancel
    }

    fun setOnOutsideClickListener(onOutsideClickListener: OnOutsideClickListener?) {
        this.onOutsideClickListener = onOutsideClickListener
    }
}
