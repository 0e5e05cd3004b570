/*
 * Draws a horizontal row of filled dots, one per ViewPager2 adapter item, and fills the dot of the
 * current page with the selected colour. bindViewpager reads the item count and current item once,
 * then registers a page callback that updates currentPosition and redraws. onMeasure sizes the
 * view from the dot count, radius, gap and padding, and stores the height that onDraw uses to
 * centre the dots vertically. The view is hidden when there is at most one page.
 */
package com.galrivio.prime.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.galrivio.prime.R
import com.galrivio.prime.utils.DeviceUtil

class Viewpager2Indicator @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?, defTyleAttr: Int = 0) : View(context, attributeSet, defTyleAttr){


    private var indicatorCount = -1
    private var currentPosition = -1
    private var selectColor:Int = 0
    private var unSelectColor:Int = 0
    private var indicatorHeight:Int = 0
    private var indicatorWidth:Int = 0
    private var indicatorRectF:RectF?=null
    private var circleRadius:Int = 0//圆点半径
    private var indicatorDistance:Int = 0//小点间距离
    private lateinit var selectPaint:Paint
    private lateinit var unSelectPaint:Paint

    init {
        initView()
        initPaint()
        itemCount()
    }

    private fun initPaint() {
        selectPaint = Paint()
        selectPaint.style = Paint.Style.FILL
        selectPaint.isAntiAlias = true
        selectPaint.color = selectColor

        unSelectPaint = Paint()
        unSelectPaint.style = Paint.Style.FILL
        unSelectPaint.isAntiAlias = true
        unSelectPaint.color = unSelectColor

        indicatorRectF = RectF()
    }

    private fun initView() {
        selectColor = context.getColor(R.color.white)
        unSelectColor = context.getColor(R.color.color_979797)
        indicatorDistance = DeviceUtil.dip2px(6f)
        circleRadius = DeviceUtil.dip2px(3f)
    }

    /**
     * Keeps currentPosition below indicatorCount, so position 5 with 3 items becomes 2. It shows
     * the view only for two or more items. At construction the count is still -1, so the view
     * starts GONE and the position becomes -2, which matches no dot.
     */
    private fun itemCount() {
        if (currentPosition >= indicatorCount) {
            currentPosition = indicatorCount - 1
        }
        visibility = if (indicatorCount > 1) View.VISIBLE  else  View.GONE
    }


    fun bindViewpager(viewPager2: ViewPager2) {
        viewPager2.adapter?.let {
            indicatorCount = it.itemCount
            currentPosition = viewPager2.currentItem
            itemCount()
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = viewPager2.currentItem
                postInvalidate()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val y = indicatorHeight / 2f
        for (i in 0 until indicatorCount){
            // The centre of dot i is its left edge plus one radius, and each earlier dot adds a
            // diameter and a gap. With radius 3, gap 6 and no padding, dot 0 sits at x=3 and dot 1
            // at x=3*3+6=15.
            val x = (paddingStart + (2 * i + 1) * circleRadius + i * indicatorDistance).toFloat()
            canvas.drawCircle(x,y,circleRadius.toFloat(), if (i == currentPosition) selectPaint else unSelectPaint)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This is the dots' total width: n diameters plus n-1 gaps. For example, 3 dots of radius
        // 3 with gap 6 give 18+12=30, before padding is added.
        val width = circleRadius * 2 * indicatorCount + (indicatorCount - 1) * indicatorDistance
        indicatorWidth = paddingStart + width + paddingEnd
        indicatorHeight = paddingTop + circleRadius * 2 + paddingBottom
        setMeasuredDimension(indicatorWidth,indicatorHeight)
    }
}
