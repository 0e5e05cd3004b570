/*
 * Defines the Room table group_config, which holds one row of settings per group: names, country
 * codes, service and invitation phone numbers, SIP number, pin, host port list and limits.
 * Properties without @ColumnInfo (did, business, market, pin) use their property names as column
 * names.
 */
package com.galrivio.prime.module.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "group_config")
data class GroupConfigEntity (
    @PrimaryKey
    @ColumnInfo(name = "group_id")
    var groupId: String,

    @ColumnInfo(name = "group_name")
    var groupName: String = "",

    @ColumnInfo(name = "country_code")
    var countryCode: String = "", // 国家码

    var did: String = "",

    var business: String = "", // 业务类型
    var market: String = "", // 市场标识

    @ColumnInfo(name = "virtual_card_slots")
    var virtualCardSlots: String = "", // 虚拟卡位

    @ColumnInfo(name = "group_nick_name")
    var groupNickName: String = "", // 组昵称

    @ColumnInfo(name = "virtual_bb")
    var virtualBB: Boolean = false, // 是否虚拟BB（默认false）

    @ColumnInfo(name = "group_max")
    var groupMax: String = "10000", // 该组上限（默认10000）

    @ColumnInfo(name = "internal_group_chat_number")
    var internalGroupChatNumber: String = "", // 内部群组对话的号码

    @ColumnInfo(name = "voicemail_greeting_recording_seconds")
    var voicemailGreetingRecordingSeconds: String = "", // 语音邮箱问候录制秒数

    @ColumnInfo(name = "service_chat_number")
    var serviceChatNumber: String = "", // 服务会话的号码

    @ColumnInfo(name = "service_phone")
    var servicePhone: String = "", // 服务电话号码

    @ColumnInfo(name = "service_country_code")
    var serviceCountryCode: String = "", // 服务电话号码的国家码

    @ColumnInfo(name = "sip_number")
    var sipNumber: String = "", // sip号码

    var pin: String = "", // pin码

    @ColumnInfo(name = "host_port_list")
    var hostPortList: String = "",

    @ColumnInfo(name = "default_inv_phone")
    var defaultInvPhone: String = "", // 默认邀请的电话号码

    @ColumnInfo(name = "default_inv_country_code")
    var defaultInvCountryCode: String = "", // 默认邀请的电话号码所在国家码

)
