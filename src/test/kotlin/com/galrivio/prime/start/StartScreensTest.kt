/*
 * Drives the start screens that need no backend under Robolectric: the first-start guide, the
 * login page and its register and forgot-password web pages, the push and expired-login dialogs, a
 * database upgrade from version 12 and a timed loading dialog. Each test starts from
 * StartTestSupport.resetState and ends with closeActivities. Activities are launched through
 * StartTestSupport.launch so that teardown can destroy them. Because results are posted to the
 * main looper, the tests wait with idleUntil before reading fragments, dialog texts or
 * SpUtils.LASTING flags.
 */
package com.galrivio.prime.start

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.room.Room
import com.galrivio.prime.R
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.BaseLiveDataBean
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.forgetpassword.ForgetPasswordWebActivity
import com.galrivio.prime.module.view.open.guide.GuidePageFragment
import com.galrivio.prime.module.view.open.login.LoginFragment
import com.galrivio.prime.module.view.register.RegisterActivity
import com.galrivio.prime.module.view.setting.WebActivity
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.start.StartTestSupport.mainFragment
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens of the start part that need no backend. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {

    /**
     * Runs before every launch: it clears the preferences, Constant and pending one-off events,
     * and pushes the exit guard that tearDown pops.
     */
    @Before
    fun setUp() = StartTestSupport.resetState()

    /**
     * Destroying every launched activity keeps a living screen from taking the next test's static
     * one-off events; it also restores the previous security manager.
     */
    @After
    fun tearDown() = StartTestSupport.closeActivities()

    /**
     * The first fragment is added to main_fl after setup returns, so the looper must run before
     * callers read it; the result of idleUntil is not checked here.
     */
    private fun startMain(): MainActivity {
        val activity = StartTestSupport.launch(MainActivity::class.java)
        idleUntil { mainFragment(activity) != null }
        return activity
    }

    /**
     * With "isintoguide" false the guide is skipped; the flag must be written before the launch,
     * and the cast throws if any fragment other than LoginFragment shows.
     */
    private fun startAtLogin(): Pair<MainActivity, LoginFragment> {
        SpUtils.LASTING.putBoolean("isintoguide", false)
        val activity = startMain()
        return activity to mainFragment(activity) as LoginFragment
    }

    // The first start shows the guide, its box and button on a phone's screen; its privacy link
    // opens the privacy page; with the terms ticked, its button opens the login page.
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun firstStartShowsGuideThenLogin() {
        // resetState left no "isintoguide" key, so this start counts as the first one.
        val activity = startMain()
        assertTrue(mainFragment(activity) is GuidePageFragment)

        val page = mainFragment(activity)!!.requireView()
        // The qualifiers give a 360x740dp xhdpi window; insideWindow needs the view shown,
        // non-empty and wholly inside the root view.
        assertTrue("the box lies outside the window", StartTestSupport.insideWindow(page.requireViewById(R.id.guide_page_four_checkbox)))
        assertTrue("the button lies outside the window", StartTestSupport.insideWindow(page.requireViewById(R.id.guide_page_four_into_home)))
        // A real down/up at the middle of the link words reaches the span under that point, not
        // just the TextView's own click.
        StartTestSupport.tapText(page.requireViewById(R.id.guide_page_four_service_info), ResourcesUtils.getString(R.string.privacy_policy))
        // startedIntent drains the application's started-activity queue for up to 5 s; null makes
        // the next assertion fail.
        val privacy = StartTestSupport.startedIntent(WebActivity::class.java)
        assertEquals(NetConstant.getPrivateAgreement(), privacy?.getStringExtra("url"))

        page.requireViewById<View>(R.id.guide_page_four_into_home).performClick()
        // Only runs the looper for about 300 ms, so any posted navigation would have happened
        // before the check below.
        idleUntil(300) { false }
        assertTrue("the button does nothing until the terms are ticked", mainFragment(activity) is GuidePageFragment)

        page.requireViewById<CheckBox>(R.id.guide_page_four_checkbox).isChecked = true
        page.requireViewById<View>(R.id.guide_page_four_into_home).performClick()
        // Navigation is posted, so the test waits for the LoginFragment instead of checking at
        // once.
        assertTrue(idleUntil { mainFragment(activity) is LoginFragment })
        // The default true makes an unwritten key fail; only the guide's own write of false
        // passes.
        assertFalse(SpUtils.LASTING.getBoolean("isintoguide", true))
    }

    // Without Google Play services MainActivity tells the user once that push is unavailable.
    @Test
    fun noGooglePlayServicesShowsThePushDialogOnce() {
        startAtLogin()
        val title = ResourcesUtils.getString(R.string.not_exits_google_service)
        // latestDialogTexts gathers every TextView text under the last dialog's decor view; the
        // title may appear after a few looper turns.
        assertTrue(idleUntil { latestDialogTexts().contains(title) })
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // textButton matches the whole text exactly and throws if the button is missing.
        textButton(dialog.window!!.decorView, ResourcesUtils.getString(R.string.I_KNOW)).performClick()
        // Dismissing writes false; the default true means a button that wrote nothing fails.
        assertFalse(SpUtils.LASTING.getBoolean("sp_no_push_service_show", true))
    }

    // An authentication failure reported by the network layer opens the "log in again" dialog.
    @Test
    fun authFailureShowsTheExpiredLoginDialog() {
        startAtLogin()
        // The event goes to a static one-off live data that the living MainActivity observes.
        SuperLiveDataManager.isAuthFailedLiveData.postOneOff(BaseLiveDataBean())
        val expired = ResourcesUtils.getString(R.string.user_information_expires)
        assertTrue(idleUntil { latestDialogTexts().contains(expired) })
        // The default false means only the app's own write of true passes.
        assertTrue(SpUtils.LASTING.getBoolean("sp_user_account_login_failed", false))
    }

    // "register" opens the registration web page; its result fills the login name.
    @Test
    fun registerOpensTheWebPageAndItsResultFillsTheLogin() {
        val (activity, login) = startAtLogin()
        login.requireView().requireViewById<View>(R.id.login_register).performClick()
        // Pops the intent that the activity started; if none was started, the component access
        // below throws.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, started.component!!.className)

        // Launching with the started intent gives RegisterActivity its extras; launch also
        // registers it for teardown.
        val register = StartTestSupport.launch(RegisterActivity::class.java, started)
        val web = register.requireViewById<android.webkit.WebView>(R.id.register_pwv)
        // A WebView that loaded nothing gives "", so the assertion fails and prints the URL as its
        // message.
        val loaded = shadowOf(web).lastLoadedUrl ?: ""
        assertTrue(loaded, loaded.contains("&loginhander=app"))

        // the page hands back the registered name (result code 0, as RegisterActivity sets it)
        shadowOf(activity).receiveResult(started, 0, Intent().putExtra("name", "new@example.com"))
        val name = login.requireView().requireViewById<EditText>(R.id.login_emali_name)
        // The result reaches the login field through the looper, so the test waits for the text.
        assertTrue(idleUntil { name.text.toString() == "new@example.com" })
    }

    // "forgot password" opens the password web page with the culture of the device.
    @Test
    fun forgotPasswordOpensTheWebPage() {
        val (activity, login) = startAtLogin()
        login.requireView().requireViewById<View>(R.id.login_forget_password).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ForgetPasswordWebActivity::class.java.name, started.component!!.className)
        // A missing "url" extra throws here, before the page is launched.
        val url = started.getStringExtra("url")!!
        assertTrue(url, url.contains("&culture="))

        val page: Activity = StartTestSupport.launch(ForgetPasswordWebActivity::class.java, started)
        // Gives the page's setup about 500 ms of looper runs before the WebView is read.
        idleUntil(500) { false }
        val web = page.requireViewById<android.webkit.WebView>(R.id.web_pwebview)
        assertNotNull(web)
        // The page must load exactly the URL that it was handed.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    // After an update, the account's database of version 12 keeps its messages and failed sends.
    @Test
    fun anUpdateKeepsTheMessagesOfAVersion12Database() {
        // One name serves as the account id in Constant.M_ID and as the database file built below.
        val name = "m-upgrade"
        Constant.M_ID = name
        val context = RuntimeEnvironment.getApplication()
        // Opening a writable database creates the file in today's schema; closing it frees the
        // file for the raw rewrite.
        Room.databaseBuilder(context, AppDatabase::class.java, name).build().apply { openHelper.writableDatabase; close() }
        // back to version 12: no is_delete yet, and a failed send has no img_uri
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, 0).use { db ->
            db.execSQL("DROP TABLE MessageListInfoTable")
            // The list table returns in its old form, with the three-column key.
            db.execSQL("CREATE TABLE `MessageListInfoTable` (`group_id` TEXT NOT NULL, `message_type` TEXT, `message_id` INTEGER NOT NULL, `is_at_message` INTEGER NOT NULL, `at_me_message_ids` TEXT, `text_read` TEXT, `voice_read` TEXT, `is_read` INTEGER NOT NULL, `direction` TEXT, `is_contact` INTEGER NOT NULL, `contact_number` TEXT NOT NULL, `country_code` TEXT, `time` TEXT, `messagebody` TEXT, `card_slot_id` INTEGER NOT NULL, `format_contact_number` TEXT NOT NULL, `loadingStatus` INTEGER NOT NULL, `at_member_ids` TEXT, `unread_message_count` INTEGER NOT NULL, `uptime` TEXT, `list_top_id` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `format_contact_number`, `card_slot_id`))")
            // 21 values, one for each column in order.
            db.execSQL("INSERT INTO MessageListInfoTable VALUES ('1', 'text', 7, 0, NULL, NULL, NULL, 1, 'in', 0, '5550100', '1', '1', NULL, 0, '15550100', 0, NULL, 0, '1', 0)")
            db.execSQL("DROP TABLE MessageDetailInfoTable")
            // The detail table's old form has 15 columns and a key of message_id alone.
            db.execSQL("CREATE TABLE `MessageDetailInfoTable` (`group_id` TEXT, `message_type` TEXT, `message_id` INTEGER NOT NULL, `text_read` TEXT, `voice_read` TEXT, `isRead` INTEGER, `direction` TEXT, `contact_number` TEXT NOT NULL, `country_code` TEXT, `time` TEXT, `messagebody` TEXT, `card_slot_id` INTEGER NOT NULL, `at_member_ids` TEXT, `loadingStatus` INTEGER NOT NULL, `localFrom` INTEGER NOT NULL, PRIMARY KEY(`message_id`))")
            db.execSQL("INSERT INTO MessageDetailInfoTable VALUES ('1', 'text', 7, NULL, NULL, 1, 'in', '5550100', '1', '1', NULL, 0, NULL, 0, 0)")
            db.execSQL("DROP TABLE MessageSendFailTable")
            // The failed-send table returns without img_uri, with 10 columns.
            db.execSQL("CREATE TABLE `MessageSendFailTable` (`utc_send_time` INTEGER NOT NULL, `utc_old_send_time` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `contact_number` TEXT NOT NULL, `country_code` TEXT, `content` TEXT NOT NULL, `loadingStatus` INTEGER NOT NULL, `at_member_ids` TEXT NOT NULL, `card_slot_id` INTEGER NOT NULL, `group_id` TEXT NOT NULL, PRIMARY KEY(`utc_send_time`))")
            db.execSQL("INSERT INTO MessageSendFailTable VALUES (1, 1, 8, '5550100', '1', 'hello', 0, '', 0, '1')")
            // Writing user_version as 12 makes the next open run the upgrade from 12 to the
            // current version.
            db.version = 12
        }
        // This first open through AppDatabase.instance runs the upgrade on the rewritten file.
        val db = AppDatabase.instance.openHelper.readableDatabase
        for (table in listOf("MessageListInfoTable", "MessageDetailInfoTable", "MessageSendFailTable")) {
            // Every table must still hold its single row; the table name in the message shows
            // which one lost it.
            db.query("SELECT count(*) FROM $table").use { it.moveToFirst(); assertEquals(table, 1, it.getInt(0)) }
        }
    }

    // A loading dialog closed by its timer, with no result callback set, closes without an error.
    @Test
    fun timedLoadingDialogClosesWithoutACallback() {
        val activity = startMain()
        val errors = ArrayList<Throwable>()
        // The saved handler is restored in finally, so later tests keep the usual handler even if
        // this one fails.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            LoadingDialog.showLoadingDialog(timeout = 50L, context = activity)
            // A missing dialog gives null, not false, so the wait goes on until a dialog exists
            // and has closed.
            assertTrue(idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == false })
            // Extra looper time lets any late timer callback run before the errors are checked.
            StartTestSupport.idle(200)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing with an empty list prints any caught errors when the test fails.
        assertEquals(emptyList<Throwable>(), errors)
    }

    /**
     * Exact, whole-text match on the first TextView found in layout order.
     */
    private fun textButton(root: View, text: String): View =
        viewWithText(root, text) ?: throw AssertionError("no view with text $text")
}
