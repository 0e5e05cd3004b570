/*
 * Converts between objects and JSON with one shared Gson instance. jsonToBean and jsonToList read
 * back what GsonString writes.
 */
package com.galrivio.prime.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson的转换工具：对象转json字符串，json字符串转对象/列表
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    private GsonUtil() {
    }

    /** 对象转成json字符串 */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /** json字符串转成对象 */
    public static <T> T jsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /** json字符串转成列表 */
    public static <T> List<T> jsonToList(String gsonString, Class<T> cls) {
        // getParameterized builds the List<cls> type at runtime, so elements are deserialized as
        // cls rather than as generic maps.
        return gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
    }
}
