/*
 * Holds one system contact's name, id, initials and list of phone numbers.
 */
package com.galrivio.prime.module.bean

data class SystemContactDetailBean(
    var title: String? = null,     // 姓名
    var id:String? = null,         // 唯一id
    var initials:String? = null,         // 名字首字母
    var numberList:ArrayList<NumberBean>? = null    // 电话号码集合
)
