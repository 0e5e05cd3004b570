/*
 * getInstance returns one eagerly built instance; init records the application context, the debug
 * switch, the activity to relaunch and the previously installed handler, and uncaughtException
 * reads those fields, so init must run before a crash for the relaunch path to be taken.
 */
package com.galrivio.prime.base

import android.content.Context
import android.content.Intent
import android.os.Process
import com.galrivio.prime.utils.LogTools
import kotlin.system.exitProcess

/**
 * Catches an uncaught exception: logs it, then (not debug) restarts the app at restartActivity, or
 * (debug) hands it to the default handler.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var context: Context? = null
    private var isDebug = false
    private var restartActivity: Class<*>? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context, isDebug: Boolean, restartActivity: Class<*>) {
        // Keeps the application context rather than the caller's, so the handler holds nothing
        // tied to a single screen.
        this.context = context.applicationContext
        this.isDebug = isDebug
        this.restartActivity = restartActivity
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        LogTools.e("应用崩溃", thread.name, throwable.stackTraceToString())
        val ctx = context
        val activity = restartActivity
        if (isDebug || ctx == null || activity == null) {
            defaultHandler?.uncaughtException(thread, throwable)
            return
        }
        val intent = Intent(ctx, activity)
        // NEW_TASK is needed because ctx is the application context, not an activity; CLEAR_TASK
        // drops the crashed app's old back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ctx.startActivity(intent)
        Process.killProcess(Process.myPid())
        exitProcess(1)
    }

    companion object {
        private val instance = CrashHandler()

        @JvmStatic
        fun getInstance(): CrashHandler = instance
    }
}
