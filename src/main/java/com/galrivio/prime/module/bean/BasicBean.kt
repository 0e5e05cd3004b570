/*
 * Settings record of limits and timing values, mixing Int and String fields.
 */
package com.galrivio.prime.module.bean

data class BasicBean(
    var groupMax: Int,
    var internal_group_chat_number: String,
    var voicemail_greeting_recording_seconds: String,
    var heartbeat: Int,
    var autoVoiceTime: Int
)
