/*
 * Pairs a contact number with its country code; both default to empty strings.
 */
package com.galrivio.prime.module.bean

data class MsgSendLoadingSuccessBean(
    var contact_number: String = "",
    var country_code: String = "",
)
