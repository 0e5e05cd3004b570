package com.galrivio.prime.utils.glide

import java.io.InputStream

/**
 * 由文件头判断图片类型
 */
object ImageHeaderParser {

    enum class ImageType { GIF, JPEG, PNG, WEBP, BMP, UNKNOWN }

    /** 读取流开头的字节判断类型，读完后关闭流 */
    @JvmStatic
    fun getType(inputStream: InputStream): ImageType {
        val header = ByteArray(12)
        // use closes the stream even if read throws. One read may return fewer than 12 bytes, or
        // -1 at end of stream, and both cases fall to the length checks below.
        val read = inputStream.use { it.read(header) }
        if (read < 4) return ImageType.UNKNOWN
        // Masks the signed byte to 0..255 so that comparisons with 0xFF, 0xD8 and 0x89 can match.
        fun b(i: Int) = header[i].toInt() and 0xFF
        return when {
            b(0) == 'G'.code && b(1) == 'I'.code && b(2) == 'F'.code -> ImageType.GIF
            b(0) == 0xFF && b(1) == 0xD8 -> ImageType.JPEG
            b(0) == 0x89 && b(1) == 'P'.code && b(2) == 'N'.code && b(3) == 'G'.code -> ImageType.PNG
            b(0) == 'B'.code && b(1) == 'M'.code -> ImageType.BMP
            // WEBP is the only check that needs bytes 8 to 11, so it is tried only when all 12
            // bytes were read. The other checks need at most 4.
            read >= 12 && b(0) == 'R'.code && b(1) == 'I'.code && b(2) == 'F'.code && b(3) == 'F'.code &&
                    b(8) == 'W'.code && b(9) == 'E'.code && b(10) == 'B'.code && b(11) == 'P'.code -> ImageType.WEBP
            else -> ImageType.UNKNOWN
        }
    }

    @JvmStatic
    fun getMimeType(type: ImageType): String = when (type) {
        ImageType.GIF -> "image/gif"
        ImageType.JPEG -> "image/jpeg"
        ImageType.PNG -> "image/png"
        ImageType.WEBP -> "image/webp"
        ImageType.BMP -> "image/bmp"
        ImageType.UNKNOWN -> "image/*"
    }
}
