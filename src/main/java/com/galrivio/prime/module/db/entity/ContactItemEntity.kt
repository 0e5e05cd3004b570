/*
 * Defines the Room table row for one contact: its number, name, country code, display initials,
 * colours, tag ids and names, and search fields. The two string lists are stored through
 * StringTypeConverter, because Room cannot save lists directly.
 */
package com.galrivio.prime.module.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.galrivio.prime.module.db.converts.StringTypeConverter

@Entity(tableName = "ContactItemBeanTable")
@TypeConverters(StringTypeConverter::class)
data class ContactItemEntity(
    /**
     * 自增长基数(主键id),可以理解为每一个联系人的ID唯一标识数
     */
    @PrimaryKey(autoGenerate = true)
    var autoAddInt: Long = 0,
    /**
     * 手机通讯录联系人ID
     */
    var contact_id: String? = null,
    /**
     * 联系人号码
     */
    var phone_number: String? = null,
    /**
     * 联系人组ID
     */
    var group_id: String? = null,
    /**
     * 联系人姓名,本地通讯录姓名
     */
    var contact_name: String? = null,
    /**
     * 针对APK的账号唯一Id
     */
    var m_id: String? = null,
    /**
     * json格式的联系人数据
     */
    var contact_json: String? = null,
    //国家国际编号前缀
    var country_code: String? = null,
    //自己手机原始联系人号码,没有国家的物理号码
    var format_number:String? = null,
    //号码类型
    var number_type: String? = null,
    //头像文字，比如BB,GV等
    var initials: String? = null,
    //所属标签
    var tags: List<String>? = null,
    var time: String? = null,
    var bcolor: String? = null,
    var ecolor: String? = null,
    //所属标签名称，用于显示
    var tagNames: List<String>? = null,
    //是否是联系人，主要用于平台号码标签功能
    var iscontact: Boolean=false,
    //是否被删除了
    var isDelete: Boolean = false,
    //新增联系人搜索用,根据联系人姓名转成的拼音
    var pinYinAll: String? = null,
    //新增联系人搜索用,根据联系人搜索输入的号码
    var searchNumber: String = ""
)
