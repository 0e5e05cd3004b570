/*
 * Updates MutableLiveData from any thread: on the main thread it assigns the value directly, and
 * from other threads it posts it; setNewValue skips a value equal to the current one.
 */
package com.galrivio.prime.utils.ext

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.sendMsg(o: T) {
    if (Looper.myLooper() == Looper.getMainLooper())
        value = o
    else
        postValue(o)
}

/**
 * 值不存在或不同才会赋值
 */
fun <T> MutableLiveData<T>.setNewValue(o: T) {
    if (value == o) return
    sendMsg(o)
}
