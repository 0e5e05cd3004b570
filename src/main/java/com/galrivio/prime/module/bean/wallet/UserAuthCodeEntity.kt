package com.galrivio.prime.module.bean.wallet

/**
 * {
"userAuthCode" : "xxxxxxxxxxx"
}
 */
data class UserAuthCodeEntity(
    val userAuthCode:String
)
