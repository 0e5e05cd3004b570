package com.galrivio.prime.start

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import com.galrivio.imetis.IMetis
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.receiver.NotificationActivity
import com.galrivio.prime.module.receiver.NotificationBroadcastReceiver
import com.galrivio.prime.module.receiver.NotificationCallReceiver
import com.galrivio.prime.module.service.FCMPushService
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.message.MessageTestSupport
import com.galrivio.prime.module.view.message.adapter.MessageAdapter
import com.galrivio.prime.setting.SettingsSupport
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.stubs.backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Pushes, the token, notification taps, the legacy receivers, heart check, channels, location. */
@RunWith(RobolectricTestRunner::class)
class PushAndBackgroundTest {

    private lateinit var backend: BackendServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartTestSupport.resetState()
        backend = StartTestSupport.startBackend()
        SpUtils.LASTING.putBoolean("isintoguide", false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        HeartCheckArrearsUtil.stopHeartCheckArrears()
        StartTestSupport.closeActivities()
        backend.stop()
    }

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(FCMPushService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    private fun smsPush(groupId: String, text: String) = push(
        "businessType" to "1", "number" to "2025550143", "countryCode" to "1", "notificationId" to "n-1",
        "time" to System.currentTimeMillis().toString(),
        "expand" to """{"group_id":"$groupId","message_type":"1","message_id":7,"time":"${System.currentTimeMillis()}","direction":"1","contact_number":"2025550143","country_code":"1","messagebody":{"text":"$text"}}"""
    )

    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    // An SMS push while the app is in the background shows a message notification.
    @Test
    fun smsPushInTheBackgroundIsNotified() {
        StartTestSupport.signIn()
        StartTestSupport.closeActivities()
        smsPush(Constant.GROUP_ID.value!!, "hello from the push")
        assertTrue(idleUntil { notifications.isNotEmpty() })
        assertEquals("fcm_default_channel", notifications.last().channelId)
    }

    // Pushes are dropped while the account has no service.
    @Test
    fun pushWithoutServiceIsDropped() {
        SpUtils.CACHE.putBoolean("isopen_service", false)
        SpUtils.LASTING.putBoolean("sp_user_account_login_failed", false)
        smsPush("1", "ignored")
        idleUntil(500) { false }
        assertTrue(notifications.isEmpty())
    }

    // Push type 6: the server dropped the account from its only family; after the push the messages tab shows none.
    @Test
    fun losingTheLastFamilyClearsTheMessagesTab() {
        val group = StartTestSupport.group(backend)
        val groupId = MessageTestSupport.groupId(backend)
        backend.deliverSms(groupId, "1", "2025550150", "hello")
        val root = MessageTestSupport.messageRoot(StartTestSupport.signIn())
        fun rows() = (root.binding.rvMsg.adapter as MessageAdapter).data
        assertTrue(idleUntil { rows().isNotEmpty() && !root.binding.titleName.isNullOrEmpty() })
        synchronized(StartTestSupport.store(backend)) { (StartTestSupport.field(group, "members") as MutableMap<*, *>).clear() }
        push("businessType" to "6", "businessAction" to "2", "number" to "", "notificationId" to "n-6", "time" to "0", "expand" to """{"group_id":"$groupId"}""")
        assertTrue(idleUntil { root.binding.titleName.isNullOrEmpty() && rows().isEmpty() })
    }

    // Tapping a message notification of another family while in the background: once the family list
    // comes back (the return to the foreground asks for it), both tabs show that family's name and number.
    @Test
    fun notificationTapForAnotherFamilyKeepsThatFamily() {
        StartTestSupport.closeActivities()
        val ids = backend.addAccount("two@example.com", "pw", 2)
        val activity = SettingsSupport.signIn("two@example.com", "pw", chooseFirstFamily = true)
        val other = GroupConfigRepository.getFamilyInfoById(ids.first { it != Constant.GROUP_ID.value })!!
        StartTestSupport.inBackground {
            smsPush(other.groupId, "from the other family")
            assertTrue(idleUntil { notifications.isNotEmpty() })
            SpUtils.CACHE.putString("group_position", "")
            StartTestSupport.launch(NotificationActivity::class.java, shadowOf(notifications.last().contentIntent).savedIntent)
            assertTrue(idleUntil { !SpUtils.CACHE.getString("group_position").isNullOrEmpty() })   // the family list came back
        }
        val root = MessageTestSupport.messageRoot(activity)
        assertTrue(idleUntil { root.binding.titleName == other.groupName })
        assertEquals(other.groupId, Constant.GROUP_ID.value)
        assertEquals(other.did, SpUtils.CACHE.getString("family_number"))
    }

    // Push type 7: the rating push opens the rating dialog on the open screen.
    @Test
    fun ratingPushOpensTheRatingDialog() {
        StartTestSupport.signIn()
        push("businessType" to "7", "number" to "", "notificationId" to "n-7", "time" to "0")
        val title = ResourcesUtils.getString(R.string.evaluate_content)
        assertTrue(idleUntil { latestDialogTexts().contains(title) })
    }

    // A new FCM token is stored and registered with the backend.
    @Test
    fun newTokenIsStoredAndUploaded() {
        StartTestSupport.signIn()
        SpUtils.LASTING.putString("up_push_version", "")
        Robolectric.setupService(FCMPushService::class.java).onNewToken("token-123")
        assertEquals("token-123", SpUtils.LASTING.getString("firebase_push_token"))
        assertTrue(idleUntil { SpUtils.LASTING.getString("up_push_version") == DeviceUtil.versionName })
    }

    // Tapping a "family changed" notification opens the main page.
    @Test
    fun groupChangeNotificationTapOpensTheMainPage() {
        val tap = Intent(app, NotificationActivity::class.java).setAction(NotificationActivity.ACTION_GROUP_CHANGE)
        val trampoline = StartTestSupport.launch(NotificationActivity::class.java, tap)
        assertTrue(trampoline.isFinishing)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra(MainActivity.INTENT_ACTION_NEED_JUMP_MESSAGE, false))
    }

    // The legacy receivers still route a tap to the main page and a hang-up to the SIP layer.
    @Test
    fun legacyReceiversHandleTheirActions() {
        app.sendBroadcast(Intent(app, NotificationBroadcastReceiver::class.java).setAction(NotificationBroadcastReceiver.ACTION_GROUP_CHANGE))
        idleUntil(300) { false }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        app.sendBroadcast(Intent(app, NotificationCallReceiver::class.java).setAction(NotificationCallReceiver.RECEIVER_ACTION_HANGUP))
        idleUntil(1_500) { false }
        assertNull("a hang-up opens no page", shadowOf(app).nextStartedActivity)
    }

    // The heart check reads the blocked state of the account from the backend.
    @Test
    fun heartCheckStoresTheBlockedState() {
        StartTestSupport.signIn()
        // the heartbeat that sign-in started (MainFragment) stores "not blocked" first: wait for it before blocking
        assertTrue(idleUntil { !SpUtils.CACHE.getBoolean("is_block", true) })
        backend.setAccountBlocked("user@example.com", true)
        HeartCheckArrearsUtil.startHeartCheckArrears(0)
        assertTrue(idleUntil { SpUtils.CACHE.getBoolean("is_block", false) })
    }

    // MainActivity creates the three notification channels and clears the badge count.
    @Test
    fun mainActivityCreatesTheNotificationChannels() {
        SpUtils.CACHE.putInt("badge_count", 3)
        StartTestSupport.launch(MainActivity::class.java)
        idleUntil(300) { false }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (id in listOf("fcm_default_channel", "fcm_default_channel_phone", "fcm_default_channel_tips")) {
            assertNotNull(id, manager.getNotificationChannel(id))
        }
        assertTrue(idleUntil { SpUtils.CACHE.getInt("badge_count") == 0 })
    }

    // Tracking's battery updates paused and then stopped start again.
    @Test
    fun trackingStopsAfterAPauseAndStartsAgain() {
        IMetis.getInstance().pause(app)
        IMetis.getInstance().stop(app)
        IMetis.getInstance().start()
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40))
        assertTrue(idleUntil { IMetis.getInstance().battery == 40 })
    }

    // An account whose family records positions reports its fix from the message tab, again only in another
    // country; an account whose family does not reports nothing.
    @Test
    @Config(shadows = [CountryGeocoder::class])
    fun locationIsReportedToTheBackend() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
        val positions = StartTestSupport.field(StartTestSupport.group(backend), "positions") as List<*>
        StartTestSupport.signIn()
        StartTestSupport.idle(1_000)
        assertTrue(positions.isEmpty())
        StartTestSupport.closeActivities()
        StartTestSupport.resetState()
        SpUtils.LASTING.putBoolean("isintoguide", false)
        backend.setRecordPosition("user@example.com", true)
        val activity = StartTestSupport.signIn()
        val manager = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.simulateLocation(fix(40.7128, -74.0060))   // the fix the message tab asked for
        assertTrue(idleUntil { positions.size == 1 })
        assertEquals(listOf("40.7128", "-74.006", "United States"), (positions[0] as Map<*, *>).let { listOf(it["lat"], it["lng"], it["country"]) })
        manager.simulateLocation(fix(40.73, -73.99))
        MessageViewModel.reportLocation(activity)   // asked again: the same country is not sent
        StartTestSupport.idle(1_000)
        manager.simulateLocation(fix(45.50, -73.57))
        MessageViewModel.reportLocation(activity)
        assertTrue(idleUntil { positions.size == 2 })
        assertEquals("Canada", (positions[1] as Map<*, *>)["country"])
    }
}

/** The geocoder of the location test: a fix north of 45° is in Canada, others in the United States. */
@Implements(Geocoder::class)
class CountryGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.ENGLISH).apply { countryName = if (latitude >= 45) "Canada" else "United States" })
}
