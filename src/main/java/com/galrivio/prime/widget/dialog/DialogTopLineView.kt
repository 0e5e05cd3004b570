/*
 * Draws a short rounded bar, or a two-bar chevron during a drag, and turns touches on it into
 * distances for a listener. Each touch event goes to onTouchEvent, which reports 0 when the finger
 * lifts and then passes the event to a GestureDetector. The detector's onScroll sets viewState and
 * reports downward distance, and onSingleTapUp reports a large distance. viewState is the only
 * state shared between the gesture callbacks and onDraw, and each change to it is followed by
 * invalidate. onSizeChanged computes the rectangles for every state before they are drawn.
 */
package com.galrivio.prime.widget.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.galrivio.prime.R

/**
 * 1,画横线桌面热点指示标志
 * 2,点击和下滑手势（向下滑动一定距离，关闭弹框, 滑动可以和点击事件联动）
 */
class DialogTopLineView : View {
    companion object {
        /**
         * 普通状态
         */
        const val VIEW_STATE_NORMAL = 0

        /**
         * 滑动状态
         */
        const val VIEW_STATE_DOWN = 1
        const val VIEW_STATE_UP = 2
        const val VIEW_STATE_WAIT = 3
    }

    private var viewState = VIEW_STATE_NORMAL

    private val linePaint = Paint()
    private val normalLineRectF = RectF()
    private var downStateLeftRectF = RectF()
    private var downStateRightRectF = RectF()
    private var upStateLeftRectF = RectF()
    private var upStateRightRectF = RectF()


    private val defaultVerticalPadding = 2
    private val defaultHorizontalPadding = 2

    /**
     * This is lazy so the detector is built on the first touch, after the constructor body has
     * assigned listener. An eager initializer would run before that assignment and fail on the
     * lateinit.
     */
    private val gestureDetector by lazy {
        GestureDetector(context, listener)
    }

    private lateinit var listener: GestureDetector.SimpleOnGestureListener

    private var touchScrollListener: OnTouchScrollListener? = null

    fun setOnTouchScrollListener(listener: OnTouchScrollListener?) {
        touchScrollListener = listener
    }

    constructor(context: Context) : this(context, null)


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        linePaint.color = context.getColor(R.color.colorEEEEEE)
        linePaint.style = Paint.Style.FILL

        listener = object : GestureDetector.SimpleOnGestureListener() {
            // Distance is measured from the gesture's first down event, or from 0 if e1 is null,
            // so a drag from y=40 to y=160 reports 120. Only downward movement is reported. Upward
            // movement just switches to the up chevron, and no vertical change keeps the current
            // state.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                when {
                    e2.y - (e1?.y ?: 0F) > 0 -> {
                        viewState = VIEW_STATE_DOWN
                        touchScrollListener?.onScrollDown(e2.y - (e1?.y ?: 0F))
                    }
                    e2.y - (e1?.y ?: 0F) < 0 -> {
                        viewState = VIEW_STATE_UP
                    }
                }
                invalidate()

                return super.onScroll(e1, e2, distanceX, distanceY)
            }

            // A tap passes 10000 so that a listener comparing distance to a threshold treats it
            // like a long drag.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                viewState = VIEW_STATE_NORMAL
                invalidate()
                touchScrollListener?.apply {
                    onScrollDown(10000F)
                }

                return super.onSingleTapUp(e)
            }
        }
    }

    private fun drawLine(canvas: Canvas) {
        when (viewState) {
            VIEW_STATE_NORMAL -> canvas.drawRoundRect(normalLineRectF, normalLineRectF.height() / 2, normalLineRectF.height() / 2, linePaint)
            VIEW_STATE_DOWN -> {
                // Positive angles turn clockwise on screen. The left bar is drawn turned 30
                // degrees about (w/2, 2h/3), and the following -60 leaves a net -30 for the right
                // bar. Both bars tilt from near the same point and form a chevron.
                canvas.rotate(30F, canvas.width.toFloat() / 2, canvas.height.toFloat() / 3 * 2)
                canvas.drawRoundRect(downStateLeftRectF, downStateLeftRectF.height() / 2, downStateLeftRectF.height() / 2, linePaint)
                canvas.rotate(-60F, canvas.width.toFloat() / 2, canvas.height.toFloat() / 3 * 2)
                canvas.drawRoundRect(downStateRightRectF, downStateRightRectF.height() / 2, downStateRightRectF.height() / 2, linePaint)

            }
            VIEW_STATE_UP -> {
                // This pivots on (w/2, h/3), the top edge of the up rectangles, so the bars tilt
                // the opposite way from the down state.
                canvas.rotate(-30F, canvas.width.toFloat() / 2, canvas.height.toFloat() / 3)
                canvas.drawRoundRect(upStateLeftRectF, upStateLeftRectF.height() / 2, upStateLeftRectF.height() / 2, linePaint)
                canvas.rotate(60F, canvas.width.toFloat() / 2, canvas.height.toFloat() / 3)
                canvas.drawRoundRect(upStateRightRectF, upStateRightRectF.height() / 2, upStateRightRectF.height() / 2, linePaint)

            }
        }


    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLine(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // If either side is 10 px or less, the previous rectangles are kept, and they start empty.
        // For w=300 and h=90, the flat bar spans 2..298 by 37.5..52.5; it is 15 tall, so a radius
        // of half its height rounds the ends. The down bars span 37.5..150 and 150..262.5 at
        // 50..60, and the up bars have the same widths at 30..40.
        if (w > 10 && h > 10) {
            normalLineRectF.left = defaultHorizontalPadding.toFloat()
            normalLineRectF.right = (w-defaultHorizontalPadding).toFloat()
            normalLineRectF.top = h / 3F + h / 3F / 4
            normalLineRectF.bottom = h / 3F + h / 3F / 4 * 3

            downStateLeftRectF = RectF(w.toFloat() / 8, h / 3F + h / 3F / 3 * 2, w.toFloat() / 2, h / 3F * 2)
            downStateRightRectF = RectF(w.toFloat() / 2, h / 3F + h / 3F / 3 * 2, w.toFloat() - (w.toFloat() / 8), h / 3F * 2)

            upStateLeftRectF = RectF(w.toFloat() / 8, h / 3F, w.toFloat() / 2, h / 3F + h / 3F / 3)
            upStateRightRectF = RectF(w.toFloat() / 2, h / 3F, w.toFloat() - (w.toFloat() / 8), h / 3F + h / 3F / 3)

        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The reset and the 0 report happen before the detector sees this event, so after a tap
        // the listener gets 0 first and then 10000.
        if (event.action == MotionEvent.ACTION_UP) {
            viewState = VIEW_STATE_NORMAL
            invalidate()
            touchScrollListener?.apply {
                onScrollDown(0F)
            }
        }
        gestureDetector.onTouchEvent(event)
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    /**
     * Apart from real drag distances, this receives 0 when the finger lifts and 10000 after a tap.
     */
    interface OnTouchScrollListener {
        /**
         * @param distance 手指当前的位置距离初次触摸点的距离
         */
        fun onScrollDown(distance: Float)
    }


}
