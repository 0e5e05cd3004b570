/*
 * Holds one blocked number with an optional contact name, a time string and its message entities.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.module.db.entity.MessageListEntity

data class BlockListBean(
    val contact_name: String?,
    val contact_number: String,
    val time: String,
    val message_list: List<MessageListEntity>
)
