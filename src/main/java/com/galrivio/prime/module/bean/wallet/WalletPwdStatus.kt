/*
 * Holds the pay password status as a single integer.
 */
package com.galrivio.prime.module.bean.wallet

data class WalletPwdStatus(
    val payPasswordStatus: Int
)
