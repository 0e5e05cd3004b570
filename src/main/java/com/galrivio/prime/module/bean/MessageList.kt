/*
 * Pairs a nullable list of message entities with a reset flag.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.module.db.entity.MessageListEntity

data class MessageList(
    val message_list: List<MessageListEntity>?,
    val is_reset: Boolean
)
