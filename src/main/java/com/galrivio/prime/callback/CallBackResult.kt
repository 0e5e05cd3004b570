/*
 * Generic one-method callback that delivers a single value of type T to accept.
 */
package com.galrivio.prime.callback

interface CallBackResult<T> {
    fun accept(result: T)
}
