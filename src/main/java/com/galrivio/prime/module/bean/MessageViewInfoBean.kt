/*
 * Holds the data for showing one message as a plain mutable object; every property is nullable or
 * has a default, so an instance can be created empty and filled in field by field.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.module.db.entity.ContactItemEntity

class MessageViewInfoBean {
    var name: String? = null
    var number: String? = null
    var sentid: String? = null
    var country_code: String? = null
    /**
     * Numeric fields such as this start at 0 instead of null, so a field that was never set reads
     * as 0.
     */
    var message_id: Long = 0
    var card_slot_id: Int = 0
    var userType=0
    var showTimeStamp=false//是否显示时间戳
    var picUrl: String? = null
    var text: String? = null
    var time: String? = null

    var isHaveAnswer =false//群聊是否回复我
    var answerName:String?=null//群聊回复我人名
    var longTime:Long=0//时间戳
    var minute:String?= null//录音时长
    var seconds:Int=0//视频时长
    var calltype:String? = null
    var direction:String? = null
    var imgUrl:String?= null //图片
    var vurl:String?=null //视频
    var imgUri:String?=null //视频缩略图
    var serviceChat=false
    var newMessageTips=false//是否展示此消息提示
    var message_type: String? = null      // 消息类型
    /**
     * A null map and an empty map are separate states here, so readers must handle both.
     */
    var member_nickname_snapshot: Map<String, String>? = null
    var is_delete: Int = 0

    //群消息中被@的成员
    var at_member_ids: String? = null

    var loadingStatus: Int = 0

    var localFrom: Int = 0
    var bColor: String? = null //背景色不带透明度的
    var eColor: String? = null // 边框

    var isEditGroup=false //是否是群编辑中
    var contactEntity: ContactItemEntity? =null
    var tags: ArrayList<String>?=null
}
