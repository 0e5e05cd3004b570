package com.galrivio.prime.module.view.message

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Bundle
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.main.MainFragment
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.field
import com.galrivio.prime.start.StartTestSupport.group
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.StartTestSupport.mainFragment
import com.galrivio.prime.start.StartTestSupport.store
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.stubs.backend.BackendServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/**
 * Helpers of the message tests: sign in with the stand-in's session, reach the message tab, open a
 * screen with its extras, run the send services the app started (Robolectric records a
 * startService but creates nothing), and read what the backend stand-in holds.
 */
object MessageTestSupport {
    const val ACCOUNT = "user@example.com"
    const val PASSWORD = "secret"

    /**
     * Signs in as a returning user: the session the login page stores (token, member id, family),
     * taken from the stand-in's sign-in endpoint, then the launcher, which opens the main shell.
     */
    fun signIn(backend: BackendServer): MainActivity {
        val form = "grant_type=user_login_in&login_name=$ACCOUNT&password=$PASSWORD"
        val token = post(backend.baseUrl() + "/UserIdentity_v1/connect/token", form)
        LoginModel().saveUserInfo(token["access_token"] as String, token["refresh_token"] as String, token["token_type"] as String)
        val groupId = groupId(backend)
        val user = get(backend.baseUrl() + "/FC.WebApi/Api/Center/LoginUserInfo?group_id=$groupId", "${token["token_type"]} ${token["access_token"]}")
        Constant.m_ID = (user["data"] as Map<*, *>)["m_id"].toString()
        SpUtils.CACHE.putString("group_id", groupId)
        Constant.GROUP_ID.value = groupId
        SpUtils.LASTING.putBoolean("isintoguide", false)
        SpUtils.LASTING.putBoolean("sp_account_login_alive", true)
        val activity = StartTestSupport.launch(MainActivity::class.java)
        assertTrue(idleUntil { mainFragment(activity) is MainFragment })
        StartTestSupport.idle(500)
        return activity
    }

    private fun post(url: String, form: String): Map<*, *> {
        val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return com.google.gson.Gson().fromJson(c.inputStream.reader().readText(), Map::class.java)
    }

    private fun get(url: String, auth: String): Map<*, *> {
        val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", auth)
        return com.google.gson.Gson().fromJson(c.inputStream.reader().readText(), Map::class.java)
    }

    /** Tab 0 of the main shell. */
    fun messageRoot(activity: MainActivity): MessageRootFragment {
        val main = mainFragment(activity) as MainFragment
        var root: MessageRootFragment? = null
        assertTrue(idleUntil {
            root = main.childFragmentManager.fragments.filterIsInstance<MessageRootFragment>().firstOrNull { it.view != null }
            root != null
        })
        return root!!
    }

    /** A conversation as the list hands it to the thread screen. */
    fun threadExtras(number: String, countryCode: String = "1"): Bundle = Bundle().apply {
        putString("ContactItemBean", GsonUtil.GsonString(MessageItemViewBean().apply {
            contact_number = number
            country_code = countryCode
            card_slot_id = 1
            format_contact_number = "+$countryCode $number"
            displayName = "+$countryCode $number"
        }))
    }

    /** Opens cls with the extras, as the system would. */
    fun <T : Activity> launch(cls: Class<T>, extras: Bundle? = null): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras?.let { intent.putExtras(it) }
        return StartTestSupport.launch(cls, intent).also { StartTestSupport.idle(300) }
    }

    /** Creates each service the app started since the last call (the system would). */
    fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Service>
            Robolectric.buildService(cls, intent).create().startCommand(0, 1)
        }
    }

    /** Points every base URL at a port where nothing listens (the network is down). */
    fun cutNetwork() {
        val port = ServerSocket(0).use { it.localPort }
        StartTestSupport.useBaseUrl("http://127.0.0.1:$port")
    }

    fun restoreNetwork(backend: BackendServer) = StartTestSupport.useBackend(backend)

    // ------------------------------------------------ the stand-in's state (it has no public getters for these)

    /** (type, number, text, media) of every message of the family the app sent out. */
    fun sentMessages(backend: BackendServer): List<List<Any?>> = synchronized(store(backend)) {
        (field(group(backend), "messages") as List<*>).filter { field(it!!, "dir") == "o" }
            .map { listOf(field(it!!, "type"), field(it, "number"), field(it, "text"), field(it, "media")) }
    }

    /** The numbers the family blocks. */
    fun blockedNumbers(backend: BackendServer): Set<String> = synchronized(store(backend)) {
        (field(group(backend), "blocks") as Map<*, *>).values.map { field(it!!, "number").toString() }.toSet()
    }

    fun groupId(backend: BackendServer): String = backend.familyIds(ACCOUNT)[0]
}
