package com.galrivio.prime.module.bean

/**
 * 登录的返回bean
 */
data class LoginResponseBean(
    val error: String,
    val error_description: String,
    val IsSuccess: Boolean,
    val ErrorCode: Int,
    val ErrorDomain: String,
    val access_token: String,
    val expires_in: Int,
    val token_type: String,
    //刷新token
    val refresh_token: String
)
