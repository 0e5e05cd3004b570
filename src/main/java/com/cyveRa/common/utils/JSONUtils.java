/*
 * Converts between JSON text and Java objects with Gson, and bridges any object to org.json's
 * JSONObject. Parsing methods log syntax errors through LogUtils and return null, or an empty list
 * or map for the collection variants. The static block creates the shared instance returned by
 * getGsonInstance.
 */
package com.cyveRa.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON相关工具
 */
public class JSONUtils {

    /**
     * Created once in the static initializer, so it is non-null by the time any method runs.
     */
    private static Gson mGson = null;

    static {
        if (mGson == null) {
            synchronized (JSONUtils.class) {
                if (mGson == null) {
                    mGson = new Gson();
                }
            }
        }
    }

    private JSONUtils() {
    }

    /**
     * 转换一个对象为 json
     */
    public static String objectToJson(Object object) {
        String gsonString = null;
        if (mGson != null && object != null) {
            gsonString = mGson.toJson(object);
        }
        return gsonString;
    }

    /**
     * 对象型bean转换，返回一个对应对象
     */
    public static <T> T jsonToBean(String json, TypeToken<T> type) {
        T modelBean = null;
        if (mGson == null) {
            return modelBean;
        }
        try {
            // Parsing uses a new Gson on each call rather than mGson; a null json yields null
            // without an exception.
            modelBean = new Gson().fromJson(json, type.getType());
        } catch (JsonSyntaxException e) {
            LogUtils.e(e);
        }
        return modelBean;
    }

    /**
     * 对象型bean转换，返回一个对应对象
     */
    public static <T> T jsonToBean(final String json, Class<T> clz) {
        T modelBean = null;
        if (mGson == null) {
            return modelBean;
        }
        try {
            modelBean = new Gson().fromJson(json, clz);
        } catch (JsonSyntaxException e) {
            LogUtils.e(e);
        }
        return modelBean;
    }

    public static Gson getGsonInstance() {
        return mGson;
    }

    /**
     * A parse failure and a null result, such as from null or empty input, both become an empty
     * list, so callers never receive null.
     */
    public static <T> ArrayList<T> json2List(String jsonString, TypeToken<ArrayList<T>> type) {
        ArrayList<T> list = null;
        try {
            list = new Gson().fromJson(jsonString, type.getType());
        } catch (Exception e) {
            LogUtils.e(e);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * The TypeToken always describes String keys and values, whatever T and V are; failures and
     * null results fall back to an empty map.
     */
    public static <T, V> HashMap<T, V> json2Map(String jsonString, TypeToken<HashMap<String, String>> type) {
        HashMap<T, V> map = null;
        try {
            map = new Gson().fromJson(jsonString, type.getType());
        } catch (Exception e) {
            LogUtils.e(e);
        }
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    /**
     * 转换为JSONObject
     */
    public static JSONObject GsonObject(Object list) {
        // The object is serialized with Gson and parsed again. Input that serializes to something
        // other than a JSON object, such as a list or null, makes JSONObject throw, and the method
        // returns null.
        String objStr = new Gson().toJson(list);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(objStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
