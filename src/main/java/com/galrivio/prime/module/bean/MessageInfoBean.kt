/*
 * Describes one sent or received message with its body, read state, mentions and SIM slot; every
 * field has a default.
 */
package com.galrivio.prime.module.bean

/**
 * Non-null defaults: message_id and unread_message_count start at 0 and card_slot_id at 1, while
 * nullable flags default to false.
 */
data class MessageInfoBean(
    val group_id: String? = null,
    val message_type: String? = null,
    val message_id: Int = 0,
    val text_read: String? = null,
    val voice_read: String? = null,
    val direction: String? = null,
    val is_contact: Boolean? = false,
    val contact_number: String = "",
    val country_code: String? = null,
    val short_number_right: String? = null,
    val time: String? = null,//接收或发送的时间
    val messagebody: MessagebodyBean? = null,
    val isRead: Boolean? = false,
    val is_at_message: Boolean? = false,
    val at_member_ids: String? = null,
    val at_me_message_ids: String? = null,
    val card_slot_id: Int = 1,// sim卡所属的插槽位置
    val unread_message_count: Int = 0//未读消息数
)
