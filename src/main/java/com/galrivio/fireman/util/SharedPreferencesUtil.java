/*
 * Static helpers that read and write String and long values in one private preferences file named
 * by SP_NAME, fetching it from the given context on each call.
 */
package com.galrivio.fireman.util;

import android.content.Context;

public class SharedPreferencesUtil {

    private static final String SP_NAME = "fireman.galrivio.com";

    public static  String getString(Context context,String key, String defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context,String key, String value) {
        // apply returns before the write reaches disk, though a read right after already sees the
        // new value.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }


    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(key, defValue);
    }

}
