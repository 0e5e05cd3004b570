/*
 * A LinearLayout that keeps only the bottom system-window inset. Both inset callbacks zero the
 * left, top and right values before the default handling, so with fitsSystemWindows set, only the
 * bottom edge gets padding.
 */
package com.galrivio.prime.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

class CustomLinearLayout : LinearLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    @SuppressLint("NewApi")
    override fun fitSystemWindows(insets: Rect): Boolean {
        // Older platforms use this path. The Rect is changed in place before the superclass
        // applies it, and its bottom value is left as received.
        insets.left = 0
        insets.top = 0
        insets.right = 0
        return super.fitSystemWindows(insets)
    }

    @SuppressLint("NewApi")
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // replaceSystemWindowInsets returns a new WindowInsets. The caller's object is not
        // changed, and only the bottom value carries over.
        return super.onApplyWindowInsets(
            insets.replaceSystemWindowInsets(
                0, 0, 0, insets.systemWindowInsetBottom
            )
        )
    }
}
