/*
 * Parses trimmed strings to int or long and returns 0 on any failure, e.g. " 42 " gives 42 while
 * "4.2", null or an out-of-range value gives 0.
 */
package com.galrivio.prime.utils;

/**
 * 字符串转数字，无法转换时为0
 */
public class NumberUtils {

    public static int string2Int(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long string2long(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }
}
