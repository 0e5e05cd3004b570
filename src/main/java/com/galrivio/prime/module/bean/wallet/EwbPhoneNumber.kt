/*
 * Groups two EwbPhoneItem entries, one under USA and one under CHN.
 */
package com.galrivio.prime.module.bean.wallet

data class EwbPhoneNumber(
    val USA: EwbPhoneItem,
    val CHN: EwbPhoneItem
)
