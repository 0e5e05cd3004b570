/*
 * Formats epoch-millisecond times as text in the device's default locale.
 */
package com.galrivio.prime.widget.calendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /** 按当前系统语言格式化时间，如 getLocalLanguageDate("yyyy/MM", time) */
    public static String getLocalLanguageDate(String pattern, long time) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between callers.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
