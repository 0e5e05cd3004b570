/*
 * Carries the settings for one notification; every field has a default, so callers pass only what
 * differs, and id is 1001 unless set.
 */
package com.galrivio.prime.module.bean

import android.app.PendingIntent

data class NotificationMsg(
    var title: String = "",
    var content: String? = "",
    var tag: String = "",
    var id: Int = 1001,
    var fullScreen: Boolean = false,
    var contentIntent: PendingIntent? = null,
    var fullScreenIntent: PendingIntent? = null,
    var deleteScreenIntent: PendingIntent? = null,//滑动关闭通知事件
    var bigTextStyle: Boolean = false,
    var bigTextContent: String? = null,
)
