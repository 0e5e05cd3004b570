/*
 * Holds a phone number with its timezone and display title.
 */
package com.galrivio.prime.module.bean.wallet

data class EwbPhoneItem(
    val phone: String,
    val timezone: String,
    val title: String
)
