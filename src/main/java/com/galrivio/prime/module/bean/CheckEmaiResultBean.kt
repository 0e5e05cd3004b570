/*
 * Holds the result of an email check: the address and its valid_status flag.
 */
package com.galrivio.prime.module.bean

data class CheckEmaiResultBean(
    val email: String,
    val valid_status: Boolean
)
