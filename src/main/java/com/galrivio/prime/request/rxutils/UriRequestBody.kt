/*
 * Streams the content behind an Android Uri as an OkHttp request body, so a picked file can be
 * uploaded without copying it first. The length is read from the Uri through the ContentResolver.
 * The media type comes from the constructor value or, failing that, from the Uri. writeTo copies
 * the opened input stream into the sink and then closes the stream.
 */
package com.galrivio.prime.request.rxutils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import java.io.InputStream
import java.net.URLConnection

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Source
import okio.source

/**
 *  UriRequestBody
 *  description：上传Uri包装的文件
 */

class UriRequestBody @JvmOverloads constructor(
    context: Context,
    private val uri: Uri,
    private val contentType: MediaType? = null
) : RequestBody() {

    private val contentResolver: ContentResolver = context.contentResolver

    private fun getMediaType(fileName: String): MediaType? {
        // With no dot, lastIndexOf gives -1, so the whole name is used; "a.pdf" gives "pdf". A
        // null or empty guess falls back to application/octet-stream.
        val extension = fileName.substring(fileName.lastIndexOf(".") + 1)
        val contentType = URLConnection.guessContentTypeFromName(extension)
        return (if (contentType.isNullOrEmpty()) "application/octet-stream" else contentType).toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        return uri.length(contentResolver)
    }

    override fun contentType(): MediaType? {
        if (contentType != null) {
            return contentType
        }

        // File Uris are typed from the last path segment's extension, and other schemes are typed
        // by asking the ContentResolver.
        return if (uri.scheme == "file") {
            val fileName = uri.lastPathSegment ?: ""
            getMediaType(fileName)
        } else {
            val contentType = contentResolver.getType(uri)
            (if (contentType.isNullOrEmpty()) "application/octet-stream" else contentType).toMediaTypeOrNull()
        }
    }

    override fun writeTo(sink: BufferedSink) {
        // If openInputStream returns null, nothing is written. The finally block closes the stream
        // even when writeAll throws.
        val stream: InputStream? = contentResolver.openInputStream(uri)
        try {
            val source: Source? = stream?.source()
            source?.apply {
                sink.writeAll(this)
            }
        } finally {
            stream?.close()
        }
    }
}
