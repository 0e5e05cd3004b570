/*
 * Room converters that store a MessagebodyBean column as JSON text and parse it back on read.
 */
package com.galrivio.prime.module.db.converts

import androidx.room.TypeConverter

import com.galrivio.prime.module.bean.MessagebodyBean
import com.galrivio.prime.utils.JSONUtils

object MessageBodyConvert {
    @JvmStatic
    @TypeConverter
    fun BeanTojsonStr(groupCreateList: MessagebodyBean): String {
        // A null JSON result is stored as an empty string.
        return JSONUtils.objectToJson(groupCreateList) ?: ""
    }

    @JvmStatic
    @TypeConverter
    fun jsonStrToBean(jsonStr: String?): MessagebodyBean? {
        return jsonStr?.let { JSONUtils.jsonToBean(jsonStr, MessagebodyBean::class.java) }

    }
}
