/*
 * Produces the lowercase hexadecimal MD5 digest of a string's UTF-8 bytes, always 32 characters,
 * or an empty string for null input.
 */
package com.galrivio.prime.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import okhttp3.internal.and

object EncryptionUtils {
    fun md5(s: String?): String {
        if (s == null) {
            return ""
        }
        try {
            val instance = MessageDigest.getInstance("MD5")
            val digest = instance.digest(s.toByteArray(charset = Charsets.UTF_8))
            val hexString = StringBuilder()
            for (b in digest) {
                // The 0xff mask keeps negative bytes positive, so byte -1 gives "ff".
                var hexval = Integer.toHexString(b and 0xff)
                // Bytes below 16 give one digit, so a leading zero is added.
                if (hexval.length == 1) {
                    hexval = "0$hexval"
                }
                hexString.append(hexval)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }

    }
}
