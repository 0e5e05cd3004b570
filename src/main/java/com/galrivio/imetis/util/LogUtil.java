/*
 * Logging wrapper: each method prints only while isDebug is true and tags with "imetis" unless a
 * tag is given. Each message is followed by the caller's thread, class, method, file and line,
 * found by walking the current stack.
 */
package com.galrivio.imetis.util;

import android.util.Log;

public class LogUtil {
    /**
     * Public and mutable, so callers can switch all output off at runtime; it starts on.
     */
    public static boolean isDebug = true;
    private static final String APP_TAG="imetis";

    public static void v(String msg) {
        if (isDebug) {
            Log.v(APP_TAG, getMsgFormat(msg));
        }
    }
    public static void d(String msg) {
        if (isDebug) {
            Log.d(APP_TAG, getMsgFormat(msg));
        }
    }
    public static void i(String msg) {
        if (isDebug) {
            Log.i(APP_TAG, getMsgFormat(msg));
        }
    }
    public static void w(String msg) {
        if (isDebug) {
            Log.w(APP_TAG, getMsgFormat(msg));
        }
    }
    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, getMsgFormat(msg));
        }
    }
    public static void e(String msg) {
        if (isDebug) {
            Log.e(APP_TAG, getMsgFormat(msg));
        }
    }

    /**
     * Returns a description of the first frame that is not native and not in Thread or LogUtil,
     * which is the code that called the logging method; null if none.
     */
    private static String getFunctionName(){
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        if (sts == null) {
            return null;
        }
        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }
            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(LogUtil.class.getName())) {
                continue;
            }
            return "[ Thread:" + Thread.currentThread().getName() + ", at " +
                    st.getClassName() + "." + st.getMethodName()
                    + "(" + st.getFileName() + ":" + st.getLineNumber() + ")" + " ]";
        }
        return null;
    }
    /**
     * Same frame search, returning only file:line of the caller, or null.
     */
    public static String getLineNum(){
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        if (sts == null) {
            return null;
        }
        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }
            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(LogUtil.class.getName())) {
                continue;
            }

            return st.getFileName()+":"+st.getLineNumber();
        }
        return null;
    }

    private static String getMsgFormat(String msg) {
        // If no caller frame is found, the text "null" is appended after " ;".
        StringBuilder stringBuilder=new StringBuilder().append(msg).append(" ;").append(getFunctionName());
        return stringBuilder.toString();
    }

}
