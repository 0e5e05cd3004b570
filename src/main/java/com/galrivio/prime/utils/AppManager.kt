/*
 * Keeps a process-wide stack of activities that callers push with addActivity, and finishes them
 * singly, by class, all at once, or all but one, so screens can be closed or the app exited. The
 * stack lives in the companion object, so every AppManager shares it, and the usual instance is
 * Helper.instance, exposed as appManager. Most mutating methods are @Synchronized on that
 * instance, and the top of the stack is treated as the current activity. The companion also runs
 * PackageManager and ActivityManager queries about this and other installed apps.
 */
package com.galrivio.prime.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.galrivio.prime.base.BaseApplication
import java.util.Objects
import java.util.Stack

/**
 * <p/>
 * 应用程序Activity管理类:用于Activity管理和应用程序退出
 */
class AppManager private constructor() {

    /**
     * Holds the single instance that the companion exposes as appManager, which is the usual way
     * in because the constructor is private.
     */
    object Helper {
        var instance = AppManager()
    }

    /**
     * Finishes and forgets every tracked activity, and ignores any exception raised while doing
     * so.
     */
    @Synchronized
    fun AppExit(context: Context) {
        try {
            finishAllActivity()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Pushes onto the top of the shared stack and accepts duplicates and null as given.
     */
    fun addActivity(activity: Activity?) {
        activityStack.add(activity)
    }

    /**
     * Finishes the topmost activity. An empty stack is a no-op.
     */
    @Synchronized
    fun finishActivity() {
        if (activityStack.size > 0) {
            val activity: Activity? = activityStack.lastElement()
            try {
                finishActivity(activity)
            } catch (e: Exception) {
                LogTools.w("finishActivity", "error", e.localizedMessage)
            }
        }
    }

    val currentActivity: Activity?
        get() {
            return if (activityStack.size > 0) {
                activityStack.lastElement()
            } else null
        }

    val firstStackActivity: Activity?
        get() = if (activityStack.size > 0) activityStack.firstElement() else null

    @Synchronized
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            try {
                // Every occurrence of the activity is removed. The activity is then finished even
                // if it was never tracked.
                val it: MutableIterator<Activity?> = activityStack.iterator()
                while (it.hasNext()) {
                    if (it.next() == activity) {
                        it.remove()
                    }
                }
                activity.finish()
            } catch (e: Exception) {
                LogTools.w("finishActivity", "error", e.localizedMessage)
            }
        }
    }

    @Synchronized
    fun finishActivity(cls: Class<*>) {
        try {
            val it: MutableIterator<Activity?> = activityStack.iterator()
            // Each match overwrites needRemove, so the last and topmost instance of cls is
            // finished. With no match, null is passed on and nothing happens.
            var needRemove: Activity? = null
            while (it.hasNext()) {
                val itemActivity = it.next()
                if (itemActivity?.javaClass == cls) {
                    needRemove = itemActivity
                }
            }
            finishActivity(needRemove)
        } catch (e: Exception) {
            LogTools.w("finishActivity", "error", e.localizedMessage)
        }
    }

    @Synchronized
    fun finishAllActivity() {
        for (i in activityStack.indices) {
            if (null != activityStack[i]) {
                activityStack[i]?.finish()
            }
        }
        activityStack.clear()
    }

    /**
     * 只保留第一个启动的activity
     */
    @Synchronized
    fun finishAllActivityKeepFirst() {
        // Index 0 is skipped, but the finished activities stay in the stack, so activitySize and
        // the top lookups still count them.
        for (i in activityStack.indices) {
            if (null != activityStack[i] && i != 0) {
                activityStack[i]?.finish()
            }
        }
    }

    @Synchronized
    fun finishExcludeActivity(cls: Class<*>) {
        if (activityStack.empty()) return
        try {
            val it: MutableIterator<Activity?> = activityStack.iterator()
            while (it.hasNext()) {
                val itemActivity = it.next()
                // Instances of every other class are finished and removed through the iterator,
                // which avoids a ConcurrentModificationException. All instances of cls are kept.
                if (itemActivity?.javaClass != cls) {
                    itemActivity?.finish()
                    it.remove()
                }
            }
        } catch (e: Exception) {
            LogTools.w("finishExcludeActivity", "error", e.localizedMessage)
        }
    }

    /**
     * Compares javaClass with ==, so only an exact class match counts and subclasses do not.
     */
    fun includeActivity(cls: Class<*>): Boolean {
        var ret = false
        val it: MutableIterator<Activity?> = activityStack.iterator()
        if (activityStack.empty()) return ret
        while (it.hasNext()) {
            val itemActivity = it.next()
            if (itemActivity?.javaClass == cls) {
                ret = true
                break
            }
        }
        return ret
    }

    val currentBlowActivity: Activity?
        get() {
            // Returns the entry just beneath the top: with three entries, activitySize - 2 = 1
            // picks the middle one.
            return if (activityStack.size > 1) {
                activityStack[activitySize - 2]
            } else null
        }

    fun logAllActivity() {
        activityStack.size
        val size = activityStack.size
        for (i in 0 until size) {
            Objects.toString(activityStack[i])
        }
    }

    val topActivity: Activity?
        get() {
            return if (activityStack.size <= 0) null else activityStack[activityStack.size - 1]
        }

    /**
     * Moves an already tracked activity to the top, or appends it if it is not tracked.
     * Stack.remove drops only its first occurrence.
     */
    fun resetTopActivity(activity: Activity) {
        if (activityStack.isEmpty() || !activityStack.contains(activity)) {
            activityStack.add(activity)
            return
        }
        if (activityStack.last() != activity) {
            activityStack.remove(activity)
            activityStack.add(activity)
        }
    }

    companion object {
        private var instance: AppManager? = null
        private const val TAG = "AppManager"
        /**
         * The stack sits in the companion, so one stack is shared by every AppManager instance.
         */
        private val activityStack = Stack<Activity?>()
        val appManager = Helper.instance
        val activitySize: Int
            get() = activityStack.size

        /** The current activity (a dialog needs one), else the application's Context. */
        fun appContext(): Context = appManager.currentActivity ?: BaseApplication.context

        /**
         * 版本名称
         *
         * @return
         */
        fun getVersionName(): String {
            val pm: PackageManager = BaseApplication.instance.packageManager
            var versionName: String? = ""
            try {
                // Prefixes the installed versionName with v. If the app's own package cannot be
                // found, "v1.0" is returned instead.
                val pinfo = pm.getPackageInfo(BaseApplication.instance.packageName, 0)
                versionName = "v" + pinfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                versionName = "v1.0"
            }
            return versionName ?: ""
        }

        /**
         * 检查应用的版本号是否与给定的一致
         *
         * @param c
         * @param packageName
         * @param versionCode
         * @return
         */
        fun checkApp(c: Context, packageName: String?, versionCode: Int): Boolean {
            try {
                val pm: PackageManager = c.getPackageManager()
                // A null packageName throws NullPointerException out of the method, because only
                // NameNotFoundException is caught. A version mismatch returns false.
                val packageInfo = pm.getPackageInfo(packageName!!, 0)
                if (packageInfo.versionCode == versionCode) {
                    return true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
            return false
        }

        fun checkPackageInstall(c: Context, packageName: String): Boolean {
            val pm = c.packageManager
            // Scans every installed package visible to this app and prints each one before
            // comparing names.
            val packages: List<PackageInfo> = pm.getInstalledPackages(0)
            for (p in packages) {
                System.out.println("out--$p")
                if (p.packageName == packageName) {
                    return true
                }
            }
            return false
        }

        fun getMainClass(c: Context, packageName: String): String {
            var name = ""
            if (packageName != "") {
                // Queries the package's launcher entry points and takes the first one. An empty
                // packageName or a package with no launcher activity returns "".
                val resolveIntent = Intent(Intent.ACTION_MAIN, null)
                resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                resolveIntent.setPackage(packageName)
                val pManager = c.packageManager
                val apps = pManager.queryIntentActivities(resolveIntent, 0)
                // the package may have no launcher activity
                val ri = apps.firstOrNull()
                if (ri != null) {
                    name = ri.activityInfo.name
                }
            }
            return name
        }

        fun isAppRunning(context: Context, packageName: String): Boolean {
            val acivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Inspects at most 100 running tasks and matches each task's base activity package.
            // Recent Android versions restrict this list to the caller's own tasks.
            val appTask = acivityManager.getRunningTasks(100)
            if (appTask.size <= 0) {
                return false
            }
            for (ca in appTask) {
                val info = ca.baseActivity
                if (info?.packageName == packageName) {
                    return true
                }
            }
            return false
        }
    }
}
