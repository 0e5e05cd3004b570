/*
 * Room entity for one chat message row in MessageDetailInfoTable, keyed by message_id, with one
 * composite index over contact_number, country_code and group_id so queries filtering a
 * conversation by those columns can use it.
 */
package com.galrivio.prime.module.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.galrivio.prime.module.bean.MessagebodyBean
import com.galrivio.prime.module.db.converts.MessageBodyConvert

/**
 * 聊天详情数据库表
 */
@Entity(
    tableName = "MessageDetailInfoTable", indices = [Index(
        value = ["contact_number", "country_code", "group_id"]
    )]
)
/**
 * Room needs MessageBodyConvert to store the messagebody field, since a MessagebodyBean is not a
 * column type it handles itself.
 */
@TypeConverters(
    MessageBodyConvert::class
)
data class MessageDetailEntity(
    val group_id: String?,
    val message_type: String?,
    //两段对话不能有相同的message_id
    @PrimaryKey
    val message_id: Long,
    var text_read: String?,
    var voice_read: String?,
    var isRead: Boolean? = true,
    val direction: String?,
    var contact_number: String,
    var country_code: String?,
    var time: String?,
    val messagebody: MessagebodyBean?,
    val card_slot_id:Int,
    //聊天中@人的user_id集合
    var at_member_ids: String?,
    var loadingStatus: Int = 0,
    var localFrom :Int = 0,//表示是否是从缓存中读出的
    var is_delete :Int = 0//0:未删除 1：删除
)
