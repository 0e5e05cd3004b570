/*
 * Carries one push message's fields as nullable strings; badge defaults to zero when the
 * constructor omits it.
 */
package com.galrivio.prime.module.bean

data class PushMsgBean(
        var countryCode: String?,
        var expand: String?,
        var number: String?,
        var businessType: String?,
        var time: String?,
        var title: String?,
        var notificationId: String?,
        var content: String?,
        var businessAction: String?,
        var badge: Int = 0
)
