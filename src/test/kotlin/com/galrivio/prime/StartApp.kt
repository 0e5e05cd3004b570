package com.galrivio.prime

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.start.StartTestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the program under Robolectric (README: "Start the program"): the backend stand-in on this
 * machine, then the launcher MainActivity, and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = StartTestSupport.startBackend()
        try {
            val activity = StartTestSupport.launch(MainActivity::class.java)
            StartTestSupport.idle()
            println("Screen of ${activity.javaClass.simpleName}:")
            fun print(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
                if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
            }
            print(activity.window.decorView)
        } finally {
            StartTestSupport.closeActivities()
            backend.stop()
        }
    }
}
