/*
 * Downsamples and rotates an image file in place so that its short side matches a target length,
 * using EXIF data both as a size fallback and for orientation. The private helper reads only the
 * image bounds. rotateImageSave uses those bounds to pick a sample size, decodes the image, and
 * applies the EXIF rotation plus a uniform scale through one matrix. It then writes the result
 * back over the same file as JPEG.
 */
package com.galrivio.prime.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min

/**
 * 获取图片宽高信息
 *
 * @param file
 * @return the point
 */
private fun getImageWidthAndHeight(file: File): Point {
    val opts: BitmapFactory.Options = BitmapFactory.Options()
    // Only the bounds are decoded, so no pixel memory is allocated. outWidth and outHeight stay -1
    // when the decoder cannot read the file, which triggers the EXIF fallback.
    opts.inJustDecodeBounds = true
    val path: String = file.absolutePath //图片地址
    BitmapFactory.decodeFile(path, opts)
    if (opts.outHeight == -1 || opts.outWidth == -1) {
        try {
            val exifInterface = ExifInterface(path)
            opts.outHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1)
            // Missing EXIF size tags default to 1.
            opts.outWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1)
        } catch (e: IOException) {
            // An unreadable EXIF block is swallowed, so the caller can receive (-1, -1).
            e.message
        }
    }
    return Point(opts.outWidth, opts.outHeight) //获得图片宽度、高度
}


fun rotateImageSave(file: File, maxInt: Float) {
    var stream: FileOutputStream? = null
    try {
        val opt = getImageWidthAndHeight(file)
        var insampleSize = 1
        // Example: 4000x3000 with maxInt 1000 gives ratios 4 and 3, so insampleSize is 3. Taking
        // the smaller ratio keeps the short side at or above maxInt.
        if (opt.x > maxInt || opt.y > maxInt) {
            //如果图片宽大于最大宽，计算insample
            val widthR = (opt.x / maxInt).toInt()
            val heightR = (opt.y / maxInt).toInt()
            insampleSize = min(widthR, heightR).coerceAtLeast(1)
        }
        val newOpt = BitmapFactory.Options()
        // RGB_565 uses half the memory per pixel of ARGB_8888 and drops alpha.
        newOpt.inPreferredConfig = Bitmap.Config.RGB_565
        newOpt.inSampleSize = insampleSize
        var bitmap = BitmapFactory.decodeFile(file.absolutePath, newOpt)
        val exif = ExifInterface(file.absolutePath)
        // The default of 0, and any orientation other than the three rotations below, leave the
        // matrix unrotated.
        val orientAttr: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

        val matrix = Matrix()
        when (orientAttr) {
            ExifInterface.ORIENTATION_ROTATE_270 -> //顺时针旋转 270度
                matrix.postRotate(270.0f)
            ExifInterface.ORIENTATION_ROTATE_90 -> //顺时针旋转 90度
                matrix.postRotate(90.0f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180.0f)
        }
        // Scales the short side to exactly maxInt, which can also enlarge the image. An 800x600
        // image with maxInt 1000 keeps insampleSize 1 and gets a scale of 1000/600 ≈ 1.67, giving
        // about 1333x1000. The scale is uniform, so applying it after rotation keeps the
        // proportions.
        val sScale = maxInt / (min(opt.x, opt.y).toFloat() / insampleSize)
        matrix.postScale(sScale, sScale)

        // bitmap is null if decoding fails. The resulting exception is caught below before the
        // output stream opens, so the file stays untouched.
        bitmap = Bitmap.createBitmap(
            bitmap!!,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
        // Opening the stream truncates the file, so the source is overwritten by a JPEG at quality
        // 100, whatever its original format.
        stream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
    } catch (e: Exception) {
        // Any failure is discarded and the caller gets no signal.
        e.message
    } finally {
        try {
            // Closing in finally releases the file handle on both the success and failure paths.
            stream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
