/*
 * Toast helpers callable from any thread: each compares the calling looper with the main looper
 * and, off the main thread, posts the ToastUtils call through the current activity's
 * runOnUiThread.
 */
package com.galrivio.prime.utils.dtoast

import android.content.Context
import android.os.Looper
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.ToastUtils

/**
 * 注意： 可在子线程中调用
 */
fun showShortToast(resId: Int) {
    if (Looper.myLooper() != Looper.getMainLooper()) { // 在子线程中调用
        // Off the main thread the toast is silently dropped when no current activity is known,
        // because the safe call skips runOnUiThread.
        AppManager.appManager.currentActivity?.runOnUiThread {
            ToastUtils.showShort(resId)
        }
    } else { // 主线程中调用
        ToastUtils.showShort(resId)
    }
}

/**
 * 注意： 可在子线程中调用
 */
fun showToast(resId: Int) {
    if (Looper.myLooper() != Looper.getMainLooper()) { // 在子线程中调用
        AppManager.appManager.currentActivity?.runOnUiThread {
            ToastUtils.showShort(resId)
        }
    } else { // 主线程中调用
        ToastUtils.showShort(resId)
    }
}

/**
 * Only this overload hands the caller's context to ToastUtils; the current activity is still what
 * switches threads.
 */
fun showToast(context: Context, resId: Int) {
    if (Looper.myLooper() != Looper.getMainLooper()) { // 在子线程中调用
        AppManager.appManager.currentActivity?.runOnUiThread {
            ToastUtils.show(context, resId)
        }
    } else { // 主线程中调用
        ToastUtils.show(context, resId)
    }
}


fun showToast(str: String) {
    if (Looper.myLooper() != Looper.getMainLooper()) { // 在子线程中调用
        val currentActivity = AppManager.appManager.currentActivity
        currentActivity?.runOnUiThread {
            ToastUtils.showShort(str)
        }
    } else { // 主线程中调用
        ToastUtils.showShort(str)
    }
}

fun showShortToast(str: String) {
    if (Looper.myLooper() != Looper.getMainLooper()) { // 在子线程中调用
        AppManager.appManager.currentActivity?.runOnUiThread {
            ToastUtils.showShort(str)
        }
    } else { // 主线程中调用
        ToastUtils.showShort(str)
    }
}

/**
 * Forwards with no main-looper check, unlike the other helpers.
 */
fun commonSpanBottomToast(text: String, duration: Int) {
    ToastUtils.commonSpanBottomToast(text, duration)
}

/**
 * Without a distinct JVM name this extension compiles to the same static signature as
 * showToast(resId: Int) and clashes.
 */
@JvmName("showToastOfRes")
fun Int.showToast() = showToast(this)

@JvmName("showToastOfText")
fun String.showToast() = showToast(this)
