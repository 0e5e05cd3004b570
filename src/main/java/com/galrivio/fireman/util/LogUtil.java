/*
 * Static logging helpers that write to the Android log under APP_TAG, or under the given tag for
 * the two-argument w, and do nothing while isDebug is false. Every message gets a suffix naming
 * the thread and the first stack frame that is not native and belongs to neither Thread nor
 * LogUtil, which is the code that called in. getLineNum runs the same walk and returns only file
 * and line.
 */
package com.galrivio.fireman.util;

import android.util.Log;

public class LogUtil {
    private static final String APP_TAG = "fireman";

    /**
     * Enable log output
     */
    public static boolean isDebug = true;

    public static void d(String msg) {
        if (!isDebug) return;

        Log.d(APP_TAG, getMsgFormat(msg));
    }

    public static void e(String msg) {
        if (!isDebug) return;

        Log.e(APP_TAG, getMsgFormat(msg));
    }

    /**
     * Get the current function name
     */
    private static String getFunctionName() {
        // Frames run innermost first; skipping Thread and LogUtil frames passes over getStackTrace
        // and this class's own methods, so when Foo.bar calls d, the first kept frame is Foo.bar.
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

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

            return "[ Thread:" + Thread.currentThread().getName() + ", at " + st.getClassName() + "." + st.getMethodName()
                    + "(" + st.getFileName() + ":" + st.getLineNumber() + ") ]";
        }

        // Reached only if every frame is skipped; getMsgFormat then appends the text null.
        return null;
    }

    public static String getLineNum() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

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

            return st.getFileName() + ":" + st.getLineNumber();
        }

        return null;
    }

    /**
     * The log format
     */
    private static String getMsgFormat(String msg) {
        StringBuilder buffer = new StringBuilder();
        // Example: d("hi") called from Foo.bar on the main thread gives "hi ;[ Thread:main, at
        // Foo.bar(Foo.java:42) ]".
        buffer.append(msg).append(" ;").append(getFunctionName());
        return buffer.toString();
    }

    public static void i(String msg) {
        if (!isDebug) return;

        Log.i(APP_TAG, getMsgFormat(msg));
    }

    public static void v(String msg) {
        if (!isDebug) return;

        Log.v(APP_TAG, getMsgFormat(msg));
    }

    public static void w(String msg) {
        if (!isDebug) return;

        Log.w(APP_TAG, getMsgFormat(msg));
    }

    public static void w(String tag, String msg) { // 警告信息
        if (!isDebug) return;

        Log.w(tag, getMsgFormat(msg));
    }
}
