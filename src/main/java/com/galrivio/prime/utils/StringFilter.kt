/*
 * Strips every character listed in symbols from a string, by literal one-character replacement
 * rather than as a regex.
 */
package com.galrivio.prime.utils

object StringFilter {

    private const val symbols = "[`~!@#$%^&*()+=|{}':;\'.<>/?~!￥%……&*（）—_【】‘；：”“’。，、？]"

    /**
     * 过滤符号
     * @inputStr 输入的文字
     */
    fun getNonSymbolsStr(inputStr: String): String {
        var inputStr = inputStr
        for (i in 0 until symbols.length) {
            inputStr = inputStr.replace(symbols[i].toString(), "")
        }
        return inputStr
    }


}
