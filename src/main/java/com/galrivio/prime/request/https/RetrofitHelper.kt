package com.galrivio.prime.request.https

import com.google.gson.Gson
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.request.ApiService
import com.galrivio.prime.request.adapter.RxJava2CallLogAdapterFactory
import com.galrivio.prime.request.https.interceptor.BusinessInterceptor
import com.galrivio.prime.request.https.interceptor.ChangeBaseUrlInterceptor
import unnamed.BuiltInConverters
import unnamed.CallAdapter
import unnamed.CallAdapterConstants
import unnamed.Converter
import unnamed.ExecutorCallAdapterFactory
import unnamed.GsonConverterFactory
import unnamed.OptionalConverterFactory
import unnamed.Platform
import unnamed.Response2
import unnamed.Retrofit
import unnamed.RetrofitInvocationHandler
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.Proxy
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

/**
 * @Description 网络请求Helper
 */
object RetrofitHelper {

    const val DEFAULT_TIMEOUT = 15L

    private var retrofit: Retrofit? = null

    //按接口声明校验后创建动态代理
    val service: ApiService by lazy {
        // Building the client on first access also builds the shared Retrofit instance, which is
        // then cached.
        val retrofitInstance = getRetrofit()!!
        if (!ApiService::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Walks ApiService and all its superinterfaces breadth-first, rejecting any of them that
        // declares type parameters.
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(ApiService::class.java)
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate != ApiService::class.java) {
                    builder.append(" which is an interface of ")
                    builder.append(ApiService::class.java.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            Collections.addAll(deque, *candidate.interfaces)
        }
        // With eager validation every method is parsed now, so a bad annotation fails here instead
        // of on its first call. Default methods on Java 8 platforms and static methods are
        // skipped.
        if (retrofitInstance.validateEagerly) {
            val platform = Platform.PLATFORM
            for (method in ApiService::class.java.declaredMethods) {
                if (!(platform.hasJava8Types && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    retrofitInstance.loadServiceMethod(method)
                }
            }
        }
        // Every call on the returned proxy is dispatched through RetrofitInvocationHandler.
        java.lang.reflect.Proxy.newProxyInstance(
            ApiService::class.java.classLoader, arrayOf<Class<*>>(ApiService::class.java),
            RetrofitInvocationHandler(retrofitInstance)
        ) as ApiService
    }

    /**
     * The groupId default is read on each call, and becomes "" when the constant is null. When
     * hasNeedGroupId is true, group_id is always present, even if empty.
     */
    fun getBaseMapParams(hasNeedGroupId: Boolean = true,
                         groupId: String = (Constant.GROUP_ID.value as String?) ?: ""): Map<String, Any> {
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

        // Application interceptors run in the order added. The URL rewrite comes first so that
        // BusinessInterceptor and the logger see the final URL.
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
        // Ignores any system or Wi-Fi proxy setting.
        builder.proxy(Proxy.NO_PROXY)
        return builder.build()
    }

    /**
     * Built once, then returned from the cached field.
     */
    internal fun getRetrofit(): Retrofit? {
        if (retrofit == null) {
            val platform = Platform.PLATFORM
            val converterFactories = ArrayList<Converter.Factory>()
            val callAdapterFactories = ArrayList<CallAdapter.Factory>()
            val baseUrl = "https://api.example".toHttpUrl()
            Objects.requireNonNull(baseUrl, "baseUrl == null")
            val pathSegments = baseUrl.pathSegments
            if ("" != pathSegments[pathSegments.size - 1]) {
                throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
            }
            val okHttpClient = getOkHttpClient()
            Objects.requireNonNull(okHttpClient, "client == null")
            val gson = Gson()
            converterFactories.add(GsonConverterFactory(gson))
            val factory = RxJava2CallLogAdapterFactory.create()
            Objects.requireNonNull(factory, "factory == null")
            callAdapterFactories.add(factory)
            val executor = platform.defaultCallbackExecutor()
            // Retrofit picks the first factory that accepts a return type. The RxJava2 factory
            // therefore wins, and the executor factory is the last fallback.
            val allCallAdapterFactories = ArrayList<CallAdapter.Factory>(callAdapterFactories)
            val executorCallAdapterFactory = ExecutorCallAdapterFactory(executor)
            val java8Count = if (platform.hasJava8Types) 1 else 0
            allCallAdapterFactories.addAll(
                if (java8Count != 0) {
                    Arrays.asList<CallAdapter.Factory>(CallAdapterConstants.JAVA8_FACTORY, executorCallAdapterFactory)
                } else {
                    Collections.singletonList<CallAdapter.Factory>(executorCallAdapterFactory)
                }
            )
            // Capacity is the custom converters plus BuiltInConverters plus the optional Java 8
            // one. BuiltInConverters goes first so it handles ResponseBody and Void before Gson
            // sees them.
            val allConverterFactories = ArrayList<Converter.Factory>(converterFactories.size + 1 + java8Count)
            allConverterFactories.add(BuiltInConverters())
            allConverterFactories.addAll(converterFactories)
            allConverterFactories.addAll(
                if (java8Count != 0) {
                    Collections.singletonList<Converter.Factory>(OptionalConverterFactory.INSTANCE)
                } else {
                    Collections.emptyList<Converter.Factory>()
                }
            )
            retrofit = Retrofit(
                okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), executor
            )
        }
        return retrofit
    }

    /**
     * 获取接口原始内容
     */
    @Throws(EOFException::class)
    fun getResponseString(response: Response2<ResponseBody>): String {
        // A missing body yields "".
        val responseBody = response.body ?: return ""
        val contentLength = responseBody.contentLength()
        val headers = response.rawResponse.headers
        var result = ""
        //body是否压缩
        val isBodyEncoded = bodyEncoded(headers)
        // Compressed bodies (e.g. gzip) are not decoded as text, so "" is returned.
        if (!isBodyEncoded) {
            val source = responseBody.source()
            try {
                // Buffers the whole body. On IOException, whatever was already buffered is used.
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
                    // Uses the Content-Type charset, with UTF-8 as the fallback.
                    charset = contentType.charset(Charset.forName("UTF-8"))!!

                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }

            }

            // An unknown length (-1) is still read; only an explicit 0 is skipped.
            if (contentLength != 0L) {
                // Reading from a clone leaves the original buffer unconsumed, so the body can
                // still be read afterwards.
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
        // "identity" means no encoding was applied.
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)

    }
}
