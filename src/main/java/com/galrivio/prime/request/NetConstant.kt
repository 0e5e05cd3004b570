/*
 * Builds the server base addresses and the web page, help page and file URLs that the app opens.
 * The base addresses are plain vars, and every derived URL is a getter or function, so it is
 * rebuilt from the current bases on each read. Some links also read the cached user picture time,
 * token and last location from SpUtils.CACHE, and the current language from
 * HttpConfigConstant.getLocalLanguage(). Set the base vars before building links, because a URL
 * string already handed out keeps the old host.
 */
package com.galrivio.prime.request

import android.text.TextUtils
import androidx.annotation.IntRange
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.request.https.HttpConfigConstant
import com.galrivio.prime.utils.SpUtils

/**
 * 网络请求相关地址
 */
object NetConstant : HttpConfigConstant {
    /**
     * The base URLs that ChangeBaseUrlInterceptor puts on each request. They are vars so that a
     * run or test can point them at another server (the backend stand-in on this machine).
     */
    var NHPAY_BASE_URL = "https://api.example"

    var BASE_URL = "https://api.example"

    var BASE_AVATAR_URL = "https://files.example"

    var BASE_WEB_URL = "https://account.example"

    var BASE_LOGIN_URL = "https://account.example"

    /**
     * Read on every use, so it follows BASE_AVATAR_URL. Every use appends the file name directly
     * after "fileName=".
     */
    private val GET_USER_FILE get() = getFileUrl() + "/App/GetUserFile?fileName="

    // 测试注册使用dev环境的地址
    var testREGISTER_HTML_URL: String = "https://dev-account.example/QuickSignup/register_uscn_chs.html"

    /**
     * Read on every access of registerHtmlUrl, so it follows BASE_WEB_URL.
     */
    val REGISTER_HTML_URL get() = "$BASE_WEB_URL/QuickSignup/ultimateRegister/register.html"

    /**
     * Help and agreement pages below are built on this path, so they follow BASE_URL, not
     * BASE_WEB_URL.
     */
    val netUrl: String
        get() = "$BASE_URL/FC.WebApi"

    /**
     * The file server path lives under BASE_AVATAR_URL, which GET_USER_FILE builds on.
     */
    private fun getFileUrl(): String {
        return "$BASE_AVATAR_URL/Aijia.ResourceFileAPI.Grayscale"
    }

    fun getNetImageUrl(id: String?): String {
        return if (TextUtils.equals(id, Constant.m_ID)) {
            GET_USER_FILE + id + "_profilepicture.jpg&time=" + SpUtils.CACHE
                .getLong("user_pictime")
        } else GET_USER_FILE + id + "_profilepicture.jpg"
    }

    /**
     * 注册页面地址
     */
    val registerHtmlUrl: String
        get() = "$REGISTER_HTML_URL?" +
                "source=FC&" +
                "devicetype=Android"

    /**
     * 忘记密码地址
     */
    fun forgetPassword(): String {
        return "$BASE_WEB_URL/oAuthProvider/ultimateLogin/retrieve-password.html?" +
                "business=fc&" +
                "source=fc&" +
                "devicetype=Android"
    }

    fun getUseHelp(): String {
        return "$netUrl/help/UsingHelp.html?" +
                "devicetype=Android&" +
                "Explain=prime&" +
                "language=${HttpConfigConstant.getLocalLanguage()}"
    }

    fun getServiceAgreement(): String {
        return "$netUrl/help/PermissionAndService.html"
    }

    fun getPrivateAgreement(): String {
        return "$netUrl/help/PrivateProtective.html"
    }

    /**
     * The 1 to 3 range is an annotation checked by lint, not at runtime; state is written into the
     * permission parameter unchanged.
     */
    fun getPermissionHelpLink(@IntRange(from = 1, to = 3) state: Int): String {
        return "$netUrl/help/helpDetail.html?" +
                "devicetype=Android&" +
                "Explain=prime&" +
                "permission=${state}&" +
                "language=${HttpConfigConstant.getLocalLanguage()}"
    }

    /**
     * 账号认证地址
     */
    fun getAccountAuthenticationLink(phoneNumber: String, code: String): String {
        // The locale "ko-kr" is sent as "en"; any other locale passes through unchanged.
        val languageType =
            if (HttpConfigConstant.getLocalLanguage() == "ko-kr") "en" else HttpConfigConstant.getLocalLanguage()
        // Only code "86" gets the identity page carrying the phone, cached token and cached
        // location; every other code gets a static page with just culture and login type.
        return if (code == "86") {
            "$BASE_WEB_URL/CSS_Controller/_oauth/RealNameIdentityAPP?" +
                    "LoginType=customer&" +
                    "DeviceType=android&" +
                    "Phone=${phoneNumber}&" +
                    "Token=${SpUtils.CACHE.getString("token")}&" +
                    "Culture=$languageType&" +
                    "Loc=${
                        SpUtils.CACHE.getString(
                            "verify_last_location_longitude_latitude"
                        )
                    }"
        } else {
            "$BASE_WEB_URL/Css/Views_Master/RealNameAuthentication.html?" +
                    "Culture=$languageType&" +
                    "LoginType=customer"
        }
    }
}
