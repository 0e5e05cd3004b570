/*
 * Wraps one country entry for an indexed list and works out its index letter from the country name
 * once, in the constructor. getAlpha2 maps the name's first trimmed character to one of four
 * results: an uppercase ASCII letter, an uppercase pinyin initial for a CJK ideograph, a Korean
 * initial consonant for a Hangul syllable, or "#" for anything else. That result backs the
 * firstLetter override from ListViewItemsHolder, while fullLetter simply copies the name.
 */
package com.galrivio.prime.module.bean

import java.util.Locale
import java.util.regex.Pattern
import net.sourceforge.pinyin4j.PinyinHelper

class ShowCountryCodeBean(countryName: String, countryCode: String, nationCode: String) : ListViewItemsHolder() {
    var countryName: String
    var countryCode: String
    /**
     * Null only when getAlpha2 throws during construction; firstLetter then throws when read.
     */
    private var mFirstLetter: String? = null
    var fullLetter: String? = null
    var nationCode: String

    init {
        this.countryName = countryName
        this.countryCode = countryCode
        this.nationCode = nationCode
        try {
            // Passing null for ss makes getAlpha2 look up the pinyin itself.
            mFirstLetter = getAlpha2(countryName, null)
            fullLetter = this.countryName
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asserts non-null, so it fails for an item whose letter could not be computed.
     */
    override val firstLetter: String
        get() = mFirstLetter!!

    override fun toString(): String {
        return "Country{" +
                "countryName='" + countryName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", firstLetter='" + mFirstLetter + '\'' +
                ", fullLetter='" + fullLetter + '\'' +
                ", nationCode='" + nationCode + '\'' +
                '}'
    }

    companion object {
        private fun isLetter(c: Int): Boolean {
            // True only for ASCII a–z and A–Z, unlike Character.isLetter, which accepts letters of
            // any script.
            return c in 97..122 || c in 65..90
        }

        @Throws(Exception::class)
        fun getAlpha2(str: String?, ss: Array<String>?): String {
            if (str == null) {
                return "#"
            }
            // Null, empty or whitespace-only names sort under "#".
            if (str.trim { it <= ' ' }.length == 0) {
                return "#"
            }
            val trimmed = str.trim { it <= ' ' }
            val codePoint = trimmed.codePointAt(0)
            val c = trimmed[0] // 获得首字符
            if (Character.isLetter(codePoint)) { // 判断输入首字符是否为字母
                if (!isLetter(codePoint)) {
                    // For example, 中 yields the pinyin "zhong1" and so the letter "Z".
                    if (Pattern.matches("[\\u4e00-\\u9fa5]", c.toString() + "")) { // 如果首字符为汉字
                        val arr = ss ?: PinyinHelper.toHanyuPinyinStringArray(c)
                        return Character.toUpperCase(arr!![0][0]).toString()
                    }
                    if (Pattern.matches("[\\uac00-\\ud7ff]", c.toString() + "")) {
                        // Each range starts at the first syllable of the next initial consonant;
                        // for example, 가 (U+AC00) gives ㄱ and 나 (U+B098) gives ㄴ.
                        if ('\uAC00' <= c && c < '\uB098') {
                            return "ㄱ"
                        } else if ('\uB098' <= c && c < '\uB2E4') {
                            return "ㄴ"
                        } else if ('\uB2E4' <= c && c < '\uB77C') {
                            return "ㄷ"
                        } else if ('\uB77C' <= c && c < '\uB9C8') {
                            return "ㄹ"
                        } else if ('\uB9C8' <= c && c < '\uBC14') {
                            return "ㅁ"
                        } else if ('\uBC14' <= c && c < '\uC0AC') {
                            return "ㅂ"
                        } else if ('\uC0AC' <= c && c < '\uC544') {
                            return "ㅅ"
                        } else if ('\uC544' <= c && c < '\uC790') {
                            return "ㅇ"
                        } else if ('\uC790' <= c && c < '\uCC28') {
                            return "ㅈ"
                        } else if ('\uCC28' <= c && c < '\uCE74') {
                            return "ㅊ"
                        } else if ('\uCE74' <= c && c < '\uD0C0') {
                            return "ㅋ"
                        } else if ('\uD0C0' <= c && c < '\uD30C') {
                            return "ㅌ"
                        } else if ('\uD30C' <= c && c < '\uD558') {
                            return "ㅍ"
                        } else {
                            return "ㅎ"
                        }
                    }
                    // Other non-ASCII letters, such as accented Latin ones, fall to "#".
                    return "#"
                }
                // ASCII first letters are uppercased; for example, "china" gives "C".
                if (Pattern.compile("^[A-Za-z]+$").matcher(c.toString() + "").matches()) {
                    return (c.toString() + "").uppercase(Locale.ROOT)
                }
            }
            return "#"
        }
    }
}
