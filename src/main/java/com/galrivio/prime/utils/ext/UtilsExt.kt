/*
 * Converts Int and Float dp or sp values to pixels through DeviceUtil, in both function and
 * property form.
 */
package com.galrivio.prime.utils.ext

import com.galrivio.prime.utils.DeviceUtil

fun Int.dp(): Int = DeviceUtil.dip2px(this)

/**
 * 用于kt扩展dp,如(16).dp
 */
val Int.dp get() = DeviceUtil.dip2px(this)
val Int.sp get() = DeviceUtil.sp2px(this)

val Float.dp get() = DeviceUtil.dip2px(this)
val Float.sp get() = DeviceUtil.sp2px(this)
