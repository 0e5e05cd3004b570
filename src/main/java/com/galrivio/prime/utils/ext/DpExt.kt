package com.galrivio.prime.utils.ext

import com.galrivio.prime.base.BaseApplication

/**
 * dp转px，四舍五入，如 10.getDp()、(0.5 * 115).getDp()
 */
fun Number.getDp(): Int =
    (toFloat() * BaseApplication.context.resources.displayMetrics.density + 0.5f).toInt()

fun getDp(value: Int): Int = value.getDp()
