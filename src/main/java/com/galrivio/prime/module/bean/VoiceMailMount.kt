/*
 * Immutable value holder: three integers plus an optional clear_numbers string.
 */
package com.galrivio.prime.module.bean

data class VoiceMailMount(
    val count: Int,
    val min: Int,
    val max: Int,
    val clear_numbers: String?
)
