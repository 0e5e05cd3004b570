/*
 * Holds input filters for text fields; NonSpaceFilter removes whitespace from typed or pasted text
 * before it reaches the field.
 */
package com.galrivio.prime.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入框过滤器
 */
object InputFilterUtils {

    /** 不允许输入空格 */
    class NonSpaceFilter : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            val sub = source.subSequence(start, end)
            // Returning null keeps the input as it is; otherwise, pasting "a b" inserts "ab".
            if (!sub.any { it.isWhitespace() }) return null
            return sub.filterNot { it.isWhitespace() }
        }
    }
}
