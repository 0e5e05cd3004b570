package com.galrivio.prime.utils

import java.text.SimpleDateFormat
import java.util.Locale

/** 形如 2024/01/31 18:05:09 的时间格式 */
fun getDateFormat_yyyyMMddHH(): SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())

/** 形如 2024/01/31 18:05 的时间格式 */
fun getDateFormat_yyyyMMddHHmm(): SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
