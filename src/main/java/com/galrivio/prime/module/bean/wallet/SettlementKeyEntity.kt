package com.galrivio.prime.module.bean.wallet

/**
 * @description ://收款单数据id
 */
data class SettlementKeyEntity(
    val acquirerIIN: String,
    val forwardingIIN: String,
    val systemTraceAuditNumber: String,
    val TransmissionDateTime: String,
)
