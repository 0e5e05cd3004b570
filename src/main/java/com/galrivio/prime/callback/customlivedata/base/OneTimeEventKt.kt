/*
 * Top-level helpers that wrap a value in a fresh OneTimeEvent and publish it on a LiveData
 * channel. Every publish creates a new wrapper, so observers can consume each one once.
 */
@file:JvmName("OneTimeEventKt")

package com.galrivio.prime.callback.customlivedata.base

import androidx.lifecycle.MutableLiveData

fun <T> oneOff(o: T) = OneTimeEvent(o)

/**
 * postValue may be called from any thread and delivers on the main thread. If several posts happen
 * before that delivery, only the last wrapper is dispatched.
 */
fun <T> MutableLiveData<OneTimeEvent<T>>.postOneOff(o: T) =
    postValue(OneTimeEvent(o))

/**
 * Assigns value directly, which LiveData allows only on the main thread. Observers are notified
 * synchronously.
 */
fun <T> MutableLiveData<OneTimeEvent<T>>.setOneOff(o: T) {
    value = OneTimeEvent(o)
}
