/*
 * Immutable value holder: nullable userId and cardReferenceId alongside two integer status codes.
 */
package com.galrivio.prime.module.bean

data class Wallet(
    val userId: String?,
    val status: Int,
    val payPasswordStatus: Int,
    val cardReferenceId: String?
)
