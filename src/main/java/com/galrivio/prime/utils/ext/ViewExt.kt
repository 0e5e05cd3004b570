/*
 * Decides whether an EditText should scroll its own text vertically, and reads a string resource
 * by its id.
 */
package com.galrivio.prime.utils.ext

import android.view.ViewParent
import android.widget.EditText
import android.widget.ScrollView
import com.galrivio.prime.utils.ResourcesUtils

//判断EditText是否可以垂直滚动
fun EditText.canVerticalScroll(): Boolean {
    var parent: ViewParent? = this.parent
    while (parent != null && parent !is ScrollView) {
        parent = parent.parent
    }
    if (parent == null) return true

    //滚动的距离
    val scrollY = this.scrollY
    //滚动范围
    val scrollRange = this.layout.height - (this.height - this.compoundPaddingTop - this.compoundPaddingBottom)
    if (scrollRange == 0) return false

    // Returns true when the text is scrolled down from the top or has not yet reached the bottom;
    // for example, a range of 100 with scrollY 0 gives true.
    return scrollY > 0 || scrollY < scrollRange - 1
}

fun Int.toResourceString() = ResourcesUtils.getString(this)
