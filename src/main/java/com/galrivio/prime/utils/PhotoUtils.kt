/*
 * Saves, rotates and publishes images, and launches camera, video and gallery intents. The camera
 * starters create an empty target file, then wrap it in a URI. On API 24 and above the URI comes
 * from FileProvider, and below that it is a file URI. Each passes the URI as EXTRA_OUTPUT and
 * returns it, so the caller can read the captured file when the result comes back. getPicRotate
 * reads the EXIF orientation, and rotatePic rewrites the file in place through saveBitmap.
 * saveImage copies a file into the public Pictures/Prime folder once the permission helper calls
 * back.
 */
package com.galrivio.prime.utils

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.galrivio.prime.base.BaseApplication
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object PhotoUtils {


    /**
     * Overwrites the file at path with a quality-100 JPEG. An empty path does nothing, and
     * compression errors are printed rather than thrown.
     */
    private fun saveBitmap(bitmap: Bitmap, path: String) {
        if (path.length > 0) {

            val file = File(path)
            val outputStream = FileOutputStream(file)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    outputStream.close()
                } catch (e: Exception) {

                }
            }
        }
    }
  /**
   * Draws the drawable at its intrinsic size and inserts it as a new MediaStore image with no
   * metadata columns, writing PNG bytes (PNG ignores the quality argument). Returns null if the
   * resource has no drawable or the insert returns null.
   */
  fun getDrawableUri(context: Context,resId: Int): Uri? {
    val drawable = ContextCompat.getDrawable(context, resId) ?: return null
    //创建一个bitmap图像
    val bitmap = drawable.toBitmap(
      drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    //创建ContentValues
    val contentValues = ContentValues()
    //获取到ContentResolver
    val mContentResolver: ContentResolver = context.applicationContext.contentResolver
    // 使用content resolver保存图像
    val uri: Uri? = mContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    if (uri != null) {
      mContentResolver.openOutputStream(uri)?.use { fos ->
        //将图像写入文件
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, fos)
      }
      mContentResolver.update(uri, contentValues, null, null)
    }
    return uri
  }
    /**
     * Maps the EXIF orientation to clockwise degrees (90, 180 or 270). Any other value, including
     * flips or a missing tag, gives 0, as do failures to open or parse the stream, which are
     * swallowed.
     */
    fun getPicRotate(pathUri: Uri): Float {
        var degree = 0f
        var streamIn: InputStream? = null
        try {
            // Depends on AppManager having a current activity. If there is none, the safe calls
            // yield null and degree stays 0.
            streamIn = AppManager.appManager.currentActivity?.contentResolver?.openInputStream(pathUri)
            if(streamIn != null){
                val exifReader = ExifInterface(streamIn)
                when(exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)){
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270f
                }
            }

        } catch (e: Exception) {
            e.message
        } finally {
            streamIn?.close()
        }

        return degree
    }

    /**
     * Relative to the storage root, for example "Pictures/Prime". It is used as RELATIVE_PATH on
     * Android 10 and above, and appended to the external storage root below that.
     */
    fun getPrimeMMSPath() = "${Environment.DIRECTORY_PICTURES}/Prime"

/**
 * Decodes the whole file, rotates it with filtering, and writes JPEG back to the same path. A
 * 4000x3000 image turned 90 degrees becomes 3000x4000. Pairs with getPicRotate to upright a photo.
 */
fun rotatePic(path: String, degree: Float) {
    val bitmap = BitmapFactory.decodeFile(path)
    val matrix = Matrix()
    matrix.postRotate(degree)
    val bmpRotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    saveBitmap(bmpRotate,path)

}

fun saveImage(context: Context, file: File,mimetype: String) {

    // The copy runs inside accept(), so it happens only when the permission helper invokes that
    // callback.
    PermissionUtil.checkHandlePublicDirPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),object : IRequestPermission(){
        override fun accept() {
            FileInputStream(file).use { bounds ->
            val contentValues = ContentValues()
            val picName = file.name
            val primeMMSPath = getPrimeMMSPath()
            // On Q and above MediaStore places the file by RELATIVE_PATH. Below that, the full
            // path goes into DATA, and the Prime folder is created first so the path exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // android10或以上
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, primeMMSPath)
            } else {
                // android10以下
                contentValues.put(MediaStore.Images.Media.DATA,Environment.getExternalStorageDirectory().absolutePath+ File.separator+primeMMSPath+File.separator+file.name)
                val primeDir=File(Environment.getExternalStorageDirectory().absolutePath+ File.separator+primeMMSPath)
                if(!primeDir.exists()){
                    primeDir.mkdirs()
                }
            }

            // 插入图片信息
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, picName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimetype)

            var mContentResolver: ContentResolver = context.applicationContext.contentResolver
            // If insert returns null, the let block is skipped and nothing is copied.
            val uri = mContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            // 将图片数据写入进去

            uri?.let {

                val mOutputStream = mContentResolver.openOutputStream(uri)
                try {

                // Copies in 1024-byte chunks until read returns -1, flushing after each chunk. The
                // finally block closes the output even if a write throws.
                val buffer = ByteArray(1024)
                var len = 0
                do{
                    len = bounds.read(buffer)
                    if (len != -1) {
                        mOutputStream?.write(buffer, 0, len)
                        mOutputStream?.flush()
                    }
                }while (len != -1)
                } finally {
                    mOutputStream?.close()
                }
              mContentResolver.update(uri, contentValues, null, null)
            }
            }
        }
    })
}
     /**
      * Creates a fresh JPEG in the external cache, named after the current millisecond count. The
      * provider authority is the package name plus ".fileprovider" and must match the manifest's
      * FileProvider entry.
      */
     @Throws(IOException::class)
     fun startCamera(parentFragment: Fragment, requestCode: Int): Uri {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val outUri: Uri
        val file = File(parentFragment.context?.externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // From API 24, file URIs can no longer be passed to other apps, so a FileProvider content
        // URI is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            outUri = FileProvider.getUriForFile(BaseApplication.context, DeviceUtil.packageName + ".fileprovider", file)
        } else {
            outUri = Uri.fromFile(file)
        }
        outUri.toString()
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
        parentFragment.startActivityForResult(intent, requestCode)
        return outUri
    }
    /**
     * Always reuses "temp.mp4", so each capture replaces the previous one, and the caller must
     * consume the file before starting another.
     */
    fun startCameraForVideo(parentFragment: Fragment, requestCode: Int): Uri {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE )
        val outUri: Uri
        val file = File(parentFragment.context?.externalCacheDir, "temp.mp4")
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            outUri = FileProvider.getUriForFile(BaseApplication.context, DeviceUtil.packageName + ".fileprovider", file)
        } else {
            outUri = Uri.fromFile(file)
        }
        outUri.toString()
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
        parentFragment.startActivityForResult(intent, requestCode)
        return outUri
    }

    /**
     * Opens a generic content chooser limited to images. The chosen URI arrives in the activity's
     * result for requestCode.
     */
    fun startSystemPhotoSelector(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Uses the system photo picker on API 33 and above, and ACTION_PICK below.
     */
    fun startSystemPhotoSelector(fragment: Fragment, requestCode: Int) {
        val intent = Intent(if(Build.VERSION.SDK_INT>=33) MediaStore.ACTION_PICK_IMAGES else Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        fragment.startActivityForResult(intent, requestCode)
    }

     /**
      * Same as the first startCamera, but writes to the caller's path. On API 24 and above that
      * path must lie under a directory configured for the FileProvider, or getUriForFile throws.
      */
     @Throws(IOException::class)
     fun startCamera(parentFragment: Fragment, requestCode: Int, path: String): Uri {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val outUri: Uri
        val file = File(path)
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            outUri = FileProvider.getUriForFile(BaseApplication.context, DeviceUtil.packageName + ".fileprovider", file)
        } else {
            outUri = Uri.fromFile(file)
        }
        outUri.toString()
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
        parentFragment.startActivityForResult(intent, requestCode)
        return outUri
    }
}
