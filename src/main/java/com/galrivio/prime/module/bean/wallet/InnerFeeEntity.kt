/*
 * Holds two fee amounts as strings: yearToDate and lastStatementCycle.
 */
package com.galrivio.prime.module.bean.wallet

data class InnerFeeEntity(
    val yearToDate: String,
    val lastStatementCycle: String
)
