package com.galrivio.prime.dial

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.module.view.dial.DialRootFragment
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.start.StartTestSupport.idleUntil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.stubs.backend.BackendServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ComponentController

/** The dial pad, touches and started activities for the dial, call and contact tests. */
object DialTestSupport {

    val app get() = RuntimeEnvironment.getApplication()

    fun start(): BackendServer {
        // the session singletons (preferences, Constant, one-off events) outlive one test: start signed out
        StartTestSupport.resetState()
        // the SIP engine and SipUtils are static too: each test starts with the engine not yet started
        com.solranex.LinphoneManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        com.galrivio.prime.utils.SipUtils.sipInitSuccess = false
        com.galrivio.prime.utils.SipUtils.sipRegisterSuccess = false
        com.galrivio.prime.utils.SipUtils.sipInitNetworkType = ""
        com.galrivio.prime.utils.SipUtils.domainStr = emptyList()
        val backend = StartTestSupport.startBackend()
        SpUtils.LASTING.putBoolean("isintoguide", false)
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS
        )
        // SystemClock.sleep takes no time under Robolectric, so SipUtils' one-second wait for the
        // registration would end at once; one io thread keeps its order: register, then wait.
        val io = Schedulers.from(Executors.newSingleThreadExecutor())
        RxJavaPlugins.setIoSchedulerHandler { io }
        return backend
    }

    private val controllers = ArrayList<ComponentController<*, *>>()

    /** Builds and starts an activity; stop() destroys it, so its observers of the app's shared LiveData go too. */
    fun <T : Activity> build(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers.add(it) }.setup().get()

    fun <T : Service> service(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildService(cls, intent).also { controllers.add(it) }.create().startCommand(0, 1).get()

    fun stop(backend: BackendServer) {
        // a call the test left running ends here, and the app's one-second timers of a call's end
        // (SIP unregister, audio focus) run in this test, not in the next test's call
        com.solranex.LinphoneManager.getLc()?.currentCall?.remoteHangUp()
        StartTestSupport.idle(1_200)
        StartTestSupport.closeActivities()
        for (c in controllers.reversed()) runCatching { c.destroy() }
        controllers.clear()
        RxJavaPlugins.reset()
        backend.stop()
    }

    /** Signs in and opens the dial pad (tab 2). */
    fun dialPad(): DialRootFragment =
        StartTestSupport.openTab(StartTestSupport.signIn(), R.id.main_fragment_keybord, DialRootFragment::class.java)

    /** Types the number on the key grid: 1-9 are keys 0-8, "+" key 9, "0" key 10. */
    fun type(dial: DialRootFragment, number: String) {
        val keys = dial.binding.phoneKeys
        assertTrue(idleUntil { row(keys, 11) != null })
        for (c in number) {
            val index = when (c) { '+' -> 9; '0' -> 10; else -> c - '1' }
            tap(row(keys, index)!!.findViewById<View>(R.id.item_phone_key_iv)!!)
        }
    }

    /** A finger down and up on the view. */
    fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** Builds the activity the app started last, as Android would. */
    fun <T : Activity> startedActivity(cls: Class<T>): T {
        var intent = shadowOf(app).nextStartedActivity
        while (intent != null && intent.component?.className != cls.name) intent = shadowOf(app).nextStartedActivity
        assertTrue("${cls.simpleName} was not started", intent != null)
        return build(cls, intent)
    }

    /** The row at position once the list has it; the list gets a layout pass if it has none yet. */
    fun row(rv: RecyclerView, position: Int): View? {
        if ((rv.adapter?.itemCount ?: 0) <= position) return null
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 2400)
        }
        return rv.findViewHolderForAdapterPosition(position)?.itemView
    }
}
