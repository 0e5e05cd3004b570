/*
 * Gathers device, network, screen, app-version and keyboard helpers into one singleton that reads
 * from the application context in BaseApplication.instance or from the top activity reported by
 * AppManager. Helpers that need a window return 0 when there is no top activity, and callSystem
 * then does nothing. The ip getter chooses its lookup by the active network's type, and mac builds
 * on ip by resolving that address back to its network interface. The dp and sp conversions round
 * to the nearest pixel by adding 0.5 before truncating.
 */
package com.galrivio.prime.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.utils.dtoast.showToast

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

/**
 * 设备相关工具类
 */
object DeviceUtil {

    /**
     * Resolved again on every access, so each helper that uses it needs BaseApplication.instance
     * to be set first.
     */
    private val context: Context
        get() = BaseApplication.instance

    /**
     * 调用系统电话拨号盘
     */
    fun callSystem(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        // The dial intent is started from the top activity, not the application context; with no
        // top activity the call returns without dialing.
        if (AppManager.appManager.topActivity == null) {
            return
        }
        AppManager.appManager.topActivity!!.startActivity(intent)
    }

    /**
     * 判断网络连接
     */
    fun connectTypeIsWifi(): Boolean {
        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        val connectivityManager: ConnectivityManager = systemService as ConnectivityManager
        // Looks only at the Wi-Fi network info, not the active network; connecting counts as well
        // as connected, and missing info gives false.
        val activeNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return if (activeNetInfo != null) {
            activeNetInfo.isConnectedOrConnecting
        } else {
            false
        }
    }

    /**
     * dip转换px
     */
    fun dip2px(dip: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5 = 28.0,
        // so 28 rather than 27.
        return (dip * scale + 0.5f).toInt()
    }

    /**
     * Int overload that widens to Float and uses the same rounding.
     */
    fun dip2px(dip: Int): Int = dip2px(dip.toFloat())

    /**
     * 获取设备厂商,如Xiaomi
     */
    val factory: String
        get() = Build.MANUFACTURER

    /**
     * 获取屏幕高度
     */
    val height: Int
        get() = context.resources.displayMetrics.heightPixels


    /**
     * 获取手机状态ip
     */
    val ip: String?
        get() {
            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager: ConnectivityManager = systemService as ConnectivityManager
            val activeNetInfo = connectivityManager.activeNetworkInfo
            // Only a connected active network is examined; no network, or a type other than
            // mobile, Wi-Fi or Ethernet, falls through to null, while Ethernet uses localIp, which
            // never returns null.
            if (null != activeNetInfo && activeNetInfo.isConnected) {
                // 有网络连接
                var netInterface: Enumeration<NetworkInterface>
                if (activeNetInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    // 移动网络类型, 获取ipv4地址
                    try {
                        // For mobile data, returns the first non-loopback IPv4 address across all
                        // interfaces in enumeration order; a SocketException or no match falls
                        // through to null.
                        netInterface = NetworkInterface.getNetworkInterfaces()
                        while (netInterface.hasMoreElements()) {
                            val ipAddress = netInterface.nextElement().inetAddresses
                            var ipAddr: InetAddress
                            while (ipAddress.hasMoreElements()) {
                                ipAddr = ipAddress.nextElement()
                                if (!ipAddr.isLoopbackAddress && ipAddr is Inet4Address) {
                                    // 获取的IP地址 值为XXX.XXX.XXX.XXX格式
                                    return ipAddr.getHostAddress()
                                }
                            }
                        }
                    } catch (ex: SocketException) {
                    }
                } else if (activeNetInfo.type == ConnectivityManager.TYPE_WIFI) {
                    // WIFI类型，直接根据对象获取IP
                    val wm = context.applicationContext
                        .getSystemService(Context.WIFI_SERVICE)
                    val wifiManager: WifiManager = wm as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    // The Wi-Fi address comes as an int and intIP2StringIP turns it into dotted
                    // form.
                    return intIP2StringIP(wifiInfo.ipAddress)
                } else if (activeNetInfo.type == ConnectivityManager.TYPE_ETHERNET) {
                    // 以太网类型，直接获取IP
                    return localIp
                }
            }
            // Reached when no branch above produced an address.
            return null
        }

    /**
     * 获取手机状态mac
     */
    val mac: String
        get() {
            val buffer = StringBuilder()
            var macStr: String? = null
            try {
                // Resolves the address from ip back to its interface; any exception in this block,
                // or no matching interface, leaves macStr null so the getter returns an empty
                // string.
                val addr = InetAddress.getByName(ip)
                val ni = NetworkInterface.getByInetAddress(addr)
                if (null != ni) {
                    val mac = ni.getHardwareAddress()
                    var i = 0
                    val length = mac.size
                    while (i < length) {
                        // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A
                        // and 0x1B give "0A:1B:" before the last colon is removed.
                        val removeZeroHead: String = String.format("%02X:", mac[i])
                        buffer.append(removeZeroHead)
                        i++
                    }
                    // Removes the trailing colon; the length check skips this when the address has
                    // no bytes.
                    if (buffer.length > 0) {
                        buffer.deleteCharAt(buffer.length - 1)
                    }
                    macStr = buffer.toString()
                }
            } catch (e: Exception) {
            }
            return macStr ?: ""
        }

    val mobileInfo: String
        /**
         * 获取手机详细信息
         */
        get() {
            // Joins the build fields into one labelled, comma-separated line.
            val sb = StringBuilder()
            sb.append("生产厂商: " + Build.MANUFACTURER)
            sb.append(", 手机型号: " + Build.MODEL)
            sb.append(", 版本号: " + Build.VERSION.RELEASE)
            sb.append(", SDK版本: " + Build.VERSION.SDK_INT)
            sb.append(", 主板: " + Build.BOARD)
            sb.append(", CPU: " + Build.CPU_ABI)
            sb.append(", 设备: " + Build.DEVICE)
            return sb.toString()
        }

    /**
     * 获取设备代号(Build.DEVICE)
     */
    val mobileName: String
        get() = Build.DEVICE

    /**
     * 获取设备名称,如N1
     */
    val model: String
        get() = Build.MODEL

    val navigationBarHeight: Int
        /**
         * 获取底部导航栏高度(虚拟按键部分)
         */
        get() {
            if (AppManager.appManager.topActivity == null) {
                return 0
            }
            val resources: Resources = AppManager.appManager.topActivity!!.resources
            // Looks up the framework's navigation_bar_height dimension by name in the top
            // activity's resources and returns it in pixels.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }

    /**
     * 获取APP包名
     */
    val packageName: String
        get() {
            // Any exception while reading the package name is printed and turned into an empty
            // string.
            return try {
                context.packageName
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏的高度
     */
    val stateBarHeight: Int
        get() {
            val resources = BaseApplication.instance.resources
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the name is not found, so a missing dimension gives a
            // height of 0.
            return if (resourceId > 0) {
                BaseApplication.instance.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }

    val systemModel: String
        /**
         * 获取设备型号
         */
        get() = Build.MODEL

    /**
     * 获取当前手机系统版本号
     */
    val systemVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * 获取VersionCode
     */
    val versionCode: String
        get() {
            var code = ""
            try {
                val manage: PackageManager = context.packageManager
                val info: PackageInfo = manage.getPackageInfo(context.packageName, 0)
                // The numeric versionCode is returned as text; a NameNotFoundException leaves the
                // empty string.
                code = info.versionCode.toString()
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return code
        }

    val versionName: String
        /**
         * 获取VersionName
         */
        get() {
            val versionName: String
            try {
                // A null versionName and a NameNotFoundException both give an empty string.
                versionName = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            }
            return versionName
        }

    val versionNumber: Int
        /**
         * 获取versionNumber
         */
        get() {
            var versionCodeStrs = 0
            try {
                // Same source as versionCode but kept as an Int; on NameNotFoundException the
                // result stays 0.
                versionCodeStrs = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return versionCodeStrs
        }

    /**
     * 获取屏幕可用高度(Bottom):不包含状态栏和导航栏
     */
    val visibleBottom: Int
        get() {
            if (AppManager.appManager.topActivity == null) {
                return 0
            }
            val rect = Rect()
            // The visible display frame is the window area not covered by system decorations; only
            // its bottom edge is returned.
            AppManager.appManager.topActivity!!.window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.bottom
        }

    /**
     * 获取屏幕可用高度:不包含状态栏和导航栏
     */
    val visibleHeight: Int
        get() {
            if (AppManager.appManager.topActivity == null) {
                return 0
            }
            val rect = Rect()
            AppManager.appManager.topActivity!!.window.decorView.getWindowVisibleDisplayFrame(rect)
            // Top and bottom of the same frame: with top 80 and bottom 2200 the result is 2120.
            return rect.bottom - rect.top
        }

    /**
     * 获取屏幕可用高度(Top):不包含状态栏和导航栏
     */
    val visibleTop: Int
        get() {
            if (AppManager.appManager.topActivity == null) {
                return 0
            }
            val rect = Rect()
            AppManager.appManager.topActivity!!.window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }

    /**
     * 获取屏幕宽度
     */
    val width: Int
        get() = context.resources.displayMetrics.widthPixels

    private fun intIP2StringIP(ip: Int): String {
        // The int's lowest byte becomes the first octet, so 0x0101A8C0 gives 192.168.1.1.
        return (ip and 0xFF).toString() + "." +
                (ip shr 8 and 0xFF) + "." +
                (ip shr 16 and 0xFF) + "." +
                (ip shr 24 and 0xFF)
    }

    /**
     * Apk 是否正在调试
     */
    val isApkInDebug: Boolean
        get() = false


    fun isFlyme(): Boolean {
        // Case-insensitive match of Build.BRAND against two names; any other brand gives false.
        val flyme = Build.BRAND
        return "meizu".equals(flyme, ignoreCase = true)
                || "flyme".equals(flyme, ignoreCase = true)
    }

    fun isMiui(): Boolean {
        // Same case-insensitive brand check as isFlyme, with its own two names.
        val flyme = Build.BRAND
        return "Xiaomi".equals(flyme, ignoreCase = true)
                || "miui".equals(flyme, ignoreCase = true)
    }

    /**
     * 判断网络是否连接
     */
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context or no active network gives false; otherwise the result is the active
        // network's isAvailable flag, not whether it is connected.
        context?.let {
            val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.activeNetworkInfo?.let {
                return it.isAvailable
            }
        }
        return false
    }

    /**
     * 是否打开了通知
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun isNotificationEnabled(context: Context): Boolean {
        // On API 26 and later, an app-wide importance of IMPORTANCE_NONE returns false at once;
        // any other importance continues to the app-ops check below.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val importance = notificationManager.importance
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }

        }
        val mAppOps =
            context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid
        var clazz: Class<*>? = null
        try {
            clazz = Class.forName(AppOpsManager::class.java.name)
            // checkOpNoThrow is reached by reflection and called with the OP_POST_NOTIFICATION
            // value, the app's uid and its package name.
            val checkOpNoThrowMethod = clazz!!.getMethod(
                CHECK_OP_NO_THROW,
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )
            val opPostNotificationValue = clazz!!.getDeclaredField(OP_POST_NOTIFICATION)
            // The field is static, so the argument passed to get is ignored and the op's int value
            // is read.
            val value = opPostNotificationValue.get(Int::class.java) as Int
            // A result of 0, AppOpsManager.MODE_ALLOWED, counts as enabled; any reflection or
            // invocation exception is printed and the method returns false.
            return (checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int) == 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 软键盘是否弹出
     *
     * @param mActivity
     * @return boolean
     */
    fun isSoftShowing(
        mActivity: Activity
    ): Boolean {
        // 获取当前屏幕的大小
        val screenHeight = mActivity.window.decorView.height
        // 获取当前屏幕的显示范围
        val outRect = Rect()
        mActivity.window.decorView
            .getWindowVisibleDisplayFrame(outRect)
        // With a decor view 2400 px tall the threshold is 1800, so a visible bottom of 1500 counts
        // as the keyboard being shown.
        val contentTop = (outRect.bottom).toInt()
        return screenHeight * 3 / 4 > contentTop // 如果可见区域底部低于屏幕高度的3/4,则可以认为键盘弹出了
    }

    // 跳转到通知设置页面
    fun requestNotify(context: Context) {
        val intent = Intent()
        // On API 26 and later the package goes in the APP_PACKAGE extra; below 26 it goes in the
        // app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        } else if (Build.VERSION.SDK_INT < 26) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        // If starting the settings screen throws, the user sees an Operation_failure toast and the
        // stack trace is logged as a warning.
        try {
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            showToast(R.string.Operation_failure)
            LogTools.w("跳转到通知设置页面失败", "失败原因: ${e.stackTraceToString()}")
        }
    }

    fun showSoftInputFromWindow(editText: EditText) {
        // Makes the field focusable and focused before the window is asked to keep the keyboard
        // visible.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        try {
            // When the EditText's context is not an Activity the cast throws and is ignored, so
            // only the focus request takes effect.
            val activity = editText.context as Activity
            activity.window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * sp转换px
     */
    fun sp2px(spValue: Int): Int = sp2px(spValue.toFloat())

    fun sp2px(spValue: Float): Int {
        // Uses the display's scaled density, so font scaling counts: at 2.625, 14sp gives 36.75,
        // plus 0.5 truncates to 37.
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spValue,
            context.resources.displayMetrics
        ) + 0.5f).toInt()
    }

    /**
     * 关闭键盘
     */
    fun turnOffKeyboard(view: View?) {
        // A null view is ignored.
        if (view == null) {
            return
        }
        view.clearFocus()
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is cleared first, then the keyboard attached to this view's window token is
        // hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 打开输入法
     */
    fun turnOnKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's current state, so calling this while the keyboard
        // is up can hide it instead.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Method and field names looked up by reflection in isNotificationEnabled.
     */
    private const val CHECK_OP_NO_THROW = "checkOpNoThrow"
    private const val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"

    private val localIp: String
        get() {
            try {
                val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val nif = en.nextElement()
                    val intf: NetworkInterface = nif
                    val enumIpAddr = intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (ex: SocketException) {
            }
            return ("0.0.0.0")
        }
}
