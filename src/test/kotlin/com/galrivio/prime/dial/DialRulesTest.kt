/*
 * Checks what the app does with the number when call is pressed, and with the call once it runs.
 * dialAndCall types on the pad, presses call and idles a fixed second. Each test then drains
 * Robolectric's queue of started intents until it reaches the one it expects, because other
 * activities or services may have been started first. A failed SIP registration and the floating
 * call window are driven the same way. setUp and tearDown share DialTestSupport's start and stop
 * with the call tests, which reset the static SIP state and hang up any call left running.
 */
package com.galrivio.prime.dial

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.dial.DialTestSupport.app
import com.galrivio.prime.dial.DialTestSupport.dialPad
import com.galrivio.prime.dial.DialTestSupport.startedActivity
import com.galrivio.prime.dial.DialTestSupport.type
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.dial.CountryCodeActivity
import com.galrivio.prime.module.view.dial.DialRootFragment
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.latestToastText
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.widget.dialog.ShowChooseCountryCodeDialog
import com.galrivio.stubs.backend.BackendServer
import com.solranex.LinphoneManager
import com.solranex.state.AJCallState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Asking for a country code, the floating call window and the rules a call rests on: emergency numbers, short numbers, the "00" prefix. */
@RunWith(RobolectricTestRunner::class)
class DialRulesTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = DialTestSupport.start()
    }

    @After
    fun tearDown() = DialTestSupport.stop(backend)

    /**
     * Idles the full second whatever happens, so a test can check both what was started and what
     * was not.
     */
    private fun dialAndCall(number: String, dial: DialRootFragment = dialPad()): DialRootFragment {
        type(dial, number)
        dial.binding.phoneCall.performClick()
        // The condition is always false, so idleUntil runs all 1 000 ms.
        idleUntil(1_000) { false }
        return dial
    }

    /**
     * Each call removes the intent it returns, so the draining loops never see one twice.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    // A number without a country code asks for one; the chosen code goes to the call screen.
    @Test
    fun numberWithoutCodeAsksForTheCountryCode() {
        // Eight digits with no '+' or '00' prefix make the app ask for a country code in a dialog
        // tagged 'code'.
        val dial = dialAndCall("20703130")
        val dialog = dial.parentFragmentManager.findFragmentByTag("code") as ShowChooseCountryCodeDialog
        // The dialog's rows are filled asynchronously; row() returns null until row 0 exists.
        assertTrue(idleUntil { DialTestSupport.row(dialog.binding.rvList, 0) != null })
        DialTestSupport.row(dialog.binding.rvList, 0)!!.performClick()
        var intent = nextStarted()
        while (intent != null && intent.component?.className != FcCallActivity::class.java.name) intent = nextStarted()
        assertEquals("20703130", intent!!.getStringExtra("phone_number"))
        // The '+' is removed before comparing, so either '+1' or '1' in the extra passes.
        assertEquals("1", intent.getStringExtra("country_code")!!.replace("+", ""))

        // the full list: a letter's header shows once, on its first country (China's stays hidden under Canada's "C")
        val list = DialTestSupport.build(CountryCodeActivity::class.java, Intent(app, CountryCodeActivity::class.java).putExtra("phone_number", "20703130"))
        // Waits for row 2 so that several rows are bound before the headers are read.
        assertTrue(idleUntil { list.findViewById<RecyclerView>(R.id.country_code_rv)?.let { DialTestSupport.row(it, 2) } != null })
        val rv = list.findViewById<RecyclerView>(R.id.country_code_rv)
        // row() lays the list out at 1080x2400; rows that get no holder in that space are dropped
        // by mapNotNull.
        val rows = (0 until rv.adapter!!.itemCount).mapNotNull { DialTestSupport.row(rv, it) }
        // first throws if no laid-out row has the name, so both countries must be on screen.
        fun header(name: String) = rows.first { it.findViewById<TextView>(R.id.tv_country_name).text.toString() == name }.findViewById<TextView>(R.id.title_text)
        assertTrue(header("Canada").isShown)
        assertFalse(header("China").isShown)
    }

    // 911 and 988 go to the system dialer, never through the SIP engine.
    @Test
    fun emergencyNumberGoesToTheSystemDialer() {
        // Handed to the system dialer; dialAndCall's wait lets the dial intent be started.
        dialAndCall("911")
        var intent = nextStarted()
        // Skips other started intents until the first ACTION_DIAL.
        while (intent != null && intent.action != Intent.ACTION_DIAL) intent = nextStarted()
        assertEquals("tel:911", intent!!.dataString)
        assertNull(LinphoneManager.getLc()?.currentCall)
    }

    // Fewer than three digits are refused with a toast.
    @Test
    fun tooShortNumberIsRefused() {
        // Two digits, one short of the three-digit minimum.
        dialAndCall("12")
        assertEquals(app.getString(R.string.call_number_length_abnormal), latestToastText())
        var intent = nextStarted()
        while (intent != null && intent.component?.className != FcCallActivity::class.java.name) intent = nextStarted()
        // The queue was drained without reaching the call screen, so it was never started.
        assertNull(intent)
    }

    // A leading "00" is the international prefix: "0044..." is called as +44.
    @Test
    fun leadingDoubleZeroIsTheInternationalPrefix() {
        dialAndCall("00442070313000")
        val screen = startedActivity(FcCallActivity::class.java)
        assertEquals("44", screen.intent.getStringExtra("country_code"))
        assertEquals("2070313000", screen.intent.getStringExtra("phone_number"))
        // The engine dials '011' in place of '00': '00442070313000' goes out as '011442070313000'.
        assertTrue(idleUntil { LinphoneManager.getLc()?.currentCall?.remoteAddress?.username == "011442070313000" })
        // Ends the call from the engine's side; the screen must close on that alone.
        LinphoneManager.getLc()!!.terminateAllCalls()
        assertTrue(idleUntil { screen.isFinishing })
    }

    // The call goes to the floating window, which shows the running call and closes at its end.
    @Test
    fun floatingWindowFollowsTheCall() {
        // With overlay drawing allowed, the app can show the floating window without asking first.
        ShadowSettings.setCanDrawOverlays(true)
        dialAndCall("+16502530000")
        val screen = startedActivity(FcCallActivity::class.java)
        assertTrue(idleUntil { LinphoneManager.getLc()?.currentCall?.state == Call.State.OutgoingRinging })
        LinphoneManager.getLc()!!.currentCall!!.remoteAnswer()
        assertTrue(idleUntil { SipUtils.callState == AJCallState.AjCallState_StreamsRunning })
        // iv_scale_in moves the running call into the floating window.
        screen.findViewById<View>(R.id.iv_scale_in)!!.performClick()
        var started = shadowOf(app).nextStartedService
        // Skips services started without showFloatingView; if none carries it, the null intent
        // fails the test.
        while (!started.getBooleanExtra("showFloatingView", false)) started = shadowOf(app).nextStartedService
        assertEquals(FloatingViewService::class.java.name, started.component!!.className)
        // Runs the service by hand, since started services are only recorded.
        DialTestSupport.service(FloatingViewService::class.java, started)
        assertTrue(FloatingViewService.isFloating)
        assertTrue(screen.isFinishing)
        // The far end hangs up, and isFloating must go back to false.
        LinphoneManager.getLc()!!.currentCall!!.remoteHangUp()
        assertTrue(idleUntil { !FloatingViewService.isFloating })
    }

    // When the SIP server refuses the account, the call screen says the call failed and closes.
    @Test
    fun callFailsWhenTheSipAccountIsRefused() {
        val dial = dialPad()
        // Set after dialPad has signed in, so the call uses this empty password and the server
        // refuses the account.
        SpUtils.CACHE.putString("sip_password", "")
        dialAndCall("+16502530000", dial)
        val screen = startedActivity(FcCallActivity::class.java)
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(app.getString(R.string.call_failure), latestToastText())
        // The failed registration leaves no call in the engine.
        assertNull(LinphoneManager.getLc()?.currentCall)
    }
}
