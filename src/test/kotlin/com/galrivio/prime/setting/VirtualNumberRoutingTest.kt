/*
 * Checks under Robolectric that a tap on the CN virtual number in the settings tab opens the page
 * matching the verification status that BackendServer holds for that number, and that a member who
 * is not the owner gets AuthenticationWarnDialog instead. setUp starts a fresh backend for each
 * test, and tearDown closes the activities before stopping it. tapCnNumber runs the whole path
 * again for each case: it signs in, opens tab 3, waits for the number, empties the queue of
 * started intents and then clicks. Each case first sets the status with setCnNumberVerification,
 * which returns the number, and then reads the intent the tap started.
 */
package com.galrivio.prime.setting

import android.Manifest
import android.view.View
import android.widget.EditText
import com.galrivio.prime.R
import com.galrivio.prime.databinding.FragmentSettingBinding
import com.galrivio.prime.module.view.message.MessageGroupActivity
import com.galrivio.prime.module.view.setting.AccountAgainVerifyAddFileActivity
import com.galrivio.prime.module.view.setting.AccountAuthenticationPreActivity
import com.galrivio.prime.module.view.setting.SettingRootFragment
import com.galrivio.prime.module.view.setting.WebActivity
import com.galrivio.prime.module.view.setting.familyAccount.EmailInviteActivity
import com.galrivio.prime.setting.SettingsSupport.openSettings
import com.galrivio.prime.setting.SettingsSupport.signIn
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.fragment
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.StartTestSupport.startedIntent
import com.galrivio.prime.widget.dialog.AuthenticationWarnDialog
import com.galrivio.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on the CN virtual number opens the page that its verification status at the backend calls for. */
@RunWith(RobolectricTestRunner::class)
class VirtualNumberRoutingTest {

    private lateinit var backend: BackendServer
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val user = "user@example.com"

    @Before
    fun setUp() {
        backend = StartTestSupport.startBackend()
    }

    @After
    fun tearDown() {
        StartTestSupport.closeActivities()
        backend.stop()
    }

    /** From the app's start: signs in, opens tab 3 and taps the CN number once it shows. */
    private fun tapCnNumber(number: String, account: String = user, password: String = "secret", owner: Boolean = true): SettingRootFragment {
        // Closes what the previous case opened: a MainActivity still alive would take this
        // sign-in's events, and its main shell would then never open.
        StartTestSupport.closeActivities()
        val settings = openSettings(signIn(account, password))
        val binding = settings.binding as FragmentSettingBinding
        // Only the digits are compared, and by endsWith, so formatting or a prefix in the shown
        // number does not matter. showWelcomeMessage must also equal owner, so the wait ends only
        // when the owner state has loaded as well.
        assertTrue(idleUntil { binding.virtualCNPhoneNumber?.filter(Char::isDigit)?.endsWith(number) == true && binding.showWelcomeMessage == owner })
        // Empties Robolectric's queue of started activities, so startedIntent after the click
        // finds only what the tap opened.
        while (shadowOf(app).nextStartedActivity != null) Unit   // what the start opened
        settings.requireView().findViewById<View>(R.id.home_center_cn_phone_number)!!.performClick()
        StartTestSupport.idle(300)
        return settings
    }

    @Test
    fun cnNumberOpensThePageOfItsVerificationStatus() {
        // The status-0 branch leads to the intro only when both of these permissions are granted,
        // as the case below states.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)

        // 99: the in-app verification page of this number
        val number = backend.setCnNumberVerification(user, 99, "")
        tapCnNumber(number)
        val web = startedIntent(WebActivity::class.java)
        assertNotNull(web)
        // The number must appear as the Phone query value, followed by another parameter.
        assertTrue(web!!.getStringExtra("url")!!.contains("Phone=$number&"))

        // 3, 4, 5: the re-upload page, with the reason of the refusal
        backend.setCnNumberVerification(user, 5, "photo unclear")
        tapCnNumber(number)
        val again = startedIntent(AccountAgainVerifyAddFileActivity::class.java)
        assertNotNull(again)
        // The status and the refusal reason pass unchanged from the backend into the extras.
        assertEquals(5, again!!.getIntExtra("status", 0))
        assertEquals("photo unclear", again.getStringExtra("failure_reason_desc"))

        // 0, 1, 2, 101, 300: with location and camera granted, the verification intro for the number
        backend.setCnNumberVerification(user, 0, "")
        // The fragment is kept so that the same screen can be checked for its Verify prompt.
        val settings = tapCnNumber(number)
        // the number waits for its verification: its "Verify" prompt shows
        assertTrue(idleUntil { settings.requireView().findViewById<View>(R.id.tv_cn_go_to_verify)!!.isShown })
        val intro = startedIntent(AccountAuthenticationPreActivity::class.java)
        assertNotNull(intro)
        assertEquals(number, intro!!.getStringExtra("phone_number"))
        assertEquals("86", intro.getStringExtra("country_code"))

        // no verification record: nothing opens
        backend.setCnNumberVerification(user, null, "")
        tapCnNumber(number)
        // Waits a full second so that a late start would still be queued before the null check.
        StartTestSupport.idle(1_000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aMemberWhoIsNotTheOwnerIsWarnedAndLedToTheFamilyChat() {
        // Passing 0 for the family count creates the account without a family, so it can only join
        // through the invite below.
        backend.addAccount("second@example.com", "pw", 0)
        signIn()
        // Launched through SettingsSupport, so closeActivities in tapCnNumber destroys it before
        // the second sign-in.
        val invite = SettingsSupport.launch(EmailInviteActivity::class.java)
        invite.findViewById<EditText>(R.id.et_email)!!.setText("second@example.com")
        invite.findViewById<View>(R.id.tv_invite)!!.performClick()
        // Waits until the backend lists a family for the invitee, so the second account signs into
        // the owner's family.
        assertTrue(idleUntil { backend.familyIds("second@example.com").isNotEmpty() })

        // The status belongs to the owner's number, and the member sees it through the shared
        // family.
        val number = backend.setCnNumberVerification(user, 0, "")
        // With owner = false, the wait inside expects the welcome-message flag to be false.
        val settings = tapCnNumber(number, "second@example.com", "pw", owner = false)
        val dialog = fragment(settings.requireActivity(), AuthenticationWarnDialog::class.java)
        // Nothing may start the intro within the given wait, because the warning dialog stands in
        // its place.
        assertNull(startedIntent(AccountAuthenticationPreActivity::class.java, 1_000))
        dialog.requireView().findViewById<View>(R.id.cv_goto_family)!!.performClick()
        assertNotNull(startedIntent(MessageGroupActivity::class.java))
    }
}
