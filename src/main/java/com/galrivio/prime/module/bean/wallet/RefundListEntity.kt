package com.galrivio.prime.module.bean.wallet

/**
 * @description :退款
 */
data class RefundListEntity(val transactionId: String, val amount: String, val currency: String)
