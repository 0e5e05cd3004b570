package com.galrivio.prime.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.view.doOnLayout

/**
 * 悬浮窗：把View加到系统窗口上，可拖动，松手后贴到屏幕左边或右边，并通知贴边的方向
 */
class FloatingWindowHelper(context: Context) {

    enum class Direction { left, right }

    private val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val views = LinkedHashMap<View, WindowManager.LayoutParams>()
    private val shownViews = HashSet<View>()
    private var directionListener: ((Direction) -> Unit)? = null

    fun setOnDirectionChangedListener(listener: (Direction) -> Unit) {
        directionListener = listener
    }

    fun contains(view: View): Boolean = views.containsKey(view)

    /**
     * @param x 初始横坐标
     * @param y 初始纵坐标
     * @param draggable 是否可拖动并贴边
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addView(view: View, x: Int, y: Int, draggable: Boolean) {
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.START or Gravity.TOP
        params.x = x
        params.y = y
        views[view] = params
        if (draggable) {
            view.setOnTouchListener(DragListener(params))
        }
    }

    fun show() {
        for ((view, params) in views) {
            if (shownViews.add(view)) {
                windowManager.addView(view, params)
                view.doOnLayout { stickToSide(view, params) }
            }
        }
    }

    fun dismiss() {
        for (view in shownViews) {
            windowManager.removeViewImmediate(view)
        }
        shownViews.clear()
    }

    fun destroy() {
        dismiss()
        views.clear()
        directionListener = null
    }

    private fun stickToSide(view: View, params: WindowManager.LayoutParams) {
        val direction = if (params.x + view.width / 2 < screenWidth / 2) Direction.left else Direction.right
        params.x = if (direction == Direction.left) 0 else screenWidth - view.width
        if (shownViews.contains(view)) windowManager.updateViewLayout(view, params)
        directionListener?.invoke(direction)
    }

    private inner class DragListener(private val params: WindowManager.LayoutParams) : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var startX = 0
        private var startY = 0
        private var moved = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (moved || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        moved = true
                        params.x = startX + dx.toInt()
                        params.y = startY + dy.toInt()
                        windowManager.updateViewLayout(v, params)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (moved) {
                        stickToSide(v, params)
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        v.performClick()
                    }
                }
            }
            return true
        }
    }

    companion object {
        /** 是否有悬浮窗权限 */
        @JvmStatic
        fun canDrawOverlays(context: Context): Boolean {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        }
    }
}
