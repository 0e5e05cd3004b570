/*
 * Room entity for one row of the conversation list in MessageListInfoTable, keyed by group_id,
 * format_contact_number and card_slot_id together, with an index on time, uptime and group_id; the
 * overridden equality ignores group_id.
 */
package com.galrivio.prime.module.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.TypeConverters

import com.galrivio.prime.module.bean.MessagebodyBean
import com.galrivio.prime.module.db.converts.MessageBodyConvert

/**
 * 消息列表数据库
 */
@Entity(
    tableName = "MessageListInfoTable", primaryKeys = [
        "group_id", "format_contact_number", "card_slot_id"
    ], indices = [Index(
        value = ["time", "uptime","group_id"]
    )]
)
@TypeConverters(
    MessageBodyConvert::class
)
data class MessageListEntity(
    //通讯的 group_id
    var group_id: String,
    //消息类型
    var message_type: String?,
    //消息id
    var message_id: Int,
    var is_at_message: Boolean = false,
    //聊天中@我的message_id集合
    var at_me_message_ids: String?,
    var text_read: String?,
    var voice_read: String?,
    var is_read: Boolean = true,
    var direction: String?,
    var is_contact: Boolean = false,
    //联系人
    var contact_number: String,
    var country_code: String?,
    var time: String?,
    var messagebody: MessagebodyBean?,
    var card_slot_id:Int,
    var format_contact_number: String,
    var loadingStatus: Int = 0,
    //聊天中@人的user_id集合
    var at_member_ids: String?,
    //未读消息数
    var unread_message_count: Int = 0,
    var uptime: String?,
    var list_top_id :Int = 0,
    var is_delete :Int = 0//0:未删除 1：删除
) {
    /**
     * Rows count as equal when card_slot_id and format_contact_number match, even if group_id or
     * any other field differs, so sets and list diffing merge by number and slot rather than by
     * the full primary key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other == null || MessageListEntity::class.java != other.javaClass) false else card_slot_id == (other as MessageListEntity).card_slot_id && format_contact_number == other.format_contact_number
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal rows hash alike; "123" with slot 1 and "12"
        // with slot 31 both hash "1231", which is only a collision.
        return (format_contact_number + card_slot_id).hashCode()
    }
}
