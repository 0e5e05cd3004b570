/*
 * Room type converter that maps a MultiAddContactJson object to and from a JSON string column. It
 * uses the shared JSON helper, with a TypeToken naming the target type.
 */
package com.cyveRa.fcmodule.db.entity.converter;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.fcmodule.bean.MultiAddContactJson;

public class MultiAddContactJsonConverter {
    @TypeConverter
    public static MultiAddContactJson formString(String value) {
        return JSONUtils.jsonToBean(value,new TypeToken<MultiAddContactJson>(){}
        );
    }

    @TypeConverter
    public static String fromBean(MultiAddContactJson json) {
        return JSONUtils.objectToJson(json);
    }
}
