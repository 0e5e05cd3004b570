/*
 * Pairs an unread count and lowest unread id with a nullable list of stored message entities.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.module.db.entity.MessageDetailEntity

data class MessageDetailBean(
    val unread_message_count: Int,
    val unread_message_id_min: Int,
    val message_list: List<MessageDetailEntity>?,
)
