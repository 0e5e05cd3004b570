/*
 * Drives the app's sign-in request and an authenticated call through RetrofitHelper.service
 * against a backend that is started fresh for each test and stopped afterwards. Each test fires a
 * request with one of the Rx callback helpers and stores the success or failure value in a local
 * var. It then polls with idleUntil until that value arrives, and only then asserts.
 * Center/LoginUserInfo succeeds only after the token from connect/token has been stored through
 * LoginModel.saveUserInfo. The last test instead writes an unusable token into SpUtils.CACHE to
 * provoke a refusal.
 */
package com.galrivio.prime.request

import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.module.bean.BaseLiveDataBean
import com.galrivio.prime.module.bean.LoginResponseBean
import com.galrivio.prime.module.bean.LoginUserInfoBean
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.galrivio.prime.request.https.httpbean.HttpResult
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.request.rxutils.requestCallBackNoBaseHttpResult
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's request path (RetrofitHelper, its interceptors, RxExtKt) against the backend stand-in: sign-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRequestTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // A new backend for every test means each test starts from the same known accounts and no
        // earlier sign-in state.
        backend = StartTestSupport.startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** The body LoginViewModel.login sends to connect/token. */
    private fun tokenParams(name: String, password: String) = RetrofitHelper.getBaseMapParams(false).apply {
        put("login_name", name)
        put("password", password)
        put("client_id", "YOUR_CLIENT_ID")
        put("client_secret", "YOUR_CLIENT_SECRET")
        put("grant_type", "user_login_in")
        put("scopes", "familycloud_mobileplus_api")
    }

    // connect/token gives the tokens, which then sign Center/LoginUserInfo.
    @Test
    fun tokenThenLoginUserInfo() {
        var token: LoginResponseBean? = null
        // The token reply is not wrapped in HttpResult, so this uses the NoBaseHttpResult helper,
        // whose failure callback receives a BaseMsgDescBean instead.
        RetrofitHelper.service.getToken(tokenParams("user@example.com", "secret"))
            .requestCallBackNoBaseHttpResult({ token = it }, {}, true)
        assertTrue(idleUntil { token != null })
        assertFalse(token!!.access_token.isEmpty())

        // The tokens must be saved before the next call, because getLoginUsersInfo is signed from
        // what saveUserInfo stores; without this step it would be refused.
        LoginModel().saveUserInfo(token!!.access_token, token!!.refresh_token, token!!.token_type)
        var info: HttpResult<LoginUserInfoBean>? = null
        // Both the success and the failure callback assign info, so the wait below ends either
        // way, and the success check then tells the two apart.
        RetrofitHelper.service.getLoginUsersInfo().requestCallBack({ info = it }, { info = it }, {})
        assertTrue(idleUntil { info != null })
        assertTrue(info!!.success)
        assertFalse(info!!.data.m_id.isEmpty())
    }

    // A wrong password comes back as HTTP 400; the login path reads its ErrorCode (74018).
    @Test
    fun wrongPasswordGivesTheOAuthErrorCode() {
        var error: BaseMsgDescBean? = null
        RetrofitHelper.service.getToken(tokenParams("user@example.com", "wrong"))
            .requestCallBackNoBaseHttpResult({}, { error = it }, true)
        assertTrue(idleUntil { error != null })
        assertEquals(74018, error!!.code)
    }

    // A request without a valid token is refused with 53985: onFailed runs and the auth-failed event is raised.
    @Test
    fun refusedTokenRaisesAuthFailed() {
        // Overwrites the stored "token" entry so the next request is sent with a value the backend
        // refuses.
        SpUtils.CACHE.putString("token", "not-a-token")
        var authFailed: BaseLiveDataBean? = null
        // observeForever is used because the test has no lifecycle owner; only a non-null payload
        // from event.get() is recorded.
        SuperLiveDataManager.isAuthFailedLiveData.observeForever { event -> event.get()?.let { authFailed = it } }
        var failed: HttpResult<LoginUserInfoBean>? = null
        RetrofitHelper.service.getLoginUsersInfo().requestCallBack({}, { failed = it }, {})
        // Waits for both the failure callback and the live-data event, since they can arrive in
        // either order.
        assertTrue(idleUntil { failed != null && authFailed != null })
        assertEquals(53985, failed!!.err.code)
        assertNotNull(authFailed)
        assertFalse(authFailed!!.isSuccess)
    }
}
