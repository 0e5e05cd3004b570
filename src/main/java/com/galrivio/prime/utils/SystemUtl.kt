/*
 * Copies text to the system clipboard through the application context as a plain-text clip
 * labelled "text", so a null value is stored as an empty string.
 */
package com.galrivio.prime.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.galrivio.prime.base.BaseApplication

/**
 * 系统功能工具
 */
object SystemUtl {

    /** 复制文字到剪贴板 */
    @JvmStatic
    fun copy(text: String?) {
        val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
