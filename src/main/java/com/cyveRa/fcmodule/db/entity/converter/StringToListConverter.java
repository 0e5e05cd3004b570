/*
 * Room type converter that writes an ArrayList of String as one JSON string and reads it back into
 * a list. Both directions go through the shared JSON helper.
 */
package com.cyveRa.fcmodule.db.entity.converter;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.common.utils.JSONUtils;

import java.util.ArrayList;

public class StringToListConverter {
    @TypeConverter
    public static ArrayList<String> formString(String value) {
        return JSONUtils.json2List(value,new TypeToken<ArrayList<String>>(){});
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<String> list) {
        return JSONUtils.objectToJson(list);
    }
}
