/*
 * String and CharArray helpers: a null check that shows a toast and logs on failure, substrings
 * that tolerate out-of-range bounds, and regex filters that strip chosen characters.
 */
package com.galrivio.prime.utils.ext

import com.galrivio.prime.R
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.dtoast.showToast
import java.util.regex.Pattern

/**
 * 判空后执行回调，若为空显示Toast提示，返回类型T
 * @param msg  对象为空时显示的提示信息
 */
inline fun <T> T?.applyMsg(msg: String = ResourcesUtils.getString(R.string.Operation_failure),
                           block: T.() -> Unit): T? =
        this?.apply(block) ?: run {
            // Reached only when the receiver is null; the toast and the warning log run before
            // null is returned.
            showToast(msg)
            LogTools.w("操作失败", "失败原因: 当前对象为null")
            null
        }


/**
 * 截取from到to部分字符串(含from不含to),区间无效时返回空字符串,to超出长度时截取到末尾
 */
fun String.safeSubstring(from: Int, to: Int = length): String =
        if (from >= to || from >= length) ""
        else if (to > length) substring(from) else substring(from, to)


/**
 * 判空
 * @return true: 不为空
 */
fun String.isNotEmpty() = length != 0


/**
 * 判断泛型非空
 * @return true: 非空
 */
fun <T> T?.isNotNull() = this != null

/**
 * 去除数字和小数点以外的字符
 */
fun String.clearFloatNumberOtherCode(): String {
    // The negative lookahead keeps dots, so every non-digit except '.' is removed; for example
    // "a1.5b" becomes "1.5".
    val p = Pattern.compile("(?!\\.)[\\D]")
    val m = p.matcher(this)
    return m.replaceAll("")
}

/**
 * 去除非纯数字字符
 */
fun String.clearNumberOtherCode(): String {
    val p = Pattern.compile("[\\D]")
    val m = p.matcher(this)
    return m.replaceAll("")

}

/**
 * 去除双引号、+号、括号和-号
 */
fun String.clearNumberSomeSymbol(): String {
    // Inside the character class '-' comes last, so it is matched literally; for example "+1
    // (23)-4" becomes "1 234".
    val p = Pattern.compile("[\"+()-]")
    val m = p.matcher(this)
    return m.replaceAll("")

}


/**
 * 去除空格、括号和字符s
 */
fun String.savePlusAndNumber(): String {
    val p = Pattern.compile("[ ()s]")
    val m = p.matcher(this)
    return m.replaceAll("")

}

/**
 * 截取給定區間部分字元,例如從5截取到10,那尾數是9並不包含10
 */
fun CharArray.subString(from: Int, until: Int = size): String {
    // Bounds are checked first so indexing never throws; for example, with size 5, from 2 and
    // until 4, the result holds characters 2 and 3.
    if (from < 0 || from > size || until > size || from > until) return ""
    return buildString(until - from) { for (index in from until until step 1) append(this@subString[index]) }
}

fun isNotEmpty(sequence: CharSequence?): Boolean {
    return sequence != null && sequence.isNotEmpty()
}
