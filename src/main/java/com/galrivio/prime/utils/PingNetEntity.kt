/*
 * Data class holding ping inputs, StringBuilder buffers and a mutable result flag.
 */
package com.galrivio.prime.utils

data class PingNetEntity(
    val ip: String,
    val pingCount: Int,
    val pingWtime: Int,
    val resultBuffer: StringBuilder,
    var pingTime: StringBuilder,
    var result: Boolean
)
