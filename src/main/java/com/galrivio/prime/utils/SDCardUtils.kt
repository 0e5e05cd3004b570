/*
 * Builds the app's file and directory paths under its own external cache or files directory,
 * falling back to internal storage when no external directory is available. The log, analysis and
 * upload paths are only strings, while getMmsImageDir and getFeedbackImageDir also create their
 * directories. Further helpers list and clear feedback images, pre-size a file, and turn a Uri
 * into a file path or MIME type.
 */
package com.galrivio.prime.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.galrivio.prime.base.BaseApplication
import java.io.File
import java.io.RandomAccessFile

/**
 * 应用使用的文件目录和文件工具，目录都在应用自己的外部缓存/文件目录下（没有外部存储时用内部目录）
 */
object SDCardUtils {

    /** 日志文件名的后缀，日志文件名为 包名-yyyy-MM-dd.log */
    const val logPath_Name = ".log"

    /**
     * Computed on every access, so the fallback to the internal cache is chosen again on each
     * call.
     */
    private val cacheRoot: String
        get() = (BaseApplication.context.externalCacheDir ?: BaseApplication.context.cacheDir).absolutePath

    /** 日志目录 */
    @JvmStatic
    val sipLogPath: String
        get() = "$cacheRoot/logger"

    /** 网络诊断下载文件的存放目录 */
    @JvmStatic
    val appAnalysisDir: String
        get() = "$cacheRoot/appAnalysis"

    /** 网络诊断上传用的临时文件 */
    @JvmStatic
    val uploadTempFilePath: String
        get() = "$cacheRoot/uploadTemp/upload_temp_file"

    /** 当天的日志文件 */
    @JvmStatic
    fun getLogInfoPath(): String {
        val context = BaseApplication.context
        // The name is the package name, a dash, the TimeUtils day string for the current time,
        // then ".log"; the logger directory itself is not created here.
        return "$sipLogPath/${context.packageName}-${TimeUtils.getyyyyMMdd(System.currentTimeMillis())}$logPath_Name"
    }

    /** 应用的文件存储目录 */
    @JvmStatic
    fun getStoragePath(context: Context): String {
        return (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
    }

    /** 语音信箱录音的存放目录 */
    @JvmStatic
    fun getVoiceEmailDirPath(): String = getStoragePath(BaseApplication.context) + "/voiceEmail"

    /** 彩信图片的存放目录 */
    @JvmStatic
    fun getMmsImageDir(): String = mkdirs("$cacheRoot/mmsImage")

    /** 意见反馈图片的存放目录 */
    @JvmStatic
    fun getFeedbackImageDir(): String = mkdirs("$cacheRoot/feedback")

    /** 意见反馈目录中的所有图片 */
    @JvmStatic
    fun getFeedBackPicture(): List<String> {
        // listFiles returns null when the directory cannot be read, which gives an empty list;
        // subdirectories are left out.
        return File(getFeedbackImageDir()).listFiles()?.filter { it.isFile }?.map { it.absolutePath }
            ?: emptyList()
    }

    /** 清空意见反馈目录 */
    @JvmStatic
    fun clearFeedBack() {
        // File.delete fails on a directory that is not empty, so only files and empty
        // subdirectories are removed.
        File(getFeedbackImageDir()).listFiles()?.forEach { it.delete() }
    }

    /** 创建指定大小的文件 */
    @JvmStatic
    fun createFixLengthFile(file: File, length: Int) {
        file.parentFile?.mkdirs()
        // Mode "rw" creates the file when it is missing, and setLength extends or truncates it to
        // exactly length bytes.
        RandomAccessFile(file, "rw").use { it.setLength(length.toLong()) }
    }

    /** 由Uri得到文件的绝对路径，得不到时为null */
    @JvmStatic
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            // A Uri with no scheme is treated as a plain file path.
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                try {
                    // A null cursor, an empty result or a missing DATA column all give null.
                    context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
                        ?.use {
                            if (it.moveToFirst()) {
                                val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                                if (index > -1) it.getString(index) else null
                            } else null
                        }
                } catch (e: Exception) {
                    null
                }
            }
            else -> null
        }
    }

    /** 图片的MimeType，如 image/gif */
    @JvmStatic
    fun getImageMimeType(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            return context.contentResolver.getType(uri)
        }
        // getFileExtensionFromUrl returns "" when there is no extension, and the lookup then gives
        // null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    private fun mkdirs(path: String): String {
        // The mkdirs result is ignored, so the path is returned even if the directory could not be
        // created.
        File(path).mkdirs()
        return path
    }
}
