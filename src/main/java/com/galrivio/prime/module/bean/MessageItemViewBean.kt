/*
 * Mutable row model for one message list entry, carrying message, contact, group, display and
 * loading state. Every constructor property has a default, so callers can create an empty instance
 * and fill in fields afterwards.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.module.db.entity.ContactItemEntity

/**
 * Declared open so other types can extend it. It is not a data class and does not override equals,
 * so two instances compare equal only when they are the same object. Most text fields default to
 * null, while contact_number defaults to "0".
 */
open class MessageItemViewBean(
    var group_id:String? = null,
    var message_type: String? = null,

    var message_id: Long = 0L,//短信_id

    var is_at_message:Boolean = false,

    var at_me_message_ids: String? = null,

    var at_member_ids:String? = null,

    var last_is_at_message:Boolean = false,

    var text_read:String? = null,

    var voice_read:String?  = null,

    var direction:String? = null,

    var is_contact:Boolean = false,

    var contact_number:String= "0",//联系人号码

    //国家编码
    var country_code: String? = "",

    //短信发送时间
    var time:String? = null,//短信发送时间

    var timeStamp: Long = 0L,

    var isRead:Boolean = false,//判断当前消息是否已读

    var messagebody:MessagebodyBean? = null,

    var card_slot_id: Int = 0,

    var displayName:String? = null,//联系人姓名

    //用于存储banner图片数据
    var bannerList:List<BannerBean> = emptyList(),

    //背景
    var bcolor:String? = null,

    //前景
    var ecolor:String? = null,

    //tag标签
    var tagNames:ArrayList<String>? = null,

    //群聊 数据
    var readers:ArrayList<String>? = null,

    var contactEntity: ContactItemEntity? = null,

    var answerName: String? = null,

    var isHaveAnswer: Boolean =false,//判断是否包含答案
    var isDelete:Boolean= false,
    // 是否为群聊
    var isGroup: Boolean = false,

    var showLoadingView:Boolean = false,
    var loadingStatus:Int = 0,

    var unread_message_count:Int = 0,//未读消息条数

    var serviceChat:Boolean = false,

    var format_contact_number: String = ""
)
