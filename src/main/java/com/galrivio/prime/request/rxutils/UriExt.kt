package com.galrivio.prime.request.rxutils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MultipartBody

/**
 * The file behind this Uri as a multipart form part named [name], sent through UriRequestBody.
 */
fun Uri.asPart(context: Context, name: String): MultipartBody.Part {
    val fileName = lastPathSegment ?: name
    return MultipartBody.Part.createFormData(name, fileName, UriRequestBody(context, this))
}

/**
 * Size in bytes of the content behind this Uri, or -1 when it is not known.
 */
fun Uri.length(contentResolver: ContentResolver): Long {
    if (scheme == ContentResolver.SCHEME_FILE) {
        return path?.let { java.io.File(it).length() } ?: -1L
    }
    return contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
        if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else -1L
    } ?: -1L
}
