/*
 * Builds one shared Retrofit instance on an OkHttp client and exposes the ApiService proxy created
 * from it, a helper for base request parameters, and a reader for raw response text. The first
 * access to service calls getRetrofit, which builds the client once through getOkHttpClient and
 * caches it, so every later call reuses the same Retrofit and connection settings.
 * getResponseString works on a finished Response and uses bodyEncoded to skip compressed bodies.
 */
package com.galrivio.prime.request.https

import com.google.gson.Gson
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.request.ApiService
import com.galrivio.prime.request.adapter.RxJava2CallLogAdapterFactory
import com.galrivio.prime.request.https.interceptor.BusinessInterceptor
import com.galrivio.prime.request.https.interceptor.ChangeBaseUrlInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.EOFException
import java.io.IOException
import java.net.Proxy
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

/**
 * @Description 网络请求Helper
 */
object RetrofitHelper {

    /**
     * Seconds; the same limit is applied separately to connect, read and write.
     */
    const val DEFAULT_TIMEOUT = 15L

    /**
     * Null until the first getRetrofit call, then reused for every later call.
     */
    private var retrofit: Retrofit? = null

    //按接口声明校验后创建动态代理
    val service: ApiService by lazy {
        // getRetrofit assigns the field before returning, so the value here is non-null.
        getRetrofit()!!.create(ApiService::class.java)
    }

    /**
     * Each call returns a new map. group_id falls back to "" when Constant.GROUP_ID is null, and
     * getBaseMapParams(false) returns an empty map.
     */
    fun getBaseMapParams(hasNeedGroupId: Boolean = true,
                         groupId: String = (Constant.GROUP_ID.value as String?) ?: ""): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            clear()
            if (hasNeedGroupId) {
                put("group_id", groupId)
            }
        }
    }
    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()

        //添加日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        val sslParams = SSLUtil.getSslSocketFactory()

        // Interceptors run in the order they are added, so the logging interceptor sees the
        // request after the base URL and business interceptors have changed it.
        builder.addInterceptor(ChangeBaseUrlInterceptor())
        //添加自定义拦截器
        builder.addInterceptor(BusinessInterceptor())
        //添加http.log拦截器
        builder.addInterceptor(loggingInterceptor)
        //添加开启ssl证书设置
        builder.sslSocketFactory(sslParams.sSLSocketFactory!!, sslParams.trustManager!!)
        //设置超时时间
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        //失败是否重连
        builder.retryOnConnectionFailure(true)
        // Connects directly and ignores any system proxy.
        builder.proxy(Proxy.NO_PROXY)
        return builder.build()
    }

    internal fun getRetrofit(): Retrofit? {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl("https://api.example")
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallLogAdapterFactory.create())
                .build()
        }
        return retrofit
    }

    /**
     * 获取接口原始内容
     */
    @Throws(EOFException::class)
    fun getResponseString(response: Response<ResponseBody>): String {
        val responseBody = response.body() ?: return ""
        val contentLength = responseBody.contentLength()
        val headers = response.raw().headers
        var result = ""
        //body是否压缩
        val isBodyEncoded = bodyEncoded(headers)
        if (!isBodyEncoded) {
            val source = responseBody.source()
            try {
                // Asks the source to buffer the whole body. On IOException, whatever was already
                // buffered is still read below.
                source.request(Long.MAX_VALUE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val buffer = source.buffer()
            // 获得返回的结果
            var charset = Charset.forName("UTF-8")
            val contentType = responseBody.contentType()

            if (contentType != null) {
                try {
                    // Uses the Content-Type charset, or UTF-8 when none is given.
                    charset = contentType.charset(Charset.forName("UTF-8"))!!

                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }

            }

            // contentLength is -1 when the length is unknown, so such bodies are still read; a
            // length of 0 returns "".
            if (contentLength != 0L) {
                // Reading from a clone leaves the original buffer unread for anyone else consuming
                // the body.
                result = buffer.clone().readString(charset)
            }
        }
        return result
    }
    /**
     * 判断Body是否压缩
     * @param headers
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        // "gzip" gives true, while "identity" or a missing header gives false.
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)

    }
}
