/*
 * Holds one discount amount with its note, both kept as strings.
 */
package com.galrivio.prime.module.bean.wallet

data class DiscountDetailsEntity(
    val discountAmt: String,
    val discountNote: String
)
