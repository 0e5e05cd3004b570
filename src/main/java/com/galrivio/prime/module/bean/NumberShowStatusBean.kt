/*
 * Immutable status for a country code; stopService defaults to true, and authentication to null.
 */
package com.galrivio.prime.module.bean

data class NumberShowStatusBean(
    val countryCode:String,
    val showDesc:String,
    val hasService:Boolean,
    val stopService:Boolean = true,
    val hasNumberAuthentication:Boolean = false,
    val physical_card_status:Int = 0,
    val authentication:authenticationEntity? = null
)
