/*
 * Shortens a message to fit a TextView's width while keeping a keyword visible, trying end
 * truncation, then start truncation, then a window that starts a little before the keyword.
 */
package com.galrivio.prime.utils

import android.text.TextUtils
import android.widget.TextView

object TextUtil {

    fun getEllipsizeString(tv: TextView, padding: Int, message: String, keyword: String): String {
        val mTextPaint = tv.paint
        var strDest = message
        var start = message.indexOf(keyword)
        if (start < 0 || tv.maxLines <= 0) {
            return message
        }

        // 遍历到末尾max行，字符是否包含
        strDest = TextUtils.ellipsize(strDest, mTextPaint, (padding - tv.paddingStart - tv.paddingEnd).toFloat(), TextUtils.TruncateAt.END).toString()
        val nLength = strDest.length
        if (strDest.contains(keyword)) {
            return strDest
        }

        // 遍历到头max行，字符是否包含
        strDest = TextUtils.ellipsize(message, mTextPaint, (padding - tv.paddingStart - tv.paddingEnd).toFloat(), TextUtils.TruncateAt.START).toString()
        val nlength2 = strDest.length
        val nAcquiesceLength = if (nlength2 >= nLength) nlength2 else nLength
        if (strDest.contains(keyword)) {
            return strDest
        }

        // 上面两处都没有，则取其中间项进行遍历
        start = if (start - (nAcquiesceLength - keyword.length) / 2 > 0) start - (nAcquiesceLength - keyword.length) / 2 else 0
        strDest = "..." + message.substring(start)
        strDest = TextUtils.ellipsize(strDest, mTextPaint, (padding - tv.paddingStart - tv.paddingEnd).toFloat(), TextUtils.TruncateAt.END).toString()
        return strDest
    }

}
