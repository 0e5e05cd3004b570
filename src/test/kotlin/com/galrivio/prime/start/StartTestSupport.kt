package com.galrivio.prime.start

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrivio.prime.R
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.OneOffLiveData
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.main.MainFragment
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.SpUtils
import com.galrivio.stubs.backend.BackendServer
import java.security.Permission
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Helpers of the start-part tests: wait on the main looper, point the app at the backend stand-in,
 * and keep the code's own process exit (SkipUtil.skipMainActivity) from ending the test JVM.
 */
object StartTestSupport {

    /** Runs the main looper until cond holds (background requests post their results to it). */
    fun idleUntil(timeoutMs: Long = 15_000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return cond()
    }

    fun idle(ms: Long = 300) {
        idleUntil(ms) { false }
    }

    /** Starts the backend stand-in with the test account and points the app at it. */
    fun startBackend(): BackendServer = BackendServer.start(0, "user@example.com", "secret").also { useBackend(it) }

    fun useBackend(backend: BackendServer) = useBaseUrl(backend.baseUrl())

    /** Every base URL of the app (the ChangeBaseUrlInterceptor domains) goes to url. */
    fun useBaseUrl(url: String) {
        NetConstant.BASE_URL = url
        NetConstant.BASE_LOGIN_URL = url
        NetConstant.NHPAY_BASE_URL = url
        NetConstant.BASE_AVATAR_URL = url
        NetConstant.BASE_WEB_URL = url
    }

    fun mainFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_fl)

    /** Types account and password on the login page that activity shows, and taps "log in". */
    fun submitLogin(activity: FragmentActivity, account: String = "user@example.com", password: String = "secret") {
        val page = mainFragment(activity)!!.requireView()
        page.requireViewById<EditText>(R.id.login_emali_name).setText(account)
        page.requireViewById<EditText>(R.id.login_email_password).setText(password)
        page.requireViewById<View>(R.id.login_cl).performClick()
    }

    /** Starts the app, logs in through the login page and returns the main shell. */
    fun signIn(): MainActivity {
        val activity = launch(MainActivity::class.java)
        idleUntil { mainFragment(activity) != null }
        submitLogin(activity)
        assertTrue(idleUntil { mainFragment(activity) is MainFragment })
        return activity
    }

    /** Taps a tab of the main shell and returns its fragment of cls once it shows. */
    fun <T : Fragment> openTab(activity: FragmentActivity, tabId: Int, cls: Class<T>): T {
        assertTrue("the main shell did not open", idleUntil { mainFragment(activity) is MainFragment })
        val main = mainFragment(activity) as MainFragment
        main.requireView().findViewById<View>(tabId)!!.performClick()
        var shown: T? = null
        assertTrue(idleUntil {
            shown = main.childFragmentManager.fragments.filterIsInstance(cls).firstOrNull { !it.isHidden && it.view != null }
            shown != null
        })
        return shown!!
    }

    /**
     * The app keeps its session in singletons that outlive one test's Application (the SpUtils
     * preferences, Constant, the one-off events): start each test signed out with nothing pending.
     */
    fun resetState() {
        guardExit()
        // -Dstart.log=true prints the app's log while debugging a test
        if (System.getProperty("start.log") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out
            com.galrivio.prime.utils.LogTools.isLog = true
        }
        SpUtils.CACHE.clear()
        SpUtils.LASTING.clear()
        Constant.M_ID = ""
        Constant.GROUP_ID.value = ""
        for (field in SuperLiveDataManager::class.java.declaredFields) {
            field.isAccessible = true
            (field.get(SuperLiveDataManager) as? OneOffLiveData<*>)?.value?.get()
        }
    }

    /** The activity stack of AppManager is static: empty it so the next test's MainActivity may start. */
    private val controllers = ArrayList<ActivityController<*>>()

    /** Creates, starts and resumes an activity the way the system would; closeActivities destroys it. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        controllers.add(controller)
        return controller.setup().get()
    }

    /** Runs block with the test's activities stopped (the app in the background), then brings them back to the front. */
    fun inBackground(block: () -> Unit) {
        val shown = controllers.toList()
        shown.forEach { it.pause().stop() }
        block()
        shown.forEach { it.restart().resume() }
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
        return launch(cls, intent!!).also { idle(300) }
    }

    /** The fragment of cls that activity shows, at any depth, once it is there. */
    fun <T> fragment(activity: FragmentActivity, cls: Class<T>): T {
        var f: T? = null
        assertTrue(idleUntil {
            fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
                fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            f = all(activity.supportFragmentManager).filterIsInstance(cls).firstOrNull()
            f != null
        })
        return f!!
    }

    /**
     * Destroys the activities of the test: a finished but living activity would keep observing the
     * app's static one-off events and take them from the next test's screens.
     */
    fun closeActivities() {
        AppManager.appManager.finishAllActivity()
        for (controller in controllers.reversed()) {
            runCatching { controller.pause().stop().destroy() }
        }
        controllers.clear()
        shadowOf(Looper.getMainLooper()).idle()
        releaseExit()
    }

    class ExitCalled(val status: Int) : SecurityException("exit($status)")

    private val previousManagers = ArrayList<SecurityManager?>()

    /**
     * While a test runs, System.exit (SkipUtil.skipMainActivity on log-out, CrashHandler on a crash)
     * throws ExitCalled in the calling thread instead of ending the test JVM.
     */
    @Suppress("DEPRECATION", "removal")
    fun guardExit() {
        previousManagers.add(System.getSecurityManager())
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                throw ExitCalled(status)
            }
        })
    }

    /** Runs block; a System.exit inside it throws ExitCalled instead of ending the JVM. */
    fun <T> trapExit(block: () -> T): T {
        guardExit()
        try {
            return block()
        } finally {
            releaseExit()
        }
    }

    @Suppress("DEPRECATION", "removal")
    fun releaseExit() {
        if (previousManagers.isNotEmpty()) System.setSecurityManager(previousManagers.removeAt(previousManagers.size - 1))
    }

    // ------------------------------------------------ a finger on the screen

    /**
     * A finger tap (down, then up) at the centre of view, dispatched to its window's root view as
     * the system would: whatever view lies under that point gets it.
     */
    fun tap(view: View) {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        tapAt(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A finger tap on the words text inside textView (a link, for example). */
    fun tapText(textView: TextView, text: String) {
        val start = textView.text.indexOf(text)
        assertTrue("'$text' is not in '${textView.text}'", start >= 0)
        val layout = textView.layout
        val offset = start + text.length / 2
        val line = layout.getLineForOffset(offset)
        val at = IntArray(2)
        textView.getLocationInWindow(at)
        val x = at[0] + textView.totalPaddingLeft + layout.getPrimaryHorizontal(offset) - textView.scrollX
        val y = at[1] + textView.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f - textView.scrollY
        tapAt(textView.rootView, x, y)
    }

    fun tapAt(root: View, x: Float, y: Float) {
        val down = android.os.SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            val event = MotionEvent.obtain(down, time, action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether view shows and lies wholly inside its window (the window of a phone: see @Config qualifiers). */
    fun insideWindow(view: View): Boolean {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val root = view.rootView
        return view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= root.width && at[1] + view.height <= root.height
    }

    // ------------------------------------------------ the stand-in's state (it has no public getters for these)

    fun field(o: Any, name: String): Any? {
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

    fun store(backend: BackendServer): Any = field(backend, "store")!!

    /** The account's first family in the stand-in. */
    fun group(backend: BackendServer, account: String = "user@example.com"): Any {
        val id = backend.familyIds(account)[0]
        return (field(store(backend), "groups") as Map<*, *>)[id]!!
    }

    /** The stand-in's account of login, or null. */
    fun account(backend: BackendServer, login: String): Any? = store(backend).let {
        it.javaClass.getDeclaredMethod("accountByLogin", String::class.java).apply { isAccessible = true }.invoke(it, login)
    }
}

/** A test ContentProvider that only answers queries: it holds nothing to write, and no types. */
abstract class QueryOnlyProvider : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Every view of cls under view (view itself included), in layout order. */
fun <T : View> viewsUnder(view: View?, cls: Class<T>): List<T> {
    val out = ArrayList<T>()
    fun walk(v: View?) {
        if (cls.isInstance(v)) out.add(cls.cast(v))
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

/** The first TextView under root that shows text, or null. */
fun viewWithText(root: View, text: String): TextView? =
    viewsUnder(root, TextView::class.java).firstOrNull { it.text.toString() == text }

/** The text of the app's last toast (the first text of its own view, else its plain text), or null. */
fun latestToastText(): String? =
    ShadowToast.getLatestToast()?.view?.let { textsUnder(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast()

/** The texts of every TextView under view. */
fun textsUnder(view: View?): List<String> = viewsUnder(view, TextView::class.java).map { it.text.toString() }

/** The texts of the dialog that showed last, or an empty list. */
fun latestDialogTexts(): List<String> {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: return emptyList()
    return textsUnder(dialog.window?.decorView)
}
