package com.galrivio.prime.setting

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.login.LoginFragment
import com.galrivio.prime.module.view.setting.SettingRootFragment
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.field
import com.galrivio.prime.start.StartTestSupport.group
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.StartTestSupport.mainFragment
import com.galrivio.prime.start.StartTestSupport.store
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.widget.dialog.ChooseFamilyDialog
import com.galrivio.stubs.backend.BackendServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * Helpers of the settings tests: sign in through the login page, open tab 3, open a screen as the
 * system would, and read the backend stand-in's state.
 */
object SettingsSupport {

    /**
     * Signs in with the password, the way a user does, and waits for the main shell (family: the account has one;
     * chooseFirstFamily: it has several, and the first is chosen in ChooseFamilyDialog).
     */
    fun signIn(account: String = "user@example.com", password: String = "secret", family: Boolean = true, chooseFirstFamily: Boolean = false): MainActivity {
        StartTestSupport.resetState()
        SpUtils.LASTING.putBoolean("isintoguide", false)
        val activity = StartTestSupport.launch(MainActivity::class.java)
        assertTrue(idleUntil { mainFragment(activity) is LoginFragment })
        StartTestSupport.submitLogin(activity, account, password)
        if (chooseFirstFamily) assertTrue(idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<ChooseFamilyDialog>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.rv_family)?.findViewHolderForAdapterPosition(0)?.itemView?.performClick() == true
        })
        // Signed in: the session token and the family are kept (the main shell follows; openSettings waits for it).
        assertTrue(idleUntil { !SpUtils.CACHE.getString("token").isNullOrEmpty() && (!family || !Constant.GROUP_ID.value.isNullOrEmpty()) && Constant.M_ID.isNotEmpty() })
        StartTestSupport.idle(500)
        return activity
    }

    /** Taps the settings tab (tab 3) and returns its fragment. */
    fun openSettings(activity: MainActivity): SettingRootFragment =
        StartTestSupport.openTab(activity, R.id.main_fragment_homecenter, SettingRootFragment::class.java)

    /** Opens cls with intent (a screen the user reaches, or one that nothing opens). */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        // Through the start support, so closeActivities destroys it: a living MainActivity left by one test
        // would take the next test's sign-in events (its main shell then never opens).
        val activity = StartTestSupport.launch(cls, intent)
        StartTestSupport.idle(300)
        return activity
    }

    // ------------------------------------------------ the stand-in's state (it has no public getters for these)

    @Suppress("UNCHECKED_CAST")
    fun feedback(backend: BackendServer): List<Map<String, Any?>> =
        synchronized(store(backend)) { ArrayList(field(store(backend), "feedback") as List<Map<String, Any?>>) }

    /** Speed-check uploads and push tests the stand-in received. */
    @Suppress("UNCHECKED_CAST")
    fun received(backend: BackendServer, list: String): List<Map<String, Any?>> =
        synchronized(store(backend)) { ArrayList(field(store(backend), list) as List<Map<String, Any?>>) }

    /** Member ids of the account's first family. */
    fun members(backend: BackendServer, account: String = "user@example.com"): Set<String> =
        synchronized(store(backend)) { (field(group(backend, account), "members") as Map<*, *>).keys.map { it.toString() }.toSet() }

    /** The invitees (an e-mail address or "1,<digits>") of the first family's invited members (the owner's is empty). */
    fun invitees(backend: BackendServer): List<String> = synchronized(store(backend)) {
        (field(group(backend), "members") as Map<*, *>).values.mapNotNull { (field(it!!, "invitee") as String?)?.ifEmpty { null } }
    }

    fun memberNickname(backend: BackendServer, mId: String): String? = synchronized(store(backend)) {
        val m = (field(group(backend), "members") as Map<*, *>)[mId] ?: return null
        field(m, "nickname") as String?
    }

    fun rigMode(backend: BackendServer): Boolean = synchronized(store(backend)) { field(group(backend), "rigMode") as Boolean }

    fun hasGreeting(backend: BackendServer): Boolean = synchronized(store(backend)) { field(group(backend), "greeting") != null }

    fun inviteCode(backend: BackendServer, account: String = "user@example.com"): String? = synchronized(store(backend)) {
        val a = StartTestSupport.account(backend, account) ?: return null
        field(a, "inviteCode")?.toString()
    }

    fun accountExists(backend: BackendServer, account: String): Boolean = synchronized(store(backend)) {
        StartTestSupport.account(backend, account) != null
    }
}
