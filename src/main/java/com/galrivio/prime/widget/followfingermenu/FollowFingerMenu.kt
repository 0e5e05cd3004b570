/*
 * Builds a popup menu in code and places it at a touch point inside the activity window. Callers
 * set the items and listeners first, then call show. Each show builds a fresh white rounded column
 * of text rows, with a 1px divider above each row flagged showHeadLine. A row tap passes the view
 * and its index to the click listener without closing the menu. dismiss or an outside tap closes
 * it and triggers the dismiss listener.
 */
package com.galrivio.prime.widget.followfingermenu

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * 在手指按下的位置弹出的菜单：items()设置菜单项，show(point)在该点弹出，
 * 点击菜单项回调 (View, 位置)，菜单消失时回调 onDismiss
 */
class FollowFingerMenu(private val activity: Activity?) {

    private var items: List<MyFollowFingerItem> = emptyList()
    private var itemClickListener: ((View, Int) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    /**
     * This holds only the popup from the latest show; dismiss closes it and clears the reference.
     */
    private var popupWindow: PopupWindow? = null

    fun items(items: List<MyFollowFingerItem>) {
        this.items = items
    }

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        itemClickListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun show(point: Point?) {
        // With no activity, or one that is finishing, nothing is shown and no popup is stored.
        val activity = activity ?: return
        if (activity.isFinishing) return
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = Display.dip2px(activity, 8f).toFloat()
            }
        }
        val padH = Display.dip2px(activity, 20f)
        val padV = Display.dip2px(activity, 12f)
        items.forEachIndexed { index, bean ->
            if (bean.showHeadLine) {
                content.addView(View(activity).apply {
                    setBackgroundColor(Color.parseColor("#EEEEEE"))
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
            }
            val textView = TextView(activity).apply {
                text = bean.item
                textSize = 15f
                setPadding(padH, padV, padH, padV)
                // An intColorId of 0 means no colour resource, so the text falls back to black.
                setTextColor(if (bean.intColorId != 0) ContextCompat.getColor(activity, bean.intColorId) else Color.BLACK)
                // index is captured per row, so it matches the position in items even when divider
                // views sit between rows.
                setOnClickListener { itemClickListener?.invoke(it, index) }
            }
            content.addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // The content is measured before showing so that its size is known for clamping the
        // position.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A non-null background lets the focusable popup close on outside touches.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.elevation = Display.dip2px(activity, 4f).toFloat()
        popup.setOnDismissListener { dismissListener?.invoke() }
        // 菜单放在手指位置，超出屏幕时向左/向上移
        val x = (point?.x ?: Display.getScreenWidth(activity) / 2)
            .coerceAtMost(Display.getScreenWidth(activity) - content.measuredWidth).coerceAtLeast(0)
        // y is clamped the same way as x, and the screen centre is used when there is no point.
        // For example, y 1900 on a 2000px screen with a 300px menu becomes 1700, and a menu taller
        // than the screen is pinned to 0.
        val y = (point?.y ?: Display.getScreenHeight(activity) / 2)
            .coerceAtMost(Display.getScreenHeight(activity) - content.measuredHeight).coerceAtLeast(0)
        // Because of START|TOP gravity, x and y are offsets from the window's top-left corner.
        popup.showAtLocation(activity.window.decorView, Gravity.START or Gravity.TOP, x, y)
        popupWindow = popup
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
