/*
 * Holds a status string and block flag, defaulting to empty and false.
 */
package com.galrivio.prime.module.bean

data class ServiceBlockBean(
        var status:String = "",
        var is_block:Boolean = false)
{}
