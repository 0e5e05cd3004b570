// Stand-in for the Kotlin Luban image compressor the app used (its coordinates were lost and no
// registry here serves it): only the members the app calls. It re-encodes a picture above the size
// threshold at the given quality, and copies a smaller one as it is; CompressBuilder.kt's form may
// ask it to down-sample first.
package com.galrivio.stubs.luban

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galrivio.prime.base.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

internal object Compressor {
    /** Writes uri into dir/name; above thresholdKb it is decoded (down-sampled if asked) and re-encoded in format at quality. */
    fun compress(uri: Uri, dir: String, name: String, format: Bitmap.CompressFormat, quality: Int, thresholdKb: Long,
                 downSample: Boolean = false): File {
        val context = BaseApplication.context
        val bytes = if (uri.scheme == null || uri.scheme == "file") File(uri.path!!).readBytes()
        else context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val out = File(dir.ifEmpty { context.cacheDir.absolutePath }, name)
        out.parentFile?.mkdirs()
        if (bytes.size <= thresholdKb * 1024) {
            out.writeBytes(bytes)
        } else {
            var sample = 1
            if (downSample) {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IllegalArgumentException("not a picture: $uri")
            FileOutputStream(out).use { bitmap.compress(format, quality, it) }
        }
        return out
    }

    fun extension(format: Bitmap.CompressFormat) = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
}

class Luban private constructor(private val owner: LifecycleOwner, private val uris: List<Uri>) {
    private var targetDir = ""
    private var format = Bitmap.CompressFormat.JPEG
    private var thresholdKb = 100L
    private var quality = 80

    fun setTargetDir(dir: String) = apply { targetDir = dir }
    /** Alpha is kept or lost by the format set with setCompressFormat. */
    fun setFocusAlpha(focusAlpha: Boolean) = this
    fun isEnableTailorCompress(enable: Boolean) = apply { if (!enable) thresholdKb = Long.MAX_VALUE }
    fun setCompressFormat(format: Bitmap.CompressFormat) = apply { this.format = format }
    fun setTailorCompressThreshold(kb: Int) = apply { if (thresholdKb != Long.MAX_VALUE) thresholdKb = kb.toLong() }
    fun setQuality(quality: Int) = apply { this.quality = quality }

    fun launch(
        onCompressSuccess: (List<File>) -> Unit = {},
        onCompressStart: () -> Unit = {},
        onCompressFailure: (Throwable, Uri?) -> Unit = { _, _ -> },
        onCompressCompleted: () -> Unit = {},
        nameAction: (Uri) -> String = { "${System.currentTimeMillis()}.${Compressor.extension(format)}" }
    ) {
        owner.lifecycleScope.launch {
            onCompressStart()
            val files = mutableListOf<File>()
            for (uri in uris) {
                try {
                    files += withContext(Dispatchers.IO) { Compressor.compress(uri, targetDir, nameAction(uri), format, quality, thresholdKb) }
                } catch (e: Exception) {
                    onCompressFailure(e, uri)
                }
            }
            if (files.isNotEmpty()) onCompressSuccess(files)
            onCompressCompleted()
        }
    }

    companion object {
        fun with(owner: LifecycleOwner, uris: List<Uri>) = Luban(owner, uris)
    }
}

class CompressSource<T>(val source: T)

class CompressListener<T, R> {
    var doOnStart: (() -> Unit)? = null
    var doOnFinish: (() -> Unit)? = null
    var doOnCompletion: ((R) -> Unit)? = null
    var doOnError: ((Throwable, T?) -> Unit)? = null
}

/** The builder form: sources of Uri, result the list of written files. */
class Lubanex<T, R>(val lifecycleOwner: LifecycleOwner, private val sources: List<CompressSource<T>>) {
    var savePath: String = ""
    var isDiskCacheEnable = false
    var isMemoryCacheEnable = false
    var bitmapFormat = Bitmap.CompressFormat.JPEG
    /** in KB: smaller pictures are copied as they are */
    var lengthThreshold = 100L
    var quality = 80
    val launchOption = CoroutineStart.DEFAULT
    private val listener = CompressListener<T, R>()

    fun setOnCompressListener(block: CompressListener<T, R>.() -> Unit) {
        listener.block()
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, start: CoroutineStart = launchOption) {
        scope.launch(start = start) {
            listener.doOnStart?.invoke()
            val files = mutableListOf<File>()
            try {
                sources.forEachIndexed { i, s ->
                    val name = "${System.currentTimeMillis()}_$i.${Compressor.extension(bitmapFormat)}"
                    files += withContext(Dispatchers.IO) {
                        Compressor.compress(s.source as Uri, savePath, name, bitmapFormat, quality, lengthThreshold)
                    }
                }
                listener.doOnCompletion?.invoke(files as R)
            } catch (e: Exception) {
                listener.doOnError?.invoke(e, null)
            }
            listener.doOnFinish?.invoke()
        }
    }
}
