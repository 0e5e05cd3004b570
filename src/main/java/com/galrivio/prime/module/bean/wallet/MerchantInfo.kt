package com.galrivio.prime.module.bean.wallet

/**
 * @description :InApp支付场景信息
 */
data class MerchantInfo(
    val mode: String,
    val allowed: Boolean,
    val url: String?,
    val userAgent: String,
    val interceptConfig: InterceptConfig?,
    val merchantName: String,
    val currency: String,
    val amount: String,
    val symbol: String,
    val fixedAmount: Boolean,
    var code: String = "",
    var txnID: String
)
