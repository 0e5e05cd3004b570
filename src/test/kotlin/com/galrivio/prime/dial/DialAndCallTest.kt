/*
 * Drives outgoing calls under Robolectric. Each test signs in, taps digits on the dial pad and
 * presses call, then plays the far end itself on the current SIP call with remoteAnswer and
 * remoteHangUp, waiting with idleUntil for the app to follow. The private call helper is the
 * shared path: it finds the started FcCallActivity, builds it from its intent, waits for
 * OutgoingRinging and checks that the one registered identity is the cached account. setUp and
 * tearDown wrap every test in DialTestSupport start and stop, which reset the static SIP state and
 * end any call left running.
 */
package com.galrivio.prime.dial

import android.Manifest
import android.app.NotificationManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.Audio.Media
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.dial.DialTestSupport.app
import com.galrivio.prime.dial.DialTestSupport.dialPad
import com.galrivio.prime.dial.DialTestSupport.startedActivity
import com.galrivio.prime.dial.DialTestSupport.type
import com.galrivio.prime.module.service.CallManagerService
import com.galrivio.prime.module.view.dial.CallingNumberFragment
import com.galrivio.prime.module.view.dial.DialRootFragment
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.TransparentActivity
import com.galrivio.prime.module.view.dial.NumberConfirmationActivity
import com.galrivio.prime.module.view.dial.viewModel.CallingNumberViewModel
import com.galrivio.prime.module.view.setting.AudioRecordActivity
import com.galrivio.prime.start.CountryGeocoder
import com.galrivio.prime.start.QueryOnlyProvider
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.latestDialogTexts
import com.galrivio.prime.start.latestToastText
import com.galrivio.prime.start.textsUnder
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.stubs.backend.BackendServer
import com.solranex.LinphoneManager
import com.solranex.state.AJCallState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The dial pad on tab 2, the outgoing call screen and the SIP engine. */
@RunWith(RobolectricTestRunner::class)
class DialAndCallTest {

    /**
     * Kept only so tearDown can stop the server that setUp started.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // start() also clears the engine singleton and the SipUtils flags, grants audio, phone,
        // Bluetooth and notification permissions, and puts Rx io work on one thread so registering
        // and then waiting keep their order.
        backend = DialTestSupport.start()
    }

    /**
     * stop() hangs up a running call and idles 1.2 s so end-of-call timers finish inside this
     * test, then destroys the built activities and services before the server stops.
     */
    @After
    fun tearDown() = DialTestSupport.stop(backend)

    /** Dials from the pad and returns the call screen, with the call ringing at the far end. */
    private fun call(dial: DialRootFragment, number: String): FcCallActivity {
        type(dial, number)
        dial.binding.phoneCall.performClick()
        // Starting the call screen is asynchronous, so this waits until some activity has been
        // recorded as started.
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        // Skips other started intents and builds the call screen from its own intent, so its
        // lifecycle runs and stop() destroys it.
        val screen = startedActivity(FcCallActivity::class.java)
        assertTrue(idleUntil { LinphoneManager.getLc()?.currentCall?.state == Call.State.OutgoingRinging })
        // the SIP account handed out by the backend is the one registered
        val account = LinphoneManager.getLc()!!.proxyConfigList.single().identityAddress
        assertEquals(SpUtils.CACHE.getString("sip_username"), account.username)
        // Compared by prefix: the cached url only has to begin with the registered domain.
        assertTrue(SpUtils.CACHE.getString("sip_url")!!.startsWith(account.domain))
        return screen
    }

    /**
     * The call controls live in the fragment in fl_container; the cast fails if another fragment
     * is there.
     */
    private fun callScreen(screen: FcCallActivity) =
        screen.supportFragmentManager.findFragmentById(R.id.fl_container) as CallingNumberFragment

    // Two numbers dialled; the first is answered, timed, notified and hung up here,
    // the second is hung up by the far end. Each screen closes and the SIP account is released.
    @Test
    fun twoNumbersAreDialledAndEachCallEnds() {
        // One pad serves both calls, so the second call also shows the pad still works after the
        // first screen closed.
        val dial = dialPad()

        // The typed '+1' prefix is split off: the extras carry country code '1' and number
        // '6502530000'.
        val first = call(dial, "+16502530000")
        assertEquals("6502530000", first.intent.getStringExtra("phone_number"))
        assertEquals("1", first.intent.getStringExtra("country_code"))
        // Robolectric records started services without running them, so CallManagerService is
        // built by hand; it posts the notification waited for below.
        DialTestSupport.service(CallManagerService::class.java)
        LinphoneManager.getLc()!!.currentCall!!.remoteAnswer()
        assertTrue(idleUntil { SipUtils.callState == AJCallState.AjCallState_StreamsRunning })
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(idleUntil { notifications.getNotification(CallManagerService.CALL_NOTIFICATION_ID) != null })
        // The first call is ended from the app's own hang-up button.
        callScreen(first).requireView().findViewById<View>(R.id.fc_call_hang_up_iv)!!.performClick()
        assertTrue(idleUntil { first.isFinishing })
        // After a local hang-up no call and no proxy config remain, so the second call has to
        // register afresh.
        assertEquals(0, LinphoneManager.getLc()!!.callsNb)
        assertEquals(0, LinphoneManager.getLc()!!.proxyConfigList.size)
        assertTrue(idleUntil { notifications.getNotification(CallManagerService.CALL_NOTIFICATION_ID) == null })

        // '+442070313000' gives country code '44'; call() checks again that exactly one account is
        // registered.
        val second = call(dial, "+442070313000")
        assertEquals("44", second.intent.getStringExtra("country_code"))
        val remote = LinphoneManager.getLc()!!.currentCall!!
        remote.remoteAnswer()
        assertTrue(idleUntil { SipUtils.callState == AJCallState.AjCallState_StreamsRunning })
        // This time the far end hangs up, and the screen must close on the engine's event alone.
        remote.remoteHangUp()
        assertTrue(idleUntil { second.isFinishing })
        // Released is the last state recorded, and by then the registration flag has been cleared.
        assertEquals(AJCallState.AjCallState_Released, SipUtils.callState)
        assertFalse(SipUtils.sipRegisterSuccess)
    }

    // "Rec" during a call, in the United States, terms accepted, then "Rec" again: about 2 s are saved and listed in
    // Settings -> Call recording with their length (the test phone's MediaStore is a stand-in keeping what is inserted).
    @Test
    @Config(shadows = [CountryGeocoder::class])
    fun recordedCallIsListedInCallRecording() {
        // Values the app inserts into MediaStore, in insert order; the provider below reads them
        // back for the recording list.
        val rows = ArrayList<ContentValues>()
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : QueryOnlyProvider() {
            // The returned id is the row's 1-based position: the first insert gets uri/1.
            override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, rows.size + 1L).also { rows.add(values!!) }
            // Each open gives a new empty temp .wav opened write-only for the recorder to write
            // into.
            override fun openFile(uri: Uri, mode: String) =
                ParcelFileDescriptor.open(File.createTempFile("media", ".wav"), ParcelFileDescriptor.MODE_WRITE_ONLY)
            // Projection, selection and sort are ignored: every inserted row comes back with the
            // four columns the list reads, and RELATIVE_PATH gets a trailing '/'.
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(arrayOf(Media._ID, Media.DISPLAY_NAME, Media.RELATIVE_PATH, Media.DURATION)).apply {
                    rows.forEachIndexed { i, v -> addRow(arrayOf(i + 1L, v[Media.DISPLAY_NAME], "${v[Media.RELATIVE_PATH]}/", v[Media.DURATION])) }
                }
        }.apply { attachInfo(app, ProviderInfo().apply { authority = MediaStore.AUTHORITY }) })
        // Granted before the call so the fix simulated after Rec can be read; 37.42, -122.08 lies
        // in the United States.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = call(dialPad(), "+16502530000")
        LinphoneManager.getLc()!!.currentCall!!.remoteAnswer()
        assertTrue(idleUntil { SipUtils.callState == AJCallState.AjCallState_StreamsRunning })
        // The same button is clicked twice: once to start recording, once to stop it.
        val record = callScreen(screen).requireView().findViewById<View>(R.id.iv_call_record)!!
        record.performClick()
        shadowOf(screen.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.42; longitude = -122.08 })
        assertTrue(idleUntil { latestDialogTexts().contains(app.getString(R.string.recording_term_continue)) })
        // tv_click_top accepts the recording terms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_click_top).performClick()
        // Two seconds of test time recorded; the list later shows this as 2".
        StartTestSupport.idle(2_000)
        record.performClick()
        // the player that reads the file's length waits on the test clock: it moves on as the test waits
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); CallingNumberViewModel.saveRecordTask?.isCompleted == true })
        assertEquals(app.getString(R.string.call_recording_end), latestToastText())
        // A new AudioRecordActivity queries the provider above; the single recording is row 0.
        val list = DialTestSupport.build(AudioRecordActivity::class.java).findViewById<RecyclerView>(R.id.rv_record_list)!!
        assertTrue(textsUnder(DialTestSupport.row(list, 0)).contains("2\""))
    }

    // A call with nothing on the board dials nothing; the last dialled number is put back.
    @Test
    fun callWithNoNumberIsRefused() {
        val dial = dialPad()
        // The last dialled number, which the pad puts back when call is pressed with the board
        // empty.
        SpUtils.CACHE.putString("cache_number", "+16502530000")
        dial.binding.phoneCall.performClick()
        // The condition never holds, so this idles the full 500 ms and lets any screen start
        // happen first.
        idleUntil(500) { false }
        // Only the next started activity is checked, and it counts only if it is FcCallActivity.
        assertNull(shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == FcCallActivity::class.java.name })
        // Spaces, parentheses and dashes are stripped before comparing: a shown '+1 (650)
        // 253-0000' equals '+16502530000'.
        assertEquals("+16502530000", dial.binding.number?.replace(Regex("[ ()-]"), ""))
        assertNull(LinphoneManager.getLc()?.currentCall)
    }

    // TransparentActivity checks the SIP engine (registers the account) and closes.
    @Test
    fun transparentActivityRegistersAndCloses() {
        // Signing in supplies the account the engine registers.
        StartTestSupport.signIn()
        val activity = DialTestSupport.build(TransparentActivity::class.java)
        // The activity has already finished during setup, before any idling.
        assertTrue(activity.isFinishing)
        // Registration completes after the activity has closed.
        assertTrue(idleUntil { SipUtils.sipRegisterSuccess })
        // Releases the account so this test leaves no registration behind.
        SipUtils.unRegisterSip()
    }

    // NumberConfirmationActivity builds and shows its (empty) page.
    @Test
    fun numberConfirmationActivityStarts() {
        StartTestSupport.signIn()
        val activity = DialTestSupport.build(NumberConfirmationActivity::class.java)
        assertNotNull(activity.window.decorView)
        // Unlike TransparentActivity, this page stays open after setup.
        assertFalse(activity.isFinishing)
    }
}
