/*
 * Converts between Retrofit/OkHttp objects and app data. It pulls a numeric error code out of a
 * failed response, wraps a file as a multipart form part, and serialises a map into a JSON request
 * body. The JSON path comes in two forms: one using the app's Gson helper, and one using a Gson
 * that leaves HTML characters unescaped.
 */
package com.galrivio.prime.request.https

import com.google.gson.GsonBuilder
import com.galrivio.prime.module.bean.LoginResponseBean
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.StreamUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.HttpException

/**
 * Reads the error code from the error body of an HTTP exception
 */
fun getErrorCodeFromThrowable(e: Throwable): Int {
    // Any exception that is not an HttpException fails the cast, and parse failures throw as well;
    // both end in the catch and return -101. -100 means parsing produced no bean.
    return try {
        val errorBody = (e as HttpException).response()?.errorBody()
        val loginBean = GsonUtil.jsonToBean(
            errorBody?.byteStream()?.let { StreamUtils.streamToString(it) }
            , LoginResponseBean::class.java
        )
        loginBean?.ErrorCode ?: -100
    } catch (exception: Exception) {
        -101
    }
}

/**
 * By default the file is sent as image/jpeg under form field "header", using the file's own name.
 */
fun requestFile2BodyPart(
    file: File,
    type: String = "image/jpeg",
    formName: String = "header"
): MultipartBody.Part {
    val requestFileType =
        file.asRequestBody(type.toMediaTypeOrNull())// Encapsulation parameters
    return MultipartBody.Part.createFormData(formName, file.name, requestFileType)
}

fun requestMap2Body(map: Map<String, Any>): RequestBody {
    // The !! throws if GsonString returns null, and that exception is not caught here.
    val param = GsonUtil.GsonString(map)!!
    return param.toRequestBody("application/json".toMediaTypeOrNull())
}

fun requestMap2BodyNoHtmlEncode(map: Map<String, Any>): RequestBody {
    val param = GsonBuilder().disableHtmlEscaping().create().toJson(map)!!
    return param.toRequestBody("application/json".toMediaTypeOrNull())
}

/** The same bodies in the receiver form the callers use: map.requestMap2Body(). */
@JvmName("requestMap2BodyOf")
fun Map<String, Any?>.requestMap2Body(): RequestBody = requestMap2Body(this as Map<String, Any>)

@JvmName("requestMap2BodyNoHtmlEncodeOf")
fun Map<String, Any?>.requestMap2BodyNoHtmlEncode(): RequestBody = requestMap2BodyNoHtmlEncode(this as Map<String, Any>)
