/*
 * Carries a code, its type, expiry seconds and polling interval seconds.
 */
package com.galrivio.prime.module.bean.wallet

data class QrAndBarCodeInfo(
    val code: String,
    val codeType: String,
    val expireSecond: Int,
    val pollIntervalSecond: Int
)
