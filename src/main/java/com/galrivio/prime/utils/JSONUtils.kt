/*
 * Wraps Gson to convert JSON text to objects, lists and maps and back, logging parse failures and
 * returning null or an empty collection instead of throwing. The shared gsonInstance is created
 * once when the object initializes. The jsonToBean overloads and objectToJson proceed only when it
 * is non-null, though the parse methods build a fresh Gson on each call. GsonObject passes an
 * object through Gson into an org.json JSONObject.
 */
package com.galrivio.prime.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

object JSONUtils {

    /**
     * 用于Json 解析的 单例
     */
    var gsonInstance: Gson? = null

    /**
     * Runs once, on first access to JSONUtils, so gsonInstance is set before any method body runs
     * unless a caller later assigns it null through the public var.
     */
    init {
        if (gsonInstance == null) {
            synchronized(JSONUtils::class.java) {
                if (gsonInstance == null) {
                    gsonInstance = Gson()
                }
            }
        }
    }

    /**
     * json 转为bean
     */
    fun <T> jsonToBean(jsonStr: String, c: Class<T>?): T? {
        var t: T? = null
        if (gsonInstance != null) {
            try {
                // A malformed string is logged and leaves t null, and an empty string also parses
                // to null, so callers must handle a null result.
                t = Gson().fromJson(jsonStr, c)
            } catch (e: JsonSyntaxException) {
                LogTools.e(e)
            }
        }
        return t
    }

    /**
     * jsonstr 转 为Bean ，二级可以使用 Type 如果一级可以直接使用Class类型
     */
    fun <T> jsonToBean(jsonStr: String, tTypeToken: TypeToken<T>): T? {
        var t: T? = null
        if (gsonInstance != null) {
            try {
                // The TypeToken keeps generic arguments that a Class cannot express, e.g. object :
                // TypeToken<List<Foo>>() {} yields Foo elements rather than maps.
                t = Gson().fromJson(jsonStr, tTypeToken.type)
            } catch (e: JsonSyntaxException) {
                LogTools.e(e)
            }
        }
        return t
    }

    /**
     * bean 转为 jsonstr
     */
    fun objectToJson(o: Any?): String? {
        var jsonString: String? = null
        // A null input returns null rather than the text "null".
        if (gsonInstance != null && o != null) {
            jsonString = gsonInstance?.toJson(o)
        }
        return jsonString
    }

    /**
     * object 转为jsonObject
     */
    fun GsonObject(o: Any?): JSONObject? {
        try {
            val gson = Gson()
            // Gson renders null as "null" and arrays as "[...]", which JSONObject rejects with
            // JSONException, so these inputs return null.
            return JSONObject(gson.toJson(o))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将Json 转为map
     *
     * @param jsonString Json
     * @return maps
     */
    fun <T, V> json2Map(jsonString: String?, tTypeToken: TypeToken<HashMap<String, String>>): HashMap<T, V> {
        var map: HashMap<T, V>? = null
        try {
            // Any exception is logged, and a null result (such as from null or empty input)
            // becomes an empty map; T and V are not checked against the token's String types.
            map = Gson().fromJson(jsonString, tTypeToken.type)
        } catch (e: Exception) {
            LogTools.e(e)
        }
        return map ?: HashMap()
    }

    /**
     * 将Json 转为list
     *
     * @param jsonString Json
     * @return list
     */
    fun <T> json2List(jsonString: String?, tTypeToken: TypeToken<ArrayList<T>>): ArrayList<T> {
        var list: ArrayList<T>? = null
        try {
            // Same pattern as json2Map: failures are logged and a null parse result is replaced by
            // an empty list.
            list = Gson().fromJson(jsonString, tTypeToken.type)
        } catch (e: Exception) {
            LogTools.e(e)
        }
        return list ?: ArrayList()
    }
}
