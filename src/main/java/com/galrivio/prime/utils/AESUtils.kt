/*
 * Encrypts strings with AES in ECB mode with PKCS7 padding into lower-case hex, and decrypts such
 * hex back into strings. Both encrypt and decrypt go through doAES, which sizes the key with
 * getKey and converts with the hex helpers. Encryption results are kept in a shared map keyed by
 * plaintext plus key, and any failure is logged and returned as null.
 */
package com.galrivio.prime.utils

import java.util.LinkedHashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES加解密运算工具类
 */
object AESUtils {
    //算法名
    private val KEY_AES = "AES"

    //密码生成函数
    private val SHA1PRNG = "SHA1PRNG"

    //加解密算法/模式/填充方式
    private val CIPHERMODE = "AES/ECB/PKCS7Padding"

    //缓存已加密的数据
    private val cacheAESMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * 字符成相应的16进制数字值
     *
     * @param ch　字符
     * @return 数字
     */
    private fun charToByte(ch: Char): Byte {
        // Gives the digit's value for 0-9 and A-F, and -1 for any other character, because indexOf
        // finds no match.
        return "0123456789ABCDEF".indexOf(ch).toByte()
    }

    /**
     * AES加密运算函数
     *
     * @param inputData 输入数据
     * @param key       key
     * @param mode      模式(加密,解密)
     * @return 加密后字符串
     */
    private fun doAES(inputData: String, key: String, mode: Int): String? {
        // Both modes look up the cache here, but only the encryption branch writes to it.
        if (cacheAESMap[inputData + key] != null) {
            return cacheAESMap[inputData + key]
        }
        var ret: String? = null
        try {
            val keySpec = SecretKeySpec(getKey(key), KEY_AES)
            val cipher = Cipher.getInstance(CIPHERMODE)
            cipher.init(mode, keySpec)
            if (mode == Cipher.ENCRYPT_MODE) {
                val inputBt = inputData.toByteArray()
                val outputBt = cipher.doFinal(inputBt)
                ret = bytes2String(outputBt)
                // The whole map is dropped once it holds more than 100 entries instead of evicting
                // one at a time, so it never exceeds 101.
                if (cacheAESMap.size > 100) {
                    cacheAESMap.clear()
                }
                cacheAESMap[inputData + key] = ret
            } else {
                // An empty input yields null bytes, so the result stays null and the cipher is
                // never run.
                val inputBt = hexStringToBytes(inputData)
                if (inputBt != null) {
                    val outputBt = cipher.doFinal(inputBt)
                    ret = String(outputBt)
                }
            }
        } catch (e: Exception) {
            // Any cipher failure, such as bad padding, is only logged, which leaves ret null for
            // the caller.
            LogTools.e("AES 密文处理异常", e.localizedMessage)
        }
        return ret
    }

    /**
     * 密码format
     *
     * @param key 输入密钥(无需长度限制)
     * @return 可以用于加密的格式
     */
    private fun getKey(key: String): ByteArray {
        // The key is zero-padded or cut to the nearest AES size: a 20-byte key becomes 24 bytes
        // with four zero bytes appended, and a 40-byte key keeps only its first 32.
        val tmp: ByteArray = key.toByteArray()
        val size = when {
            tmp.size <= 16 -> 16
            tmp.size <= 24 -> 24
            else -> 32
        }
        val bt = tmp.copyOf(size)
        return bt
    }

    /**
     * 输入byte型数据，返回16进制代码
     *
     * @param b 输入byte型数据
     * @return 16进制代码
     */
    fun bytes2String(b: ByteArray): String {
        val sb = StringBuilder()
        for (value in b) {
            // %02x formats a Byte as unsigned, so -1 becomes "ff" and 10 becomes "0a".
            val hex = String.format("%02x", value)
            sb.append(hex)
        }
        return sb.toString()
    }

    /**
     * AES解密函数
     *
     * @param data 输入16进制的加密代码
     * @param key  key
     * @return 解密前的原字符串
     */
    fun decrypt(data: String, key: String): String? {
        return doAES(data, key, Cipher.DECRYPT_MODE)
    }

    /**
     * AES加密函数
     *
     * @param data 输入字符串
     * @param key  key
     * @return 返回16进制的加密字符串
     */
    fun encrypt(data: String, key: String): String? {
        return doAES(data, key, Cipher.ENCRYPT_MODE)
    }

    /**
     * 16进制字符串转byte数组
     *
     * @param hexString 16进制字符串
     * @return byte数组
     */
    fun hexStringToBytes(hexString: String?): ByteArray? {
        if (hexString == null || hexString == "") {
            return null
        }
        // Upper-casing lets the lower-case output of bytes2String be parsed by charToByte.
        val upperHexString = hexString.uppercase()
        // Integer division drops the last character of an odd-length string.
        val length = upperHexString.length / 2
        val hexChars = upperHexString.toCharArray()
        val d = ByteArray(length)
        for (i in 0 until length) {
            val pos = i * 2
            // The high nibble is shifted left by 4 and or'd with the low nibble: "3F" gives 3 shl
            // 4 or 15 = 63.
            d[i] = (charToByte(hexChars[pos]).toInt() shl 4 or charToByte(hexChars[pos + 1]).toInt()).toByte()
        }
        return d
    }
}
