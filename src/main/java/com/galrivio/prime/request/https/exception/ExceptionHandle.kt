/*
 * Maps a Throwable from a request to a BaseMsgDescBean holding one of four local codes, from 1003
 * to 1006, and a message to show.
 */
package com.galrivio.prime.request.https.exception

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException

/**
 * Turns a request's Throwable into the BaseMsgDescBean that the callers' onError gets.
 */
object ExceptionHandle {
    const val HTTP_ERROR = 1003
    const val NETWORK_ERROR = 1004
    const val PARSE_ERROR = 1005
    const val UNKNOWN_ERROR = 1006

    fun handleException(e: Throwable): BaseMsgDescBean {
        val bean = BaseMsgDescBean()
        // SocketTimeoutException, UnknownHostException and ConnectException are all IOExceptions.
        // For example, a timeout gives code 1004 with the connect_server_failed text.
        when (e) {
            is HttpException -> {
                bean.code = HTTP_ERROR
                // The message carries only the status code, for example "HTTP 404", not localized
                // text.
                bean.message = "HTTP ${e.code()}"
            }
            is IOException -> {
                bean.code = NETWORK_ERROR
                bean.message = BaseApplication.context.getString(R.string.connect_server_failed)
            }
            is JsonParseException -> {
                bean.code = PARSE_ERROR
                bean.message = BaseApplication.context.getString(R.string.error_unknown)
            }
            else -> {
                bean.code = UNKNOWN_ERROR
                // Falls back to the generic text when the Throwable has no message.
                bean.message = e.message ?: BaseApplication.context.getString(R.string.error_unknown)
            }
        }
        return bean
    }
}
