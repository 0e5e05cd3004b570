/*
 * Groups a service chat number, phone and country code as read-only strings.
 */
package com.galrivio.prime.module.bean

data class ServiceNumber(
        val service_chat_number: String,
        val service_phone: String,
        val service_country_code: String
)
