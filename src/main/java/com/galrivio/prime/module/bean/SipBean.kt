/*
 * Holds SIP account credentials, a server host/port list and a default invite target.
 */
package com.galrivio.prime.module.bean

data class SipBean(
        var sipNumber: String, var pin: String, var hostPortList: String,
        var defaultInvPhone: String, var defaultInvCountryCode: String, var group_id: String?) {}
