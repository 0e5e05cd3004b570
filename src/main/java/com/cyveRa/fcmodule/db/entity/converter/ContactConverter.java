/*
 * Room type converter that stores a ContactItemBean column as a JSON string and rebuilds the bean
 * on read. Both directions go through the shared JSONUtils helper, with a TypeToken naming the
 * target type.
 */
package com.cyveRa.fcmodule.db.entity.converter;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;

/**
 * @desc: 联系人实体转换
 */

public class ContactConverter {

    @TypeConverter
    public static ContactItemBean stringToData(String json) {
        return JSONUtils.jsonToBean(json,new TypeToken<ContactItemBean>(){}
        );
    }

    @TypeConverter
    public static String dataToString(ContactItemBean list) {
        return JSONUtils.objectToJson(list);
    }
}
