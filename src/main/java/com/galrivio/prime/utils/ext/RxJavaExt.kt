package com.galrivio.prime.utils.ext

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 若给定的观察者为null则不订阅并返回null
 */
inline infix fun <T> Observable<T>.subscribeNulls(observer: Consumer<T>?): Disposable? = if (null != observer) subscribe(observer) else null
