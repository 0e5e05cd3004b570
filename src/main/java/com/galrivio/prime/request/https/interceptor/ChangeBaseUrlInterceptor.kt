/*
 * Rewrites the scheme, host and port of a request from a base URL chosen by its first domain
 * header value, keeping path and query. Untagged requests are moved to BASE_URL unless their host
 * contains Aijia.ResourceFileAPI. If the chosen base URL does not parse, the original request goes
 * ahead unchanged.
 */
package com.galrivio.prime.request.https.interceptor

import com.galrivio.prime.request.NetConstant
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ChangeBaseUrlInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        // 读取调用处设置的 url（基础域名）
        val oldHttpUrl: HttpUrl = request.url
        val builder: Request.Builder = request.newBuilder()
        // 从 request header 中读取之前加入的参数判断是否拦截
        val headerValues = request.headers("domain")
        if (headerValues.isNotEmpty()) {
            val urlType = headerValues[0]
            val baseUrl: String
            when (urlType) {
                "avatar" -> {
                    // 仅需要移除 key 为 domain 的 header，其余继续按照原计划进行
                    builder.removeHeader("domain")
                    baseUrl = NetConstant.BASE_AVATAR_URL
                }
                "nhpay" -> {
                    // The domain header is kept for nhpay because BusinessInterceptor reads it to
                    // sign the request and removes it there.
                    baseUrl = NetConstant.NHPAY_BASE_URL
                }
                "login" -> {
                    builder.removeHeader("domain")
                    baseUrl = NetConstant.BASE_LOGIN_URL
                }
                "webAvatar" -> {
                    builder.removeHeader("domain")
                    baseUrl = NetConstant.BASE_WEB_URL
                }
                else -> {
                    // Unknown domain values fall back to BASE_URL.
                    builder.removeHeader("domain")
                    baseUrl = NetConstant.BASE_URL
                }
            }
            val newHttpUrl: HttpUrl = baseUrl.toHttpUrlOrNull() ?: return chain.proceed(request)
            val newFullUrl: HttpUrl = oldHttpUrl
                .newBuilder()
                .scheme(newHttpUrl.scheme)
                .host(newHttpUrl.host)
                .port(newHttpUrl.port)
                .build()
            // 重新构建 request 对象并返回，继续之后的过程（发出新的请求，完成API调用等）
            request = builder
                .url(newFullUrl)
                .build()
            return chain.proceed(request)
        } else if (!oldHttpUrl.host.contains("Aijia.ResourceFileAPI")) {
            val newHttpUrl: HttpUrl = NetConstant.BASE_URL.toHttpUrlOrNull() ?: return chain.proceed(request)
            val newFullUrl: HttpUrl = oldHttpUrl
                .newBuilder()
                .scheme(newHttpUrl.scheme)
                .host(newHttpUrl.host)
                .port(newHttpUrl.port)
                .build()
            request = builder
                .url(newFullUrl)
                .build()
            return chain.proceed(request)
        }
        // Reached only by untagged requests whose host contains Aijia.ResourceFileAPI, which go
        // through untouched.
        return chain.proceed(request)
    }
}
