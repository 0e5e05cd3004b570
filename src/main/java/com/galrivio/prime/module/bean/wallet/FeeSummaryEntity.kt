/*
 * Wraps one InnerFeeEntity under the feesDetails field.
 */
package com.galrivio.prime.module.bean.wallet

data class FeeSummaryEntity(
    val feesDetails: InnerFeeEntity
)
