/*
 * Reads a whole InputStream into one String using the given charset, returning null after printing
 * the stack trace if anything throws.
 */
package com.galrivio.prime.utils

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object StreamUtils {

    fun streamToString(inputStream: InputStream, charset: String = "UTF-8"): String? {
        return try {
            val inputStreamReader = InputStreamReader(inputStream, charset)
            val reader = BufferedReader(inputStreamReader)
            val buffer = StringBuilder()
            var line: String?
            reader.use {
                while (reader.readLine().also { line = it } != null) {
                    buffer.append(line)
                }
            }
            buffer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
