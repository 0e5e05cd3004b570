/*
 * Mutable plan details for a phone number, including billing date and remaining usage values.
 */
package com.galrivio.prime.module.bean

data class PlanInfoBean(
    var phone_number: String?,
    var plan: String?,
    var billing_date: String?,
    var remaining_time: Int,
    var voice_time: String,
    var sms_time: String,
    var data_time: Float

)
