package com.galrivio.prime

import android.os.Looper
import com.galrivio.prime.module.view.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the program under Robolectric (README: "Start"): the backend stand-in on this machine,
 * then the launcher MainActivity, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = TestBackend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("Screen of ${activity.javaClass.simpleName}:")
            TestBackend.screenTexts(activity).forEach { println("  $it") }
        } finally {
            backend.stop()
        }
    }
}
