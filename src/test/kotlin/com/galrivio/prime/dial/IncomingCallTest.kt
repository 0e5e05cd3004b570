package com.galrivio.prime.dial

import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.dial.DialTestSupport.app
import com.galrivio.prime.dial.DialTestSupport.startedActivity
import com.galrivio.prime.module.service.FCMPushService
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.FcCallInComingActivity
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.SipUtils
import com.galrivio.stubs.backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.solranex.LinphoneManager
import com.solranex.state.AJCallState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A call push opens the incoming call screen, the SIP engine registers, the call rings. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = DialTestSupport.start()
    }

    @After
    fun tearDown() = DialTestSupport.stop(backend)

    /** The call push, then the SIP INVITE from the far end once the account is registered. */
    private fun ringing(): FcCallInComingActivity {
        StartTestSupport.signIn()
        Robolectric.setupService(FCMPushService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
                "businessType" to "5", "number" to "6502530000", "countryCode" to "1", "notificationId" to "n-5",
                "time" to System.currentTimeMillis().toString(), "expand" to """{"group_id":"${Constant.GROUP_ID.value}"}"""
            )).build()
        )
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val screen = startedActivity(FcCallInComingActivity::class.java)
        assertTrue(idleUntil { SipUtils.sipRegisterSuccess })
        LinphoneManager.getLc()!!.receiveIncomingCall("16502530000")
        assertTrue(idleUntil { SipUtils.callState == AJCallState.AjCallState_IncomingReceived })
        // The ringing call also shows its notification, titled as a call, whose tap goes to NotificationActivity
        val shade = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(idleUntil { shade.getNotification(NotificationUtil.channelPhoneId) != null })
        val notification = shade.getNotification(NotificationUtil.channelPhoneId)
        assertEquals("You have an incoming call", notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("notification_call_clicked", tap.action)
        return screen
    }

    private fun tap(screen: FcCallInComingActivity, id: Int) =
        screen.supportFragmentManager.findFragmentById(R.id.fl_container)!!.requireView().findViewById<View>(id)!!.performClick()

    // Answering connects the call and moves it to the call screen, where the far end hangs up.
    @Test
    fun incomingCallIsAnswered() {
        val screen = ringing()
        tap(screen, R.id.fc_call_ic_answer)
        assertTrue(idleUntil { SipUtils.callState == AJCallState.AjCallState_StreamsRunning })
        val call = startedActivity(FcCallActivity::class.java)
        assertEquals("call_from_incoming_call", call.intent.getStringExtra("from"))
        LinphoneManager.getLc()!!.currentCall!!.remoteHangUp()
        assertTrue(idleUntil { call.isFinishing })
        assertEquals(0, LinphoneManager.getLc()!!.callsNb)
    }

    // Refusing ends the ringing call, releases the SIP account and closes the screen.
    @Test
    fun incomingCallIsRefused() {
        val screen = ringing()
        tap(screen, R.id.fc_call_ic_hang_up)
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(0, LinphoneManager.getLc()!!.callsNb)
        assertFalse(SipUtils.sipRegisterSuccess)
        assertEquals(0, LinphoneManager.getLc()!!.proxyConfigList.size)
        // ring_off is not checked: upCallState resets it to 0 on the io thread for every call state,
        // the End and Released of this refusal too, so the 1 written here lasts only until then.
    }
}
