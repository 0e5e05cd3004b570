/*
 * Room converters that store a list of strings as one JSON text column through GsonUtil and read
 * it back as a list.
 */
package com.galrivio.prime.module.db.converts

import android.text.TextUtils

import androidx.room.TypeConverter

import com.galrivio.prime.utils.GsonUtil

object StringTypeConverter {

    /**
     * 把列表转换成json字符串
     * @param list 字符串列表
     */
    @JvmStatic
    @TypeConverter
    fun someObjectListToString(list: List<String>?): String {
        return GsonUtil.GsonString(list)
    }

    /**
     * 把json字符串转换成列表
     * @param str json字符串
     */
    @JvmStatic
    @TypeConverter
    fun stringToSomeObjectList(str: String?): List<String>? {
         // Null or empty text yields an empty list without parsing.
         if (TextUtils.isEmpty(str)) return emptyList()
        return GsonUtil.jsonToList(str, String::class.java) as List<String>?
    }
}
