/*
 * Image view that keeps its own Matrix for pinch zoom and drag. Every touch goes to both a
 * ScaleGestureDetector and a GestureDetector. Pinches scale about the focus point, drags pan only
 * while zoomed in, and a double tap, a new drawable or a size change calls reset. reset fits the
 * drawable centred and switches to the MATRIX scale type. scale tracks zoom relative to that
 * fitted layout and stays between 1 and maxScale.
 */
package com.galrivio.prime.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可双指缩放、拖动的图片预览控件；双击还原
 */
class GestureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val imageMatrix0 = Matrix()
    /**
     * Zoom relative to the fitted layout, from 1 to maxScale.
     */
    private var scale = 1f
    private val maxScale = 4f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: scale 3 and a factor of 1.5 clamp to 4, so 4/3 is applied and the total
            // never leaves 1..4.
            val target = (scale * detector.scaleFactor).coerceIn(1f, maxScale)
            val factor = target / scale
            scale = target
            imageMatrix0.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale > 1f) {
                // The scroll distance is the previous position minus the current one, so it is
                // negated to move the image with the finger.
                imageMatrix0.postTranslate(-distanceX, -distanceY)
                applyMatrix()
            }
            // Returns true even when not zoomed, which consumes the drag.
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            reset()
            return true
        }
    })

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        // Resets only when the size actually changed and the properties are initialised, so the
        // fit uses the new width and height.
        if (changed && ready) reset()
        return changed
    }

    /** 父类构造时也会调用setImageDrawable，那时属性还没初始化 */
    private var ready = false

    init {
        // Runs after the detectors and the matrix are initialised, since they are declared above
        // this block.
        ready = true
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        // Every new drawable drops the current zoom and pan.
        if (ready) reset()
    }

    private fun reset() {
        val d = drawable
        scale = 1f
        imageMatrix0.reset()
        // With no drawable, no size yet, or no intrinsic size, the plain FIT_CENTER scale type is
        // used and scale stays 1.
        if (d == null || width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            scaleType = ScaleType.FIT_CENTER
            return
        }
        // 初始按FIT_CENTER摆放
        imageMatrix0.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        scaleType = ScaleType.MATRIX
        // Applied after switching to MATRIX, because ImageView uses the image matrix only in that
        // scale type.
        imageMatrix = imageMatrix0
    }

    private fun applyMatrix() {
        scaleType = ScaleType.MATRIX
        imageMatrix = imageMatrix0
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event. Returning true keeps the view receiving the rest of each
        // gesture.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }
}
