package com.galrivio.prime.module.bean

/**
 * 获取虚拟国际卡列表返回数据类
 */
data class VirtualCardSlotsBean(
    var country_code: String,//国家码
    var did: String?,//虚拟卡号id
    var card_slot_id: Int,//虚拟卡id
    var card_status: Int,//虚拟卡状态
    var did_type: Int,//号码类型
    var card_physical_status: Int,//实体卡状态
    var card_physical_service_status: Int, // 实体卡业务状态
    var card_physical_service_date: String,// 实体卡业务邮寄时间
    var is_real_name_authentication: Boolean,//是否实名认证
    var authentication:authenticationEntity?
)
