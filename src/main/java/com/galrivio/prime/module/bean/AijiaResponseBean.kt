/*
 * Result record pairing a string payload with a success flag and error fields.
 */
package com.galrivio.prime.module.bean

data class AijiaResponseBean(
    val Data: String,
    val IsSuccess: Boolean,
    val Message: String,
    val ErrorCode: Int,
    val ErrorDomain: String
)
