/*
 * Room type converter that serializes a MessagebodyBean field to JSON for storage. When rows are
 * read, it parses the stored JSON back into a MessagebodyBean.
 */
package com.cyveRa.fcmodule.db.entity.converter;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.fcmodule.bean.MessagebodyBean;

public class MessagebodyConberter {
    @TypeConverter
    public static MessagebodyBean stringToData(String json) {
        return JSONUtils.jsonToBean(json,new TypeToken<MessagebodyBean>(){}
        );
    }

    @TypeConverter
    public static String dataToString(MessagebodyBean list) {
        return JSONUtils.objectToJson(list);
    }
}
