/*
 * Sorts ListViewItemsHolder entries by the pinyin spelling of their firstLetter text. compare
 * converts both texts with getPingYin and compares the results as plain strings, so entries that
 * map to the same pinyin compare equal.
 */
package com.galrivio.prime.module.bean

import java.util.Comparator

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class PinyinComparator : Comparator<Any?> {
    /**
     * A null argument, a non-ListViewItemsHolder argument or a null firstLetter throws instead of
     * returning an order.
     */
    override fun compare(o1: Any?, o2: Any?): Int {

        //对两个字符串进行拼音格式处理
        val py_o1 = getPingYin((o1 as ListViewItemsHolder).firstLetter!!)
        val py_o2 = getPingYin((o2 as ListViewItemsHolder).firstLetter!!)

        //对拼音进行比较
        return py_o1.compareTo(py_o2)
    }

    /**
     * Trims the input, then replaces each character in U+4E00–U+9FA5 with its first toneless
     * lowercase reading, writing ü as v; e.g. "  中a " becomes "zhonga".
     */
    fun getPingYin(inputString: String): String {
        var inputString = inputString
        val format = HanyuPinyinOutputFormat()
        format.caseType = HanyuPinyinCaseType.LOWERCASE
        format.toneType = HanyuPinyinToneType.WITHOUT_TONE
        format.vCharType = HanyuPinyinVCharType.WITH_V
        var output: String = ""
        var start = 0
        var end = inputString.length - 1
        // Turns true at the first visible character, switching the loop from advancing start to
        // pulling back end.
        var flag = false
        // trim leading and trailing characters with code <= 32
        while (start <= end) {
            val index = if (flag) end else start
            val charActionValue =
                if (inputString[index].code <= 32) true else false //判读是不是 空格
            if (!flag) {
                if (charActionValue) {
                    start++
                } else {
                    flag = true
                }
            } else {
                if (charActionValue) {
                    end--
                } else {
                    break
                }
            }
        }
        // All-blank input leaves start at end + 1, so the result is "".
        inputString = inputString.subSequence(start, end + 1).toString()
        val input = inputString.toCharArray()

        try {
            for (i in input.indices) {
                output += if (java.lang.Character.toString(input[i]).matches(Regex("[\\u4E00-\\u9FA5]+"))) {
                    val temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format)
                    // Characters with several readings keep only the first one.
                    temp!![0]
                } else java.lang.Character.toString(input[i])
            }
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            e.printStackTrace()
        }
        return output
    }
}
