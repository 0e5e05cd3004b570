// Stand-in for the builder form of the Kotlin Luban image compressor (not served by any registry here) that
// the message screens call: just those members, written from the callers. Each picture goes through the
// Compressor of Luban.kt (down-sampled when asked, JPEG/PNG at quality 80) into a new file in outputDir.
package com.galrivio.stubs.luban

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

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

    private fun compress(uri: Uri): File = Compressor.compress(uri, outputDir ?: "",
        "${System.currentTimeMillis()}_${uri.hashCode()}.${Compressor.extension(compressFormat)}", compressFormat, 80, ignoreKb, useDownSample)
}

/** Keeps pictures of at most [kb] KB as they are. */
fun CompressBuilder<*, *>.ignoreSize(kb: Long) {
    ignoreKb = kb
}
