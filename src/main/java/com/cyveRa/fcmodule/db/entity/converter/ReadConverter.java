/*
 * Room type converter that stores an ArrayList of String as a JSON array string and parses it
 * back. The TypeToken keeps the String element type for deserialization.
 */
package com.cyveRa.fcmodule.db.entity.converter;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.common.utils.JSONUtils;

import java.util.ArrayList;

public class ReadConverter {
    @TypeConverter
    public static ArrayList<String> formString(String value) {
        return JSONUtils.json2List(value,new TypeToken<ArrayList<String>>(){});
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<String> list) {
        return JSONUtils.objectToJson(list);
    }
}
