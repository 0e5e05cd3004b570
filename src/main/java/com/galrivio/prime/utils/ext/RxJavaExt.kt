package com.galrivio.prime.utils.ext

import unnamed.h20
import unnamed.ih
import unnamed.nb

/**
 * 若给定的观察者为null则不订阅并返回null
 */
inline infix fun <T> h20<T>.subscribeNulls(observer: nb<T>?): ih? = if (null != observer) subscribe(observer) else null
