/*
 * Writes debug messages and exceptions to Logcat under one tag, only when DeviceUtil reports a
 * debug build; null throwables are skipped.
 */
package com.cyveRa.common.utils;

import android.util.Log;

/**
 * 日志相关
 */
public class LogUtils {

    private static final String TAG = "Family_Cloud";

    public static void d(String content) {
        if (isIsLog()) {
            Log.d(TAG, content);
        }
    }

    public static void e(Throwable e) {
        if (isIsLog() && e != null) {
            Log.e(TAG, "异常信息", e);
        }
    }

    public static boolean isIsLog() {
        return DeviceUtil.isApkInDebug();
    }
}
