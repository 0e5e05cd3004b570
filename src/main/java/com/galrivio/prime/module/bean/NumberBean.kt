/*
 * Holds a number with its type and formatted form, all nullable.
 */
package com.galrivio.prime.module.bean

data class NumberBean(
    var number_type: String? = null,
    var number: String? = null,
    var formatNumber:String? = null
)
