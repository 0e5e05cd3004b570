/*
 * Data class with no constructor defaults, so every field must be passed, though each may be null.
 */
package com.galrivio.prime.module.bean

data class MessagebodyBean(
    var m_id: String?,
    var calltype: String?,
    var text: String?,
    var minutes: String?, //分钟
    var voicemailurl: String?, //音频
    var media: List<String>?,
    var imgUri: String?,
    var seconds: String?, // 秒
    var member_nickname_snapshot: Map<String, String>?,
)
