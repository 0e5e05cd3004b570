package com.galrivio.prime.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.galrivio.prime.base.BaseApplication
import java.lang.reflect.Type

/**
 * Each constant owns one preferences file, opened once when the enum class is first used. CACHE
 * and LASTING never share entries, so the same key can hold different values in each.
 */
enum class SpUtils(prefsName: String) {
    CACHE("Account"),// SP（缓存数据，可删除）
    LASTING("LastingInfo");// SP（永久保存）

    private val mSp: SharedPreferences

    private val mEditor: SharedPreferences.Editor


    /**
     * This is read during init, so the application instance must be available before either
     * constant is first touched.
     */
    private val context: Context
        get() = BaseApplication.instance

    /**
     * Looked up on every use. The !! throws if JSONUtils returns null.
     */
    private val gson: Gson
        get() = JSONUtils.gsonInstance!!

    init {
        mSp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // One editor per file is shared by all callers. Any commit or apply therefore writes every
        // change queued on it so far, not only the caller's own.
        mEditor = mSp.edit()
    }


    /**
     * 获取boolean的value
     *
     * @param key      键
     * @param defValue 值
     * @return boolean
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mSp.getBoolean(key, defValue)
    }

    /**
     * 获取boolean的value
     *
     * @param key 键
     * @return boolean
     */
    fun getBoolean(key: String): Boolean {
        return mSp.getBoolean(key, false)
    }

    /**
     * 获取float的value
     *
     * @param key      键
     * @param defValue 值
     * @return float
     */
    fun getFloat(key: String, defValue: Float): Float {
        return mSp.getFloat(key, defValue)
    }

    /**
     * 获取int的value
     *
     * @param key      键
     * @param defValue 值
     * @return int
     */
    fun getInt(key: String, defValue: Int): Int {
        return mSp.getInt(key, defValue)
    }

    /**
     * 获取long的value
     *
     * @param key      键
     * @return long
     */
    fun getLong(key: String): Long {
        return mSp.getLong(key, 0)
    }

    /**
     * 获取long的value
     *
     * @param key      键
     * @param defValue 值
     * @return long
     */
    fun getLong(key: String, defValue: Long): Long {
        return mSp.getLong(key, defValue)
    }

    /**
     * 获取int的value
     *
     * @param key 键
     * @return int
     */
    fun getInt(key: String): Int {
        return mSp.getInt(key, 0)
    }

    /**
     * 获取String的value
     *
     * @param key      键
     * @param defValue 值
     * @return String
     */
    fun getString(key: String, defValue: String): String? {
        return mSp.getString(key, defValue)
    }

    /**
     * 获取String的value
     *
     * @param key 键
     * @return String
     */
    fun getString(key: String): String? {
        // A missing key yields "" here, not null.
        return mSp.getString(key, "")
    }

    /**
     * 获取StringSet的value
     *
     * @param key      键
     * @param defValue 值
     * @return Set<String>
     */
    fun getStringSet(key: String, defValue: Set<String>): Set<String>? {
        return mSp.getStringSet(key, defValue)
    }

    /**
     * 获取StringSet的value
     *
     * @param key 键
     * @return Set<String>
     */
    fun getStringSet(key: String): Set<String>? {
        return mSp.getStringSet(key, HashSet())
    }

    /**
     * 获取Object的value
     *
     * @param key     键
     * @param typeOfT 类型
     * @param <T>     泛型
     * @return T
     */
    fun <T> getObject(key: String, typeOfT: Type): T? {
        // A missing key, or a null saved by putObject, reads as "", which Gson turns into null.
        // Only malformed JSON is caught, and other exceptions from parsing reach the caller.
        try {
            val jsonStr = getString(key, "")
            return gson.fromJson<T>(jsonStr, typeOfT)
        } catch (e: JsonSyntaxException) {
            return null
        }

    }

    /**
     * 设置Strings
     *
     * @param pairs Pair<String,String>
     * @see .putManyValue
     */
    fun putManyString(vararg pairs: Pair<String, String?>) {
        // All pairs go out in a single commit, so they land together.
        for ((key, value) in pairs) {
            mEditor.putString(key, value)
        }
        mEditor.commit()
    }

    /**
     * 设置Values
     *
     * @param pairs Pair<String,Object>
     */
    fun putManyValue(vararg pairs: Pair<String, Any?>) {
        // A value of a type not listed, such as Double, throws before the commit. Pairs queued
        // before it stay on the shared editor and are written by its next commit or apply.
        for ((key, d) in pairs) {
            when (d) {
                is Int -> mEditor.putInt(key, d as Int)
                is String? -> mEditor.putString(key, d as String?)
                is Boolean -> mEditor.putBoolean(key, d as Boolean)
                is Long -> mEditor.putLong(key, d as Long)
                is Float -> mEditor.putFloat(key, d as Float)
                is Set<*>? -> mEditor.putStringSet(key, d as MutableSet<String>)
                else -> throw TypeCastException("please check you put params type")
            }
        }
        mEditor.commit()
    }

    /**
     * 设置Boolean
     *
     * @param key   键
     * @param value 值
     */
    fun putBoolean(key: String, value: Boolean) {
        // commit writes on the calling thread and its result is dropped. The Async variants use
        // apply, which updates memory at once and writes to disk in the background.
        mEditor.putBoolean(key, value).commit()
    }

    /**
     * 设置异步Boolean
     *
     * @param key   键
     * @param value 值
     */
    fun putBooleanAsync(key: String, value: Boolean) {
        mEditor.putBoolean(key, value).apply()
    }

    /**
     * 设置Float
     *
     * @param key   键
     * @param value 值
     */
    fun putFloat(key: String, value: Float) {
        mEditor.putFloat(key, value).commit()
    }

    /**
     * 设置异步Float
     *
     * @param key   键
     * @param value 值
     */
    fun putFloatAsync(key: String, value: Float) {
        mEditor.putFloat(key, value).apply()
    }

    /**
     * 设置Int
     *
     * @param key   键
     * @param value 值
     */
    fun putInt(key: String, value: Int) {
        mEditor.putInt(key, value).commit()
    }

    /**
     * 设置异步Int
     *
     * @param key   键
     * @param value 值
     */
    fun putIntAsync(key: String, value: Int) {
        mEditor.putInt(key, value).apply()
    }

    /**
     * 设置Long
     *
     * @param key   键
     * @param value 值
     */
    fun putLong(key: String, value: Long) {
        mEditor.putLong(key, value).commit()
    }

    /**
     * 设置异步Long
     *
     * @param key   键
     * @param value 值
     */
    fun putLongAsync(key: String, value: Long) {
        mEditor.putLong(key, value).apply()
    }

    /**
     * 设置String
     *
     * @param key   键
     * @param value 值
     */
    fun putString(key: String, value: String?) {
        mEditor.putString(key, value).commit()
    }

    /**
     * 设置异步String
     *
     * @param key   键
     * @param value 值
     */
    fun putStringAsync(key: String, value: String) {
        mEditor.putString(key, value).apply()
    }

    /**
     * 设置StringSet
     *
     * @param key   键
     * @param value 值
     */
    fun putStringSet(key: String, value: Set<String>) {
        mEditor.putStringSet(key, value).commit()
    }

    /**
     * 设置异步StringSet
     *
     * @param key   键
     * @param value 值
     */
    fun putStringSetAsync(key: String, value: Set<String>) {
        mEditor.putStringSet(key, value).apply()
    }

    /**
     * 设置Object
     *
     * @param key 键
     * @param obj 对象
     */
    fun putObject(key: String, obj: Any?) {
        // A null object is saved as "", which getObject reads back as null.
        val jsonStr = if (obj == null) "" else gson.toJson(obj)
        putString(key, jsonStr)
    }

    /**
     * 设置异步Object
     *
     * @param key 键
     * @param obj 对象
     */
    fun putObjectAsync(key: String, obj: Any?) {
        val jsonStr = if (obj == null) "" else gson.toJson(obj)
        putStringAsync(key, jsonStr)
    }

    /**
     * 删除指定key的SP
     *
     * @param key 键
     */
    fun remove(key: String) {
        // Skips the editor for an absent key, so no write happens.
        if (mSp.contains(key)) {
            mEditor.remove(key).commit()
        }
    }

    /**
     * 清空此SP下的所有key
     */
    fun clear() {
        // Empties only this file, so clearing CACHE leaves LASTING untouched.
        mEditor.clear().commit()
    }

    /**
     * 异步清空此SP下的所有key
     */
    fun clearAsync() {
        mEditor.clear().apply()
    }
}
