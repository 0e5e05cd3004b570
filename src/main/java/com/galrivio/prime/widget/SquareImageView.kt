/*
 * An image view whose height is measured from the width spec, so its size follows the width.
 */
package com.galrivio.prime.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet?) : super(context, set)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    // 以宽度作为高度，保持正方形
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec twice means any height constraint from the parent is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
