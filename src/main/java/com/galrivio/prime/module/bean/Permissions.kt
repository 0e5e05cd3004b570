/*
 * Wraps a single integer field named wallet_environment_switch.
 */
package com.galrivio.prime.module.bean

data class Permissions(
    val wallet_environment_switch:Int
)
