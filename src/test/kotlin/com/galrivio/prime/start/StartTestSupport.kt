package com.galrivio.prime.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrivio.prime.R
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.OneOffLiveData
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.SpUtils
import com.galrivio.stubs.backend.BackendServer
import java.security.Permission
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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

    /** Every base URL of the app (the ChangeBaseUrlInterceptor domains) goes to the stand-in. */
    fun useBackend(backend: BackendServer) {
        val url = backend.baseUrl()
        NetConstant.BASE_URL = url
        NetConstant.BASE_LOGIN_URL = url
        NetConstant.NHPAY_BASE_URL = url
        NetConstant.BASE_AVATAR_URL = url
        NetConstant.BASE_WEB_URL = url
    }

    fun mainFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_fl)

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
}

/** The texts of every TextView under view. */
fun textsUnder(view: android.view.View?): List<String> {
    val out = ArrayList<String>()
    fun walk(v: android.view.View?) {
        when (v) {
            is android.widget.TextView -> out.add(v.text.toString())
            is android.view.ViewGroup -> for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
    }
    walk(view)
    return out
}

/** The texts of the dialog that showed last, or an empty list. */
fun latestDialogTexts(): List<String> {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: return emptyList()
    return textsUnder(dialog.window?.decorView)
}
