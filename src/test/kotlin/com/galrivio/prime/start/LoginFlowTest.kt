/*
 * Drives the login page of MainActivity under Robolectric against a BackendServer started for each
 * test. It covers password and SMS-code login, the choice or cancelling of a family, the e-mail
 * check, and logging out. loginPage waits until the main fragment is LoginFragment, and
 * loginWithPassword then submits through StartTestSupport.submitLogin. A sign-in counts as a
 * success when the main fragment becomes MainFragment and SpUtils holds the token, the alive flag
 * and the group; a failure leaves LoginFragment and an empty token. The order in setUp matters:
 * shared state is reset before the backend starts, and the flag is written before any activity
 * launches.
 */
package com.galrivio.prime.start

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.login.LoginFragment
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.open.main.MainFragment
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.StartTestSupport.mainFragment
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.widget.dialog.CheckEmailDialog
import com.galrivio.prime.widget.dialog.ChooseFamilyDialog
import com.galrivio.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logging in against the backend stand-in, the main shell and logging out. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Runs before startBackend, so values that an earlier test left in SpUtils and Constant do
        // not carry into this one.
        StartTestSupport.resetState()
        backend = StartTestSupport.startBackend()
        SpUtils.LASTING.putBoolean("isintoguide", false)
    }

    @After
    fun tearDown() {
        // Activities close first: a MainActivity left alive would take the next test's sign-in
        // events.
        StartTestSupport.closeActivities()
        backend.stop()
    }

    private fun loginPage(): Pair<MainActivity, LoginFragment> {
        val activity = StartTestSupport.launch(MainActivity::class.java)
        // The launch is asynchronous, so the wait lasts until the login page has become the main
        // fragment.
        assertTrue(idleUntil { mainFragment(activity) is LoginFragment })
        return activity to mainFragment(activity) as LoginFragment
    }

    private fun loginWithPassword(name: String, password: String): MainActivity {
        val (activity, _) = loginPage()
        StartTestSupport.submitLogin(activity, name, password)
        return activity
    }

    // On a phone, a finger on the words "Log in" with the right password of a one-family
    // account opens the main shell with its five tabs, above the tab bar.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun rightPasswordOpensTheMainShell() {
        val (activity, login) = loginPage()
        val page = login.requireView()
        page.requireViewById<EditText>(R.id.login_emali_name).setText("user@example.com")
        page.requireViewById<EditText>(R.id.login_email_password).setText("secret")
        // A touch through StartTestSupport.tap rather than performClick, so the tap reaches the
        // words as a finger would.
        StartTestSupport.tap(page.requireViewById(R.id.tv_text_login))
        assertTrue(idleUntil { mainFragment(activity) is MainFragment })
        assertTrue(SpUtils.LASTING.getBoolean("sp_account_login_alive", false))
        // A one-family account must end with that family's id as the current group.
        assertEquals(backend.familyIds("user@example.com")[0], Constant.GROUP_ID.value)

        val main = mainFragment(activity) as MainFragment
        // There is one child fragment per tab, and all five exist at once.
        assertEquals(5, main.childFragmentManager.fragments.size)
        // The content area must have been laid out with a height above zero, so the tabs are
        // visible and not collapsed behind the bar.
        assertTrue(idleUntil { main.requireView().requireViewById<View>(R.id.main_fragment_fl).height > 0 })
        main.requireView().requireViewById<View>(R.id.main_fragment_contact).performClick()
        // The condition is never true, so this just idles for the whole 500, letting the tab
        // switch settle.
        idleUntil(500) { false }
        // Switching tabs hides the other fragments instead of removing them, so exactly one
        // fragment may stay unhidden.
        val visible = main.childFragmentManager.fragments.filter { !it.isHidden }
        assertEquals(1, visible.size)
        assertEquals("ContactRootFragment", visible[0].javaClass.simpleName)
    }

    // A wrong password keeps the login page and stores no token.
    @Test
    fun wrongPasswordStaysOnLogin() {
        val activity = loginWithPassword("user@example.com", "wrong")
        // Idles for the whole 3 000 so the failed login response has time to arrive before the
        // page is checked.
        idleUntil(3_000) { false }
        assertTrue(mainFragment(activity) is LoginFragment)
        assertTrue(SpUtils.CACHE.getString("token").isNullOrEmpty())
        // The default is true, so the assertion passes only if the flag was actually stored as
        // false.
        assertFalse(SpUtils.LASTING.getBoolean("sp_account_login_alive", true))
    }

    // SMS login, with the code the backend "sent" to the phone.
    @Test
    fun smsCodeLoginOpensTheMainShell() {
        // An account keyed by a phone number, with one family, so the code login goes straight to
        // the main shell.
        backend.addAccount("6502530000", "unused", 1)
        val (activity, login) = loginPage()
        val page = login.requireView()
        // one mode's fields at a time: account and password first, the phone and its code after the switch
        val account = page.requireViewById<View>(R.id.login_emali_name)
        val phone = page.requireViewById<View>(R.id.login_let_name)
        // The page shows one mode's fields at a time, and account mode comes first.
        assertTrue(idleUntil { account.isShown && !phone.isShown })
        page.requireViewById<View>(R.id.login_type_switch).performClick()
        assertTrue(idleUntil { phone.isShown && !account.isShown })
        assertFalse(page.requireViewById<View>(R.id.login_email_password).isShown)
        page.requireViewById<EditText>(R.id.login_let_name).setText("6502530000")
        page.requireViewById<View>(R.id.login_verification_code).performClick()
        // The backend records the code when the app requests it, so this wait also proves the
        // request was sent.
        assertTrue(idleUntil { backend.verificationCode("6502530000") != null })
        page.requireViewById<EditText>(R.id.login_let_password).setText(backend.verificationCode("6502530000"))
        // In SMS mode, login_cl is the control that submits.
        page.requireViewById<View>(R.id.login_cl).performClick()
        assertTrue(idleUntil { mainFragment(activity) is MainFragment })
    }

    // An account with several families chooses one in ChooseFamilyDialog.
    @Test
    fun severalFamiliesAreChosenFromTheDialog() {
        // addAccount returns the ids of the families it created, here two.
        val ids = backend.addAccount("multi@example.com", "pw", 2)
        val activity = loginWithPassword("multi@example.com", "pw")
        var dialog: ChooseFamilyDialog? = null
        // The wait also needs row 1's view holder to exist, because a row not yet bound could not
        // be clicked.
        assertTrue(idleUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChooseFamilyDialog>().firstOrNull()
            val list = dialog?.view?.requireViewById<RecyclerView>(R.id.rv_family)
            (list?.adapter?.itemCount ?: 0) == 2 && list!!.findViewHolderForAdapterPosition(1) != null
        })
        val list = dialog!!.requireView().requireViewById<RecyclerView>(R.id.rv_family)
        // Picks the second family, so the check shows the choice is honoured and not a default.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(idleUntil { mainFragment(activity) is MainFragment })
        assertTrue(Constant.GROUP_ID.value in ids)
        // The chosen family is also stored in the cache under group_id.
        assertEquals(Constant.GROUP_ID.value, SpUtils.CACHE.getString("group_id"))
    }

    // Leaving the family choice clears the login cache.
    @Test
    fun cancellingTheFamilyChoiceClearsTheLogin() {
        backend.addAccount("multi@example.com", "pw", 2)
        val activity = loginWithPassword("multi@example.com", "pw")
        var dialog: ChooseFamilyDialog? = null
        assertTrue(idleUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChooseFamilyDialog>().firstOrNull()
            dialog?.view != null
        })
        // Cancel must leave the login page with no token stored.
        dialog!!.requireView().requireViewById<View>(R.id.tv_cancel).performClick()
        idleUntil(500) { false }
        assertTrue(mainFragment(activity) is LoginFragment)
        assertTrue(SpUtils.CACHE.getString("token").isNullOrEmpty())
    }

    // An account whose e-mail is not verified gets the e-mail check at login: "send again" sends
    // the mail and switches the page; after the link is clicked, "I have verified" goes on to the family.
    @Test
    fun unverifiedEmailIsCheckedAtLogin() {
        // Must run before login, so the backend reports the e-mail as unchecked when the account
        // signs in.
        setEmailUnverified("user@example.com")
        val activity = loginWithPassword("user@example.com", "secret")
        var dialog: CheckEmailDialog? = null
        assertTrue(idleUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<CheckEmailDialog>().firstOrNull()
            dialog?.view != null
        })
        val view = dialog!!.requireView()
        assertTrue(textsUnder(view).any { it.contains("user@example.com") })
        // The exact text expected after a resend: the formatted resource with the address filled
        // in.
        val sent = activity.getString(R.string.check_email_sent_content, "user@example.com")

        view.requireViewById<View>(R.id.tv_resend).performClick()
        assertTrue(idleUntil { textsUnder(view).contains(sent) })

        backend.confirmEmail("user@example.com")
        view.requireViewById<View>(R.id.tv_send).performClick()
        assertTrue(idleUntil { mainFragment(activity) is MainFragment })
        // The dialog is removed once the main shell opens.
        assertFalse(dialog!!.isAdded)
    }

    /** The stand-in has no public switch for an unverified e-mail; its account field is set here. */
    private fun setEmailUnverified(login: String) {
        val account = StartTestSupport.account(backend, login)!!
        // getDeclaredField finds only fields declared on the account's own class, and isAccessible
        // opens the private field to the write.
        account.javaClass.getDeclaredField("emailValid").apply { isAccessible = true }.setBoolean(account, false)
    }

    // Logging out clears the session and restarts at the entry page.
    @Test
    fun logOutClearsTheSession() {
        val activity = loginWithPassword("user@example.com", "secret")
        assertTrue(idleUntil { mainFragment(activity) is MainFragment })
        assertNotNull(SpUtils.CACHE.getString("token"))
        try {
            // clearData can end in StartTestSupport.ExitCalled; catching it lets the assertions
            // below check what the call left behind.
            LoginModel.clearData(true)
        } catch (expected: StartTestSupport.ExitCalled) {
        }
        assertTrue(SpUtils.CACHE.getString("token").isNullOrEmpty())
        assertFalse(SpUtils.LASTING.getBoolean("sp_account_login_alive", true))
        // Logging out finishes the old activity, and the restart comes through a new MainActivity
        // intent.
        assertTrue(activity.isFinishing)
        val restart = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
    }
}
