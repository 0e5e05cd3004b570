/*
 * Vertical index bar that draws 27 entries, A to Z then #, in equal-height rows between the top
 * and bottom padding. A touch maps its y position to a row, and the listener is called once each
 * time the row under the finger changes. Lifting or cancelling resets the tracked row, so the next
 * press reports again even on the same row.
 */
package com.galrivio.prime.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 列表右侧的字母索引条：按下/滑过某个字母时回调该字母
 */
class WaveSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val indexItems = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    )

    private var listener: ((String) -> Unit)? = null
    /**
     * -1 while no touch is in progress.
     */
    private var currentIndex = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#969696")
        textAlign = Paint.Align.CENTER
        // 12 sp, scaled with scaledDensity so the user's font size setting applies.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setOnSelectIndexItemListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    /** wrap_content: a 16dp row a letter, at most the height the parent gives */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: density 2 gives 27*16*2 = 864 px plus padding. resolveSize keeps this under an
        // AT_MOST limit and uses the given size under EXACTLY.
        val rows = (indexItems.size * 16 * resources.displayMetrics.density).toInt() + paddingTop + paddingBottom
        // getDefaultSize returns the offered size for both AT_MOST and EXACTLY, so a wrap_content
        // width takes all the width the parent offers.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(rows, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Uses the same row height as onTouchEvent, so each drawn letter matches the row a touch
        // selects.
        val itemHeight = (height - paddingTop - paddingBottom).toFloat() / indexItems.size
        val x = width / 2f
        // ascent is negative, so this offset centres the text vertically in its row.
        val baseline = itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
        indexItems.forEachIndexed { i, item ->
            canvas.drawText(item, x, paddingTop + itemHeight * i + baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val itemHeight = (height - paddingTop - paddingBottom).toFloat() / indexItems.size
                // Example: row height 30 and top padding 10 with y = 75 give 65/30 = 2, which is
                // "C". Touches above or below the bar clamp to the first or last entry.
                val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, indexItems.size - 1)
                if (index != currentIndex) {
                    currentIndex = index
                    listener?.invoke(indexItems[index])
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentIndex = -1
                // Only a real lift counts as a click. A cancel resets the row without one.
                if (event.action == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        // Other actions go to View's default handling.
        return super.onTouchEvent(event)
    }
}
