/*
 * Adds auth, user-agent and timestamp signature headers to every outgoing request, then checks
 * each response for auth-failure or upgrade codes. Requests whose first domain header value is
 * nhpay also get a request ID and an MD5 Pay-Signature built from method, path, sorted JSON body
 * fields and an app prefix, and they return without the response check. Other responses have their
 * first body line parsed as BaseHttpResult, and code 53985 leads to refreshFailedToLogin. The
 * companion state is shared by every instance: refreshTokenTime limits refreshToken to one call
 * per 60 seconds, and accountLogout stops repeat logout logs and events.
 */
package com.galrivio.prime.request.https.interceptor

import android.os.Build
import android.text.TextUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.AuthFailedBean
import com.galrivio.prime.module.bean.BaseLiveDataBean
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.BaseHttpResult
import com.galrivio.prime.request.rxutils.requestCallBackNoBaseHttpResult
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.EncryptionUtils
import com.galrivio.prime.utils.FlavorsChannel
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.getFormatTime
import com.galrivio.prime.utils.imetis.IMetisUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import unnamed.RandomUtil

/**
 * Instances hold no state of their own; the throttle and logout flag live in the companion, so all
 * interceptor instances and refreshToken share them.
 */
class BusinessInterceptor : Interceptor {
    companion object {
        /**
         * Wall-clock millis of the last refresh attempt, where 0 lets the first call through. It
         * is stamped before the network call, so a failed refresh also blocks retries for the next
         * 60 seconds.
         */
        private var refreshTokenTime = 0L
        /**
         * Set to true by refreshFailedToLogin and never reset in this class, so after the first
         * forced logout, later logout warnings and IMetis events are skipped while the live-data
         * post still happens.
         */
        private var accountLogout = false

        /**
         * 刷新token
         */
        fun refreshToken() {
            LogTools.dTag(
                "AuthLog", "刷新token接口",
                System.currentTimeMillis() - refreshTokenTime < 60 * 1000L
            )
            // Throttle check: a last attempt at 100000 ms and a current time of 150000 ms gives
            // 50000 < 60000, so the method returns without sending a request.
            if (System.currentTimeMillis() - refreshTokenTime < 60 * 1000L) return
            refreshTokenTime = System.currentTimeMillis()

            val paramsMap = RetrofitHelper.getBaseMapParams(false).apply {
                put("client_id", "YOUR_CLIENT_ID")
                put("client_secret", "YOUR_CLIENT_SECRET")
                put("grant_type", "refresh_token")
                put("scopes", "familycloud_mobileplus_api")
                // The refresh token comes from the SpUtils cache; toString() turns a missing value
                // into text instead of leaving it null.
                put("refresh_token", SpUtils.CACHE.getString("refresh_token").toString())
            }
            RetrofitHelper.service
                .getToken(paramsMap)
                .requestCallBackNoBaseHttpResult(
                    {
                        // A successful reply with an empty access_token counts as a refresh
                        // failure and forces the logout path; otherwise the new tokens are saved
                        // through LoginModel.
                        if (TextUtils.isEmpty(it.access_token)) {
                            if (!accountLogout) {
                                LogTools.w("刷新token失败下线", "data: $it")
                                IMetisUtil.recordEvent(
                                    "event_account_logout",
                                    "账户下线",
                                    mapOf(
                                        "type" to "account_logout_because_refresh_token_failed",
                                        "result data" to it.toString()
                                    ),
                                    true,
                                    EVENT_LEVEL.INFO
                                )
                            }
                            // Runs even when accountLogout is already true, so each failed refresh
                            // posts a new auth-failed event; only the warning and event recording
                            // are deduplicated.
                            refreshFailedToLogin(0L)
                        } else
                            LoginModel().saveUserInfo(it.access_token, it.refresh_token, it.token_type)
                    },
                    {
                        // Request errors are only logged: no logout is posted, no retry is made,
                        // and the 60-second throttle still applies.
                        LogTools.e("刷新token失败", "error code: ${it.code}", "error message: ${it.message}")
                    }
                )
        }

        /**
         * testCode is another device's latest login time, or 0 for an expired or unrefreshable
         * token. A non-zero value sets isSuccess and puts the formatted time in extraString, so
         * observers can tell a displaced session from an expiry.
         */
        internal fun refreshFailedToLogin(testCode: Long) {
            // 账户刷新失败/被顶导至登录页
            val bean = BaseLiveDataBean().apply {
                isSuccess = testCode != 0L
                if (isSuccess) extraString = getFormatTime(testCode).toString()
                else extraString = ""
            }
            // Set before posting, so every later detection skips the duplicate logout warning and
            // event recording.
            accountLogout = true
            LogTools.e("账户刷新token失败/被顶", testCode)
            SuperLiveDataManager.isAuthFailedLiveData.postOneOff(bean)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder()  // 创建request builder
        val currentTimeMillis = System.currentTimeMillis()
        LogTools.dTag(
            "test",
            "===time1===$currentTimeMillis===time2===${
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            }"
        )
        // Seconds since epoch; index is that value modulo 39268759, and it is appended to GROUP_ID
        // and the encoded path before hashing. HTTP-Info then carries hash;timestamp so both parts
        // can be checked together.
        val timestamp: Long = currentTimeMillis / 1000L
        val index = timestamp % 39268759
        val encodeKey = EncryptionUtils.md5(Constant.GROUP_ID.value + builder.build().url.encodedPath + index)
        // header() replaces any existing value with the same name; Authorization is the cached
        // token_type, a space, then the cached token.
        val headerBuilder: Request.Builder = builder
            .header(
                "Authorization",
                "${SpUtils.CACHE.getString("token_type")} ${SpUtils.CACHE.getString("token")}"
            )//将各种header加进request builder
            .header(
                "User-Agent",
                "FamilyCloud/${DeviceUtil.versionName}(${DeviceUtil.versionCode})/android ${Build.VERSION.SDK_INT}"
            )//将各种header加进request builder
            .header("HTTP-Info", "$encodeKey;$timestamp")
            .header("X-PE-Key", FlavorsChannel.getEnvPeKey())
        // 从 request header 中读取之前加入的参数判断是否拦截
        val headerValues = request.headers("domain")
        // Only the first domain value is checked. A value other than nhpay falls through to the
        // normal path with the domain header still attached.
        if (headerValues.isNotEmpty()) {
            if (headerValues[0] == "nhpay") {
                val nhpayBody = request.body
                val path = request.url.encodedPath
                var bodystr2: String
                // Start of the signed string, for example POST on /a/b gives POST;/a/b;.
                val bodyparams = StringBuilder(request.method)
                    .append(";")
                    .append(path)
                    .append(";").toString()
                val commonParams = StringBuilder()
                    .append("YOUR_APP_ID")
                    .append("_")
                    .append(Constant.M_ID)
                    .append(";").toString()
                // sbb maps each JSON key to its string value and allKeyList keeps the keys for
                // sorting; keyValue and key are reused later for the request ID and suffix.
                val sbb = LinkedHashMap<String, String>()
                val allKeyList: MutableList<String> = mutableListOf()
                var keyValue: String
                var key: String
                // Only POST and PUT bodies add to the signature. The body must be a JSON object
                // whose values asString can read; a parse failure here is outside the try block
                // and leaves intercept as an exception.
                if ("POST" == request.method || "PUT" == request.method) {
                    val buffer1 = Buffer()
                    var charset: Charset = Charset.forName("UTF-8")
                    nhpayBody?.writeTo(buffer1)
                    val contentType = nhpayBody?.contentType()
                    if (contentType != null) {
                        // The charset comes from the body's Content-Type, and UTF-8 is used when
                        // none is given.
                        charset = contentType!!.charset(Charset.forName("UTF-8"))!!
                    }
                    bodystr2 = buffer1.readString(charset!!)
                    val jsonBodyObject = JsonParser.parseString(bodystr2) as JsonObject
                    val jsonBodyNames = jsonBodyObject.asJsonObject.entrySet()
                    for (entry in jsonBodyNames) {
                        keyValue = entry!!.key
                        val value = entry!!.value.asString
                        sbb.put(keyValue, value)
                        keyValue = entry!!.key
                        allKeyList.add(keyValue)
                    }
                    // Keys are sorted in natural String order so the signature does not depend on
                    // the order of JSON fields.
                    if (allKeyList.size > 1) {
                        Collections.sort(allKeyList)
                    }
                    var jsonBlankStr: String = ""
                    // Joins key=value pairs with &, for example {b:2,a:1} gives a=1&b=2; below,
                    // the trailing & becomes ;. An empty object leaves this segment empty with no
                    // ;.
                    for (String in allKeyList) {
                        key = String!!.toString()
                        jsonBlankStr += key
                        jsonBlankStr += "="
                        jsonBlankStr += sbb.get(key)
                        jsonBlankStr += "&"
                    }
                    if (jsonBlankStr.isNotEmpty()) {
                        jsonBlankStr = jsonBlankStr.substring(0, jsonBlankStr.length - 1)
                        jsonBlankStr += ";"
                    }
                    bodystr2 = jsonBlankStr
                } else {
                    bodystr2 = ""
                }
                // 时间戳 + M_ID + 3位数的随机数
                keyValue = (System.currentTimeMillis()?.toString() ?: "") + Constant.M_ID + (RandomUtil.nextInt(
                    100,
                    999
                ))
                key = StringBuilder()
                    .append(commonParams)
                    .append(keyValue)
                    .append(";").toString()
                // Final layout: method;path;sortedBody;appId_M_ID;requestId; and a GET adds
                // nothing between the path part and the app part.
                bodystr2 = bodyparams + bodystr2 + key
                // Every match of the path-prefix pattern is removed from the whole string, so the
                // signed path leaves out that prefix.
                val pattern =
                    Pattern.compile("/FC/NHPCoreAPI/V3.9")
                val matcher = pattern.matcher(bodystr2)
                bodystr2 = matcher.replaceAll("")
                println("--------->$bodystr2")
                // The MD5 of the string, or empty if md5 returns null, is sent as Pay-Signature.
                bodystr2 = EncryptionUtils.md5(bodystr2) ?: ""
                println("--------->$bodystr2")
                // 将各种 header 加进 request builder
                headerBuilder
                    .removeHeader("domain")
                    .addHeader("X-Request-ID", keyValue)
                    .addHeader("Pay-Signature", bodystr2)
                // The domain header is removed only here for nhpay, and these requests skip the
                // auth and upgrade checks below.
                return chain.proceed(headerBuilder.build())
            }
        }
        // 从 chain 中获取 request，执行请求（API），获得 response
        val response: Response = chain.proceed(headerBuilder.build())

        try {
            LogTools.d("test   ${response.headers("Date")}   ${response.headers("Date").firstOrNull()?.let { Date(it).time }}")
            //读取响应内容
            val responseBody = response.body
            // Bodies over 500 * 1024 = 512000 bytes are not inspected. An unknown length (-1) or a
            // null body counts as small and is still peeked.
            if ((responseBody?.contentLength() ?: 0) > 500 * 1024) return response
            // 解析response最外层数据 - 获取错误码
            val rBody = response.peekBody(Long.MAX_VALUE)
            val charset = Charset.forName("UTF-8")
            // Only the first line of the peeked body is decoded and passed to Gson.
            val bodyStr = BufferedReader(InputStreamReader(rBody?.byteStream(), charset)).readLine()
            val errorResponse: BaseHttpResult? =
                GsonUtil.jsonToBean(bodyStr, BaseHttpResult::class.java)
            val responseData: AuthFailedBean? =
                when (errorResponse?.err?.code) {
                    // 授权失败
                    53985 -> {
                        // 解析 data 内容
                        GsonUtil.jsonToBean(bodyStr, AuthFailedBean::class.java)?.let {
                            // 授权失败要回到登录页
                            it.apply {
                                // Acts only when success is false and the inner code is again
                                // 53985. Data present means another device logged in; absent data
                                // is treated as token expiry.
                                if (!success) {
                                    when (err?.code) {
                                        53985 -> {
                                            data?.let {
                                                if (!accountLogout) {
                                                    LogTools.w(
                                                        "账户被顶导致下线",
                                                        "code: ${err?.code}",
                                                        "err msg: ${err?.message}",
                                                        "last device: ${it.latestDevice}",
                                                        "last login time: ${it.latestLoginTime}"
                                                    )
                                                    IMetisUtil.recordEvent(
                                                        "event_account_logout",
                                                        "账户下线",
                                                        mapOf(
                                                            "type" to "account_logout_because_other_device_login",
                                                            "err msg" to (err?.message ?: ""),
                                                            "last device" to it.latestDevice,
                                                            "last login time" to it.latestLoginTime
                                                        ),
                                                        true,
                                                        EVENT_LEVEL.INFO
                                                    )
                                                }
                                                // The other device's latest login time makes the
                                                // posted bean carry isSuccess true and a formatted
                                                // time; a value of 0 would look like an expiry.
                                                refreshFailedToLogin(it.latestLoginTime)
                                            } ?: kotlin.run {
                                                if (!accountLogout) {
                                                    LogTools.w(
                                                        "账户过期下线",
                                                        "code: ${err?.code}",
                                                        "err msg: ${err?.message}"
                                                    )
                                                    IMetisUtil.recordEvent(
                                                        "event_account_logout",
                                                        "账户下线",
                                                        mapOf(
                                                            "type" to "account_logout_because_token_expired",
                                                            "err msg" to (err?.message
                                                                ?: "")
                                                        ),
                                                        true,
                                                        EVENT_LEVEL.INFO
                                                    )
                                                }
                                                refreshFailedToLogin(0)
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // 升级要求
                    99999 -> {
                        // Only raises the upgrade flag; the response is still returned unchanged.
                        SuperLiveDataManager.needUpgradeLiveData.postValue(true)
                        null
                    }
                    else -> null
                }
        } catch (e: Exception) {
            // Read or parse failures are logged and swallowed, so the original response is
            // returned either way.
            e.printStackTrace()
            LogTools.dTag("AuthLog", "Exception", e.message)
        }

        return response
    }
}
