/*
 * Helpers that act on the running app through system services: collapsing the status bar, checking
 * whether the app's process is in the foreground, and bringing its task to the front. The methods
 * keep no state and query ActivityManager again on each call.
 */
package com.galrivio.prime.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context

/**
 * 应用相关的工具类
 */
object AppUtil {
    /**
     * 触发折叠状态栏
     */
    @SuppressLint("WrongConstant")
    fun collapseStatusBar(context: Context) {
        LogTools.w("触发折叠状态栏")
        try {
            // A null status bar service means there is nothing to collapse, so the method returns
            // quietly.
            val statusBarService = context.getSystemService("statusbar")
                ?: return
            // collapsePanels is looked up by name through reflection; any failure here, such as a
            // missing class or method or a denied call, is caught and printed rather than thrown.
            val statusBarManager = Class.forName("android.app.StatusBarManager")
            val collapse = statusBarManager.getMethod("collapsePanels")
            collapse.isAccessible = true
            collapse.invoke(statusBarService)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 判断应用是否在后台
     * @param context  上下文
     * @return 当前应用进程不在前台时返回 true
     */
    fun isBackground(context: Context): Boolean {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val procInfos = am.runningAppProcesses
            // Only the process whose name equals the package name is checked, so a process renamed
            // in the manifest will not match.
            for (appProcess in procInfos) {
                if (appProcess.processName == context.packageName) { //application 的名称也可能是你在清单文件中设置的process属性
                    LogTools.i(
                        context.packageName,
                        "此app" + "importace =" + appProcess.importance + ",context.getClass().getName()=" + context.javaClass.name
                    )
                    // Any importance other than IMPORTANCE_FOREGROUND, for example a visible or
                    // service level, is reported as background.
                    if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) { //应用程序处于后台
                        LogTools.i(
                        context.packageName,
                            "处于后台" + appProcess.processName
                        )
                        return true
                    } else {
                        LogTools.i(
                        context.packageName,
                            "处于前台" + appProcess.processName
                        )
                        return false
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Also reached when no process matches or the lookup throws, so both of those cases count
        // as foreground.
        return false
    }

    /**
     * 将APP切换至前台
     *
     * @param context 上下文
     */
    fun moveTaskToFront(context: Context) {
        LogTools.w("触发将当前应用至于前台任务")
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only up to 100 running tasks are scanned; the first whose top activity belongs to this
        // package is moved to the front with no flags.
        val taskList = activityManager.getRunningTasks(100)
        for (ti in taskList) {
            if (ti.topActivity!!.packageName == context.packageName) {
                LogTools.w("将当前应用至于前台")
                activityManager.moveTaskToFront(ti.id, 0)
                break
            }
        }
    }
}
