/*
 * Holds three integer settings: two poll intervals and a logout delay.
 */
package com.galrivio.prime.module.bean

data class PayConfig(
    val cpqrc_result_pollIntervalSecond:Int,
    val cpqrc_generate_pollIntervalSecond:Int,
    val cardinfo_automatic_logout_seconds:Int
)
