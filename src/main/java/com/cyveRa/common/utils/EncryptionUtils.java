/*
 * Computes an MD5 digest of a string and renders it as lowercase hex, returning an empty string
 * for null or empty input or when MD5 is unavailable.
 */
package com.cyveRa.common.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具
 */
public class EncryptionUtils {

    /**
     * MD5摘要，返回小写十六进制字符串
     */
    public static String md5(String str) {

        if (TextUtils.isEmpty(str)) {
            return "";
        }

        byte[] bytes = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            bytes = md5.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking turns a signed byte such as -1 into 255, giving "ff"; a value like 10
                // gives "a", which is padded to "0a", so a digest always becomes 32 characters.
                String val = Integer.toHexString(b & 0xFF);
                if (val.length() == 1) {
                    sb.append("0");
                }

                sb.append(val);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


}
