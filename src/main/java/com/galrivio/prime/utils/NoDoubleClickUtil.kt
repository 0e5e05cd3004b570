/*
 * Throttles click handlers: clickWithTrigger stores a delay on the view and wraps the block so it
 * runs only when enough time has passed since the previous click, with both times kept as view
 * tags.
 */
package com.galrivio.prime.utils

import android.view.View
import com.galrivio.prime.R

/**
 * 防多次点击事件
 */
object NoDoubleClickUtil {

    /**
     * Every click, accepted or not, becomes the new last time, so steady tapping stays blocked;
     * with delay 500, clicks at 1000, 1300, 1700 and 2300 ms run the block at 1000 and 2300 only.
     */
    private fun <T : View> clickEnable (view: T): Boolean {
        val currentTimeMillis = System.currentTimeMillis ()
        val enable = currentTimeMillis - getTriggerLastTime (view) >= getTriggerDelay (view)
        setTriggerLastTime (view, currentTimeMillis)
        return enable
    }

    private fun <T : View> setTriggerDelay (view: T, delay: Long) {
        view.setTag (R.id.triggerDelayKey, delay)
    }

    private fun <T : View> getTriggerDelay (view: T): Long {
        return if (view.getTag (R.id.triggerDelayKey) != null) view.getTag (R.id.triggerDelayKey) as Long else -1
    }

    private fun <T : View> getTriggerLastTime (view: T): Long {
        return if (view.getTag (R.id.triggerLastTimeKey) != null) view.getTag (R.id.triggerLastTimeKey) as Long else 0
    }

    private fun <T : View> setTriggerLastTime (view: T, time: Long) {
        view.setTag (R.id.triggerLastTimeKey, time)
    }

    fun <T : View> T.clickWithTrigger(delay: Long = 500, block: (T) -> Unit) {
        setTriggerDelay (this, delay)
        setOnClickListener {
            if (clickEnable (this)) {
                block (this)
            }
        }
    }

}
