/*
 * Converts a number of dp to whole pixels through DeviceUtil.dip2px, with a plain function form
 * for callers that cannot use the extension.
 */
package com.galrivio.prime.utils.ext

import com.galrivio.prime.utils.DeviceUtil

/**
 * dp转px，四舍五入，如 10.getDp()、(0.5 * 115).getDp()
 */
fun Number.getDp(): Int = DeviceUtil.dip2px(toFloat())

fun getDp(value: Int): Int = value.getDp()
