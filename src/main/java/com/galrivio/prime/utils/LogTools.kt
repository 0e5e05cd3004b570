/*
 * Writes any number of values to Logcat as one line joined by " | ", at the chosen priority and
 * tag. Logging is on until initLogTools runs, which turns it on only for debuggable builds, so it
 * should run early at startup.
 */
package com.galrivio.prime.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * 日志控制类：把任意个参数拼成一行输出到Logcat，带tag的方法使用传入的tag
 */
object LogTools {

    private const val DEFAULT_TAG = "LogTools"

    /** 是否输出日志 */
    @JvmStatic
    var isLog = true

    @JvmStatic
    fun initLogTools(context: Context) {
        // Reads the manifest's debuggable flag, so release builds stop logging after this call.
        isLog = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun d(vararg msg: Any?) = log(Log.DEBUG, DEFAULT_TAG, msg)

    @JvmStatic
    fun i(vararg msg: Any?) = log(Log.INFO, DEFAULT_TAG, msg)

    @JvmStatic
    fun w(vararg msg: Any?) = log(Log.WARN, DEFAULT_TAG, msg)

    @JvmStatic
    fun e(vararg msg: Any?) = log(Log.ERROR, DEFAULT_TAG, msg)

    @JvmStatic
    fun dTag(tag: String, vararg msg: Any?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun iTag(tag: String, vararg msg: Any?) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun eTag(tag: String, vararg msg: Any?) = log(Log.ERROR, tag, msg)

    private fun log(priority: Int, tag: String, msg: Array<out Any?>) {
        if (!isLog) return
        // Kotlin's toString on a nullable value prints "null", so d("a", 1, null) logs "a | 1 |
        // null".
        Log.println(priority, tag, msg.joinToString(" | ") { it.toString() })
    }
}
