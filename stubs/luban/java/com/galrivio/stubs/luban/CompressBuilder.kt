// Stand-in for the builder form of the Kotlin Luban image compressor (not served by any registry here) that
// the message screens call: just those members, written from the callers. It decodes each picture, scales it
// down when asked and writes it as a new file in outputDir; pictures under the ignore size are copied as they are.
package com.galrivio.stubs.luban

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.galrivio.prime.base.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/** A picture to compress, read through the content resolver. */
class UriSource(val uri: Uri)

/** The hooks a compression run reports to. */
class CompressObserver<T, R> {
    var onSuccess: (R) -> Unit = {}
    var onStart: () -> Unit = {}
    var onCompletion: () -> Unit = {}
    var onError: (Throwable, T?) -> Unit = { _, _ -> }
}

class CompressBuilder<T, R>(val lifecycleOwner: LifecycleOwner, private val sources: List<UriSource>) {
    var outputDir: String? = null
    var concurrent = false
    var useDownSample = false
    var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    /** Pictures up to this many KB are kept as they are. */
    var ignoreKb = 100L
    val observer = CompressObserver<T, R>()

    fun compressObserver(block: CompressObserver<T, R>.() -> Unit) {
        observer.block()
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, observer: CompressObserver<T, R>) {
        scope.launch {
            observer.onStart()
            val files = mutableListOf<File>()
            for (source in sources) {
                try {
                    files.add(withContext(Dispatchers.IO) { compress(source.uri) })
                } catch (e: Throwable) {
                    observer.onError(e, source.uri as T)
                }
            }
            if (files.isNotEmpty()) observer.onSuccess(files as R)
            observer.onCompletion()
        }
    }

    private fun compress(uri: Uri): File {
        val resolver = BaseApplication.context.contentResolver
        val dir = File(outputDir ?: BaseApplication.context.cacheDir.absolutePath).apply { mkdirs() }
        val ext = if (compressFormat == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val out = File(dir, "${System.currentTimeMillis()}_${uri.hashCode()}.$ext")
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        if (bytes.size <= ignoreKb * 1024) {
            out.writeBytes(bytes)
            return out
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        if (useDownSample) {
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("not a picture: $uri")
        FileOutputStream(out).use { bitmap.compress(compressFormat, 80, it) }
        return out
    }
}

/** Keeps pictures of at most [kb] KB as they are. */
fun CompressBuilder<*, *>.ignoreSize(kb: Long) {
    ignoreKb = kb
}
