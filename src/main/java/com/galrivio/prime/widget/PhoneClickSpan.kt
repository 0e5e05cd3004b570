/*
 * A clickable text span that forwards clicks to the given callback and draws its link text in a
 * fixed color.
 */
package com.galrivio.prime.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PhoneClickSpan(private val linkCLick: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        linkCLick.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This runs after the default link styling, so the color set here and the removed
        // underline replace the defaults.
        ds.color = Color.argb(255, 255, 201, 9)
        ds.isUnderlineText = false
    }
}
