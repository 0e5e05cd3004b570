/*
 * Wraps a response code, message and success flag around one RegisterAccountInfo payload.
 */
package com.galrivio.prime.module.bean

data class RegisterDetailInfoBean(
    var Code: Int,
    var Message: String,
    var IsSuccess: Boolean,
    var Data: RegisterAccountInfo
)
