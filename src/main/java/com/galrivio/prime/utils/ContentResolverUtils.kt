/*
 * Stores WAV recordings in the shared MediaStore audio collection under Music/Prime/record and
 * reads them back. insert2Audio adds an entry, then write2File copies the source file's bytes into
 * it and deletes the source. If the insert or copy fails, the entry is removed. getAllRecord lists
 * the folder's entries as AudioRecordBean rows, and removeRecord deletes entries by name. Both
 * build their WHERE clause with getPrimeAudioSelection, so the folder from getPrimeRecordPath must
 * stay the same for writing and reading.
 */
package com.galrivio.prime.utils

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Audio.Media
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.AudioRecordBean
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * description: 数据库工具
 */
object ContentResolverUtils {
    /**
     * Resolved on first use, so BaseApplication.instance must be set before any method here runs.
     */
    val application: Application by lazy { BaseApplication.instance }

    /**
     * Deletes every row in the record folder whose display name equals fileName, one delete per
     * _ID found; an empty name returns at once without a query.
     */
    private fun removeRecord(fileName: String) {
        if (fileName.isEmpty()) {
            return
        }
        val projection = arrayOf(Media._ID)
        application.contentResolver.query(
            Media.EXTERNAL_CONTENT_URI,
            projection,
            getPrimeAudioSelection(fileName),
            null, null
        )?.use {
            while (it.moveToNext()) {
                val columnIndex = it.getColumnIndexOrThrow(Media._ID)
                val id = it.getLong(columnIndex)
                val selection = Media._ID + "= " + id
                application.contentResolver.delete(Media.EXTERNAL_CONTENT_URI, selection, null)
            }
        }
    }

    fun getAllRecord(): List<AudioRecordBean> {
        val list = ArrayList<AudioRecordBean>()
        // From Q the folder comes from RELATIVE_PATH; older versions read the full file path from
        // DATA.
        val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Media._ID,
                Media.DISPLAY_NAME,
                Media.RELATIVE_PATH,
                Media.DURATION
            )
        } else {
            arrayOf(
                Media._ID,
                Media.DISPLAY_NAME,
                Media.DATA,
                Media.DURATION
            )
        }
        application.contentResolver.query(
            Media.EXTERNAL_CONTENT_URI,
            projection,
            getPrimeAudioSelection(),
            null, null
        )?.use {
            while (it.moveToNext()) {
                val bean = AudioRecordBean()
                val path: String
                var name: String
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path =
                        it.getString(it.getColumnIndexOrThrow(Media.RELATIVE_PATH))
                    name = it.getString(it.getColumnIndexOrThrow(Media.DISPLAY_NAME))
                } else {
                    path = it.getString(it.getColumnIndexOrThrow(Media.DATA))
                }
                val id = it.getLong(it.getColumnIndexOrThrow(Media._ID))
                val duration = it.getInt(it.getColumnIndexOrThrow(Media.DURATION))
                name = it.getString(it.getColumnIndexOrThrow(Media.DISPLAY_NAME))
                bean.name = name
                // The rows read seconds and a time in ms: the MediaStore length is in ms, and the start time is the
                // name's third field ("record-<number>-<ms>-<group>-<uuid>-<length>.wav").
                bean.duration = duration / 1000
                // For "record-3-5000-42-ab-9.wav" the split gives [record, 3, 5000, 42, ab,
                // 9.wav], so index 2 gives 5000; a missing or non-numeric field leaves bean.time
                // at its default.
                bean.time = name.split("-").getOrNull(2)?.toLongOrNull() ?: bean.time
                bean.uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, id)
                // Keeps only rows whose name contains the current GROUP_ID value, e.g. value "42"
                // keeps "record-3-5000-42-ab-9.wav"; a null value matches the text "null" instead.
                if (bean.name.contains(Constant.GROUP_ID.value ?: "null")){
                    list.add(bean)
                }
            }
        }
        return list
    }

    /**
     * Environment.DIRECTORY_MUSIC is "Music", so this yields "Music/Prime/record", used as
     * RELATIVE_PATH from Q and below the external storage root before it.
     */
    fun getPrimeRecordPath(): String {
        return Environment.DIRECTORY_MUSIC + "/Prime/record"
    }

    /**
     * Returns the new content Uri once the file at path is copied into it, or null when the insert
     * or copy fails; filename becomes DISPLAY_NAME and duration is stored as given.
     */
    fun insert2Audio(filename: String, path: String, duration: Int): Uri? {
        // Opened before the insert, so a missing file throws here and nothing is inserted; each
        // later path closes this stream.
        val inputStream = FileInputStream(File(path))
        val values = ContentValues()
        values.put(Media.DISPLAY_NAME, filename)
        values.put(Media.MIME_TYPE, "audio/x-wav")
        values.put(Media.DURATION, duration)
        val relativePath = getPrimeRecordPath()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                relativePath
            )
        } else {
            values.put(
                MediaStore.MediaColumns.DATA,
                Environment.getExternalStorageDirectory().absolutePath +
                        File.separator +
                        relativePath +
                        File.separator +
                        filename
            )
            // Before Q the absolute target folder is created here if it does not exist.
            val directory =
                File(Environment.getExternalStorageDirectory().absolutePath + File.separator + relativePath)
            if (!directory.exists()) {
                directory.mkdirs()
            }
        }
        //插入音频条目
        val resultUri =
            application.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, values)
        // A null Uri means the insert failed; rows with this name in the folder are deleted.
        if (resultUri == null) {
            inputStream.close()
            removeRecord(filename)
            return null
        } else {
            val isSuccess = write2File(resultUri, inputStream, path)
            if (isSuccess) {
                File(path).delete()
                return resultUri
            }
            // The copy did not complete, so the empty entry is removed and not listed later.
            application.contentResolver.delete(resultUri, null, null)
        }
        return null
    }

    /**
     * Copies inputStream into the entry at recordAudioUri in 1024-byte chunks and returns true
     * only after the whole stream is written; any exception is logged and gives false, and a null
     * Uri returns false without touching the stream.
     */
    fun write2File(
        recordAudioUri: Uri?,
        inputStream: InputStream,
        path: String
    ): Boolean {
        recordAudioUri?.let {
            var copied = false
            try {
                val outputStream = application.contentResolver.openOutputStream(it)
                val byte = ByteArray(1024)
                var len = 0
                // A null output stream skips the copy and returns false; the finally block
                // still closes the input stream and keeps the source file.
                if (outputStream != null) {
                    outputStream.use { _ ->
                        do {
                            // read returns -1 at end of stream, ending the loop; each write uses
                            // only len bytes, so a final short read of 300 copies just those 300.
                            len = inputStream.read(byte)
                            if (len != -1) {
                                outputStream.write(byte, 0, len)
                                outputStream.flush()
                            }
                        } while (len != -1)
                    }
                    // Set before returning so the finally block knows the copy completed and may
                    // delete the source file.
                    copied = true
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogTools.e("写入录音文件失败  err==${e.message}")
            } finally {
                // Runs whether or not copying succeeded: the input stream is closed either way, and
                // the source file is deleted only after a complete copy.
                inputStream.close()
                if (copied && path.isNotEmpty()) {
                    val deleteFile = File(path)
                    if (deleteFile.exists()) {
                        deleteFile.delete()
                    }
                }
            }
        }

        return false
    }

    fun getPrimeAudioSelection(fileName: String): String {
        // 单引号转义，避免文件名破坏查询语句
        val escapedName = fileName.replace("'", "''")
        // The Q clause matches one file by folder and name, e.g. relative_path=
        // 'Music/Prime/record/' and _display_name= 'a.wav'; the trailing slash is needed because
        // MediaStore stores RELATIVE_PATH ending in "/".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.RELATIVE_PATH + "= '" + getPrimeRecordPath() + "/' and " + MediaStore.MediaColumns.DISPLAY_NAME + "= '" + escapedName + "'"
        } else {
            // Before Q, DATA must equal the absolute path exactly as insert2Audio builds it.
            MediaStore.Audio.Media.DATA + "= '" + Environment.getExternalStorageDirectory().absolutePath + File.separator + getPrimeRecordPath() + File.separator + escapedName + "' and " + MediaStore.MediaColumns.DISPLAY_NAME + "= '" + escapedName + "'"
        }
    }

    fun getPrimeAudioSelection(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Exact match, so files in subfolders of the record folder are not listed.
            MediaStore.Audio.Media.RELATIVE_PATH + "= '" + getPrimeRecordPath() + "/' "
        } else {
            // SQL || joins the parts into '%Music/Prime/record%', so DATA matches any path
            // containing that folder, subfolders included.
            MediaStore.Audio.Media.DATA + " like '%' || '" + getPrimeRecordPath() + "' || '%'"
        }
    }

}
