/*
 * Converts between byte arrays and files using plain java.io streams. Both methods catch every
 * exception, print it and return null instead of throwing, so a null result is the only sign of
 * failure.
 */
package com.galrivio.prime.utils

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object ByteUtils {

  /**
   * 根据byte数组，生成文件
   */
  fun getFileByBytes(bfile: ByteArray?, filePath: String, fileName: String): File? {
    var bos: BufferedOutputStream? = null
    var fos: FileOutputStream? = null
    var file: File? = null
    try {
      val dir = File(filePath)
      if (!dir.exists()) {//判断文件目录是否存在
        // The mkdirs result is not checked. If the directory cannot be created, opening the stream
        // fails and the method returns null.
        dir.mkdirs()
      }
      file = File("$filePath/$fileName")
      fos = FileOutputStream(file)
      bos = BufferedOutputStream(fos)
      // A null bfile makes write throw, so null is returned. An existing file with the same name
      // is overwritten.
      bos.write(bfile)
      bos.flush()
    } catch (e: Exception) {
      e.printStackTrace()
      // Callers get null on failure, though any partly written file stays on disk.
      file = null
    } finally {
      if (bos != null) {
        try {
          // Closing bos also closes fos, so the later close on fos has no further effect.
          bos.close()
        } catch (e1: IOException) {
          e1.printStackTrace()
        }
      }
      if (fos != null) {
        try {
          fos.close()
        } catch (e1: IOException) {
          e1.printStackTrace()
        }
      }
    }
    return file
  }


  /**
   * 根据文件，生成byte数组
   */
  fun getBytesByFile(filename: String?): ByteArray? {
    return try {
      // A null filename makes the File constructor throw, which returns null just as a missing
      // file does.
      val file = File(filename)
      // Reads in 1024-byte chunks and writes only the n bytes each read returned, so a short last
      // chunk adds no padding.
      val bos = ByteArrayOutputStream(1024)
      val b = ByteArray(1024)
      val fis = FileInputStream(file)
      var n: Int
      while (fis.read(b).also { n = it } != -1) {
        bos.write(b, 0, n)
      }
      fis.close()
      val data = bos.toByteArray()
      bos.close()
      data
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }
}
