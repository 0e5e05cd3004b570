/*
 * Holds one value and hands it out once at most. Either call or get consumes it, and after that
 * both become no-ops.
 */
package com.galrivio.prime.callback.customlivedata.base

class OneTimeEvent<T>(private val event: T) {
    /**
     * Starts true and is cleared on first use. It is not synchronized, so consumption is meant to
     * happen on one thread, such as the main thread where LiveData observers run.
     */
    private var flag = true

    fun call(func: (event: T) -> Unit) {
        if (flag) {
            flag = false
            func(event)
        }
    }

    /**
     * Returns the value on the first call and null on every later one. If the value itself is
     * null, the caller cannot tell the two cases apart.
     */
    fun get(): T? = if (flag) {
        flag = false
        event
    } else null
}
