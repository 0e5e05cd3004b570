/*
 * A ClickableSpan that hands each tap on its text to the lambda given at construction, passing the
 * tapped View.
 */
package com.galrivio.prime.widget

import android.text.style.ClickableSpan
import android.view.View

class CustomClickUrlSpan(
    sUrl:String,
    sOnClickListener:(View)->Unit
) : ClickableSpan() {
    private val url:String = sUrl
    private val onClickListener:(View)->Unit = sOnClickListener

    override fun onClick(widget: View) {
        onClickListener(widget)
    }
}
