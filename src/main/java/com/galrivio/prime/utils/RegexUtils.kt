/*
 * Holds phone-number patterns keyed by locale tag and checks email format.
 */
package com.galrivio.prime.utils

import android.text.TextUtils
import java.util.regex.Pattern

object RegexUtils {

    /**
     * 各地区手机号的正则
     */
    val phoneNumberRegex = mutableMapOf(
        Pair("zh-CN", "^(\\+?0?86\\-?)?1[3456789]\\d{9}$"),
        Pair("en-US", "^(\\+?1)?[2-9]\\d{2}[2-9]\\d{6}$")
    )

    /**
     * @param content
     * @return Whether email be legal format
     */
    fun isEmail(content: String): Boolean {
        var flag = false
        // Empty or null content returns false without matching.
        if (!TextUtils.isEmpty(content)) {
            val regex =
                "^[a-z0-9A-Z\u4e00-\u9fa5]+[-|a-z0-9A-Z._]*+@([a-z0-9A-Z]+(-[a-z0-9A-Z]*+)?\\.)+[a-zA-Z0-9_-]+$"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(content)
            // matches() requires the whole string to fit the pattern, not just a substring.
            flag = matcher.matches()
        }
        return flag
    }
}
