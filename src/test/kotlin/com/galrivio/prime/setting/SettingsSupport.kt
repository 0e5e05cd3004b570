package com.galrivio.prime.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.login.LoginFragment
import com.galrivio.prime.module.view.open.main.MainFragment
import com.galrivio.prime.module.view.setting.SettingRootFragment
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.StartTestSupport.mainFragment
import com.galrivio.prime.utils.SpUtils
import com.galrivio.stubs.backend.BackendServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Helpers of the settings tests: sign in through the login page, open tab 3, launch the screen the
 * app asked to start (as the system would), and read the backend stand-in's state.
 */
object SettingsSupport {

    /** Signs in with the password, the way a user does, and waits for the main shell. */
    fun signIn(account: String = "user@example.com", password: String = "secret"): MainActivity {
        StartTestSupport.resetState()
        SpUtils.LASTING.putBoolean("isintoguide", false)
        val activity = StartTestSupport.launch(MainActivity::class.java)
        assertTrue(idleUntil { mainFragment(activity) is LoginFragment })
        val page = (mainFragment(activity) as LoginFragment).requireView()
        page.findViewById<EditText>(R.id.login_emali_name)!!.setText(account)
        page.findViewById<EditText>(R.id.login_email_password)!!.setText(password)
        page.findViewById<View>(R.id.login_cl)!!.performClick()
        // Signed in: the session token and the family are kept (the main shell follows; openSettings waits for it).
        assertTrue(idleUntil { !SpUtils.CACHE.getString("token").isNullOrEmpty() && !Constant.GROUP_ID.value.isNullOrEmpty() && Constant.M_ID.isNotEmpty() })
        StartTestSupport.idle(500)
        return activity
    }

    /** Taps the settings tab (tab 3) and returns its fragment. */
    fun openSettings(activity: MainActivity): SettingRootFragment {
        assertTrue("the main shell did not open", idleUntil { mainFragment(activity) is MainFragment })
        val main = mainFragment(activity) as MainFragment
        main.requireView().findViewById<View>(R.id.main_fragment_homecenter)!!.performClick()
        var settings: SettingRootFragment? = null
        assertTrue(idleUntil {
            settings = main.childFragmentManager.fragments.filterIsInstance<SettingRootFragment>()
                .firstOrNull { !it.isHidden && it.view != null }
            settings != null
        })
        return settings!!
    }

    /** The next activity of cls that the app started, or null. */
    fun <T : Activity> startedIntent(cls: Class<T>, timeoutMs: Long = 5_000): Intent? {
        var found: Intent? = null
        idleUntil(timeoutMs) {
            while (found == null) {
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found
    }

    /** Launches the activity of cls that the app started last, as the system would. */
    fun <T : Activity> launchStarted(cls: Class<T>): T {
        val intent = startedIntent(cls)
        assertNotNull("${cls.simpleName} was not started", intent)
        return launch(cls, intent!!)
    }

    /** Opens cls with intent (a screen the user reaches, or one that nothing opens). */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        // Through the start support, so closeActivities destroys it: a living MainActivity left by one test
        // would take the next test's sign-in events (its main shell then never opens).
        val activity = StartTestSupport.launch(cls, intent)
        StartTestSupport.idle(300)
        return activity
    }

    fun <T> fragment(activity: androidx.fragment.app.FragmentActivity, cls: Class<T>): T {
        var f: T? = null
        assertTrue(idleUntil {
            fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
                fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            f = all(activity.supportFragmentManager).filterIsInstance(cls).firstOrNull()
            f != null
        })
        return f!!
    }

    // ------------------------------------------------ the stand-in's state (it has no public getters for these)

    private fun store(backend: BackendServer): Any =
        BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)

    private fun field(o: Any, name: String): Any? {
        var c: Class<*>? = o.javaClass
        while (c != null) {
            try {
                return c.getDeclaredField(name).apply { isAccessible = true }.get(o)
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        throw NoSuchFieldException(name)
    }

    @Suppress("UNCHECKED_CAST")
    fun feedback(backend: BackendServer): List<Map<String, Any?>> =
        synchronized(store(backend)) { ArrayList(field(store(backend), "feedback") as List<Map<String, Any?>>) }

    /** Speed-check uploads and push tests the stand-in received. */
    @Suppress("UNCHECKED_CAST")
    fun received(backend: BackendServer, list: String): List<Map<String, Any?>> =
        synchronized(store(backend)) { ArrayList(field(store(backend), list) as List<Map<String, Any?>>) }

    private fun group(backend: BackendServer, account: String = "user@example.com"): Any {
        val id = backend.familyIds(account)[0]
        return (field(store(backend), "groups") as Map<*, *>)[id]!!
    }

    /** Member ids of the account's first family. */
    fun members(backend: BackendServer, account: String = "user@example.com"): Set<String> =
        synchronized(store(backend)) { (field(group(backend, account), "members") as Map<*, *>).keys.map { it.toString() }.toSet() }

    fun memberNickname(backend: BackendServer, mId: String): String? = synchronized(store(backend)) {
        val m = (field(group(backend), "members") as Map<*, *>)[mId] ?: return null
        field(m, "nickname") as String?
    }

    fun rigMode(backend: BackendServer): Boolean = synchronized(store(backend)) { field(group(backend), "rigMode") as Boolean }

    fun hasGreeting(backend: BackendServer): Boolean = synchronized(store(backend)) { field(group(backend), "greeting") != null }

    fun inviteCode(backend: BackendServer, account: String = "user@example.com"): String? = synchronized(store(backend)) {
        val a = store(backend).javaClass.getDeclaredMethod("accountByLogin", String::class.java)
            .apply { isAccessible = true }.invoke(store(backend), account) ?: return null
        field(a, "inviteCode")?.toString()
    }

    fun accountExists(backend: BackendServer, account: String): Boolean = synchronized(store(backend)) {
        store(backend).javaClass.getDeclaredMethod("accountByLogin", String::class.java)
            .apply { isAccessible = true }.invoke(store(backend), account) != null
    }
}
