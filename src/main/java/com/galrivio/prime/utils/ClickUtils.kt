/*
 * Debounces clicks with a single shared timestamp, lastClickTime, which the property and the
 * overload both read and update, so each one throttles the other.
 */
package com.galrivio.prime.utils

/**
 * 点击工具类（防止快速点击）
 *
 */
object ClickUtils {

    private var lastClickTime: Long = 0L
    private const val DELAY_MIN_TIME = 1000L

    /**
     * Returns true for a fast click; only a gap over 1000 ms returns false and resets the
     * reference. With last 5000, now 5800 gives true, but 6001 gives false.
     */
    val isLastClick: Boolean
//判断距离上次有效点击是否在1000ms以内（是则视为快速点击）
        get() {
            var flag = true
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime > DELAY_MIN_TIME) {
                flag = false
                lastClickTime = currentClickTime
            }
            return flag
        }

    fun isLastClick(delayMinTime: Long): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime > delayMinTime) {
            flag = false
            lastClickTime = currentClickTime
        }
        return flag
    }

}
