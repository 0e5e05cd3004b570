/*
 * Room type converter that keeps an ArrayList of GroupInfoBean as one JSON string column.
 * formString parses it back through a TypeToken, so the element type survives erasure.
 */
package com.cyveRa.fcmodule.db.entity.converter;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;

import java.util.ArrayList;

public class GroupInfoConverter {
    @TypeConverter
    public static ArrayList<GroupInfoBean> formString(String value) {
        return JSONUtils.json2List(value,new TypeToken<ArrayList<GroupInfoBean>>(){}
        );
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<GroupInfoBean> list) {
        return JSONUtils.objectToJson(list);
    }
}
