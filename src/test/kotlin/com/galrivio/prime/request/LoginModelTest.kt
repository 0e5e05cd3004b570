/*
 * Tests LoginModel against a BackendServer started before each test and stopped after it. Each
 * test first runs signIn, which fetches a token and the member id over Retrofit and saves them. It
 * then calls LoginModel and waits with idleUntil for the values posted on SuperLiveDataManager's
 * one-off live data and for rows in the group repositories. Observers are registered through first
 * before the call that posts to them.
 */
package com.galrivio.prime.request

import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.OneOffLiveData
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.LoginResponseBean
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.request.rxutils.requestCallBackNoBaseHttpResult
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.SpUtils
import com.galrivio.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** LoginModel against the backend stand-in: the family of the account, then its members and SIP account into the DB and SP. */
@RunWith(RobolectricTestRunner::class)
class LoginModelTest {

    /**
     * Recreated by setUp for every test, so no account or family carries over between tests.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = StartTestSupport.startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Observes forever and keeps the latest non-null value that event.get() yields. The returned
     * lambda reads that captured value, so a caller can poll it inside idleUntil; it stays null
     * until something is posted.
     */
    private fun <T> first(liveData: OneOffLiveData<T>): () -> T? {
        var value: T? = null
        liveData.observeForever { event -> event.get()?.let { value = it } }
        return { value }
    }

    /**
     * Each request is asynchronous, so idleUntil waits for its callback to set the local value
     * before the !! reads that follow.
     */
    private fun signIn(account: String, password: String) {
        // Stays null if the token request fails, so the assertTrue below fails the test instead of
        // hanging.
        var token: LoginResponseBean? = null
        RetrofitHelper.service.getToken(RetrofitHelper.getBaseMapParams(false).apply {
            put("login_name", account)
            put("password", password)
            put("grant_type", "user_login_in")
        }).requestCallBackNoBaseHttpResult({ token = it }, {}, true)
        assertTrue(idleUntil { token != null })
        LoginModel().saveUserInfo(token!!.access_token, token!!.refresh_token, token!!.token_type)
        SpUtils.LASTING.putString("username", account)
        // as LoginViewModel does: the member id names the account's database
        var mId: String? = null
        RetrofitHelper.service.getLoginUsersInfo().requestCallBack({ mId = it.data.m_id }, {}, {})
        assertTrue(idleUntil { mId != null })
        Constant.m_ID = mId!!
        SpUtils.CACHE.putString("m_id", mId!!)
    }

    // One family: it becomes the current group, and its members and SIP account are stored.
    @Test
    fun oneFamilyThenMembersAndSip() {
        signIn("user@example.com", "secret")
        val groupId = backend.familyIds("user@example.com")[0]
        // Subscribed before getFamilyList so the result it posts is caught.
        val haveFamily = first(SuperLiveDataManager.isHaveFamily)
        LoginModel().getFamilyList()
        assertTrue(idleUntil { haveFamily() != null })
        assertEquals(true, haveFamily())
        assertEquals(groupId, Constant.GROUP_ID.value)

        val members = first(SuperLiveDataManager.isRequestMemberSuccess)
        val sip = first(SuperLiveDataManager.isRequestSipSuccess)
        LoginModel.getUserMemberList(true)
        LoginModel.getSipInitInfo(true)
        assertTrue(idleUntil { members() != null && sip() != null })
        assertEquals(true, members())
        assertEquals(true, sip())
        assertFalse(SpUtils.CACHE.getString("sip_username").isNullOrEmpty())
        // Repository reads run on the dbIO executor and block with get(); idleUntil retries
        // because the stored rows may appear after the live data has fired.
        assertTrue(idleUntil {
            AppThreadPoolExecutors.dbIO.submit<Boolean> { GroupInfoRepository.getGroupInfoList().isNotEmpty() }.get()
        })
        assertTrue(idleUntil {
            AppThreadPoolExecutors.diskIO.submit<Boolean> { GroupConfigRepository.getFamilyInfoById(groupId) != null }.get()
        })
    }

    // An account with several families is asked to choose one, and every family is stored first.
    @Test
    fun severalFamiliesAskForAChoice() {
        // Creates an account with two families and returns their group ids.
        val groups = backend.addAccount("two@example.com", "pw", 2)
        signIn("two@example.com", "pw")
        val manyFamilies = first(SuperLiveDataManager.loginGetManyFamilyGroup)
        LoginModel().getFamilyList()
        assertTrue(idleUntil { manyFamilies() != null })
        val stored = AppThreadPoolExecutors.diskIO.submit<List<String>> { GroupConfigRepository.getAllGroupId() }.get()
        // Compared as sets, so the order in which the families are stored is not checked.
        assertEquals(groups.toSet(), stored.toSet())
    }
}
