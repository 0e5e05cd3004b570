/*
 * Shared helpers for Android screens: date formatters, locale checks, window flag setters, a
 * dialer launcher and system-service accessors. The two formatMessageListTime overloads take
 * epoch-millisecond timestamps and measure how long ago each one was. Depending on that age they
 * return a full date, a weekday name or an hour-minute label, built from the shared formatters and
 * ResourcesUtils strings. The top-level formatters are single instances reused by every caller,
 * while getCurrentTime and the yyyy-MM-dd HH:mm:ss helpers build a new formatter on each call. The
 * window helpers only add flags, so those flags stay in force on that window until cleared
 * elsewhere.
 */
package com.galrivio.prime.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.net.Uri
import android.os.PowerManager
import android.view.WindowManager

import com.galrivio.prime.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// 年月日
const val format_yyyyMMdd_HHmmss = "yyyy-MM-dd HH:mm:ss"
/**
 * SimpleDateFormat keeps mutable state, so these shared instances must not be used by several
 * threads at once. All of them format with Locale.US and the device's default time zone.
 */
val dateFormat_yyyyMMdd = SimpleDateFormat("yyyy/MM/dd", Locale.US)
val dateFormat_MMddyyyy = SimpleDateFormat("MM/dd/yyyy", Locale.US)
val dateFormat_yyyyMMddHHmm = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
/**
 * The pattern is dash-separated and includes minutes, so the output has the shape yyyy-MM-dd
 * HH:mm.
 */
val dateFormat_yyyyMMddHH = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
val dateFormat_MMddyyyyHHmm = SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US)
/**
 * KK is a 0-11 hour and aa is the AM/PM marker, so 13:05 formats as "01:05 PM" and noon as "00:00
 * PM".
 */
val dateFormat_yyyyMMddHHmmWithAMORPM =
    SimpleDateFormat("yyyy-MM-dd KK:mm aa", Locale.US)
val dateFormat_MMdd = SimpleDateFormat("MM/dd", Locale.US)

// 时分
val dateFormat_HHmm = SimpleDateFormat("HH:mm", Locale.US)

// 一周
val weekTime = 7 * 24 * 60 * 60 * 1000L

// 一天
val dayTime = 24 * 60 * 60 * 1000L

/**
 * Passed to newWakeLock in getPowerMangerWakeLock; the tag only labels the lock and does not
 * change how it behaves.
 */
val PROXIMITY_TAG = "com.test:power"
/**
 * 获取本地语言类型
 */
fun getLocaleLanguage(): String {
    // Returns only the language code of the default locale, e.g. "ko", with no country or script
    // part.
    val local = Locale.getDefault()
    return local.language
}

/**
 * 是否是Korean系统
 */
fun isKo(): Boolean = Locale.getDefault().language == Locale("ko").language

/**
 * 是否是中文系统
 */
fun isZh(): Boolean = Locale.getDefault().language == Locale("zh").language

/**
 * 这个页面屏幕常亮
 */
fun Activity.showScreenOnEvenLocked() {
    // Shows this window over the lock screen and keeps the display on while the window is visible.
    // The leading 0 only lets each flag sit on its own "or" line.
    window.addFlags(
        0
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )
}

/**
 * 这个页面保持屏幕常亮
 */
fun Activity.keepScreenOn() {
    // Stops the display from sleeping while this window is visible, without setting any
    // lock-screen flags.
    window.addFlags(
        0
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON

    )
}

/**
 * 这个页面在锁屏时显示并点亮屏幕
 */
fun Activity.keepExtraScreenOn() {
    // Shows the window over the lock screen, wakes the display when the window appears and asks to
    // dismiss the keyguard. Unlike showScreenOnEvenLocked, it does not keep the screen on
    // afterwards.
    window.addFlags(
        0
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
    )
}

/**
 * Current wall-clock time in epoch milliseconds. formatMessageListTime reads it again for each
 * comparison.
 */
fun getTime() = Date().time

/**
 * yyyy-MM-dd HH:mm:ss
 */
fun Date.getCurrentTime(fmt: String = format_yyyyMMdd_HHmmss): String {
    // Building a new formatter on each call avoids shared state. The default pattern gives
    // yyyy-MM-dd HH:mm:ss in the device's time zone.
    val simpleDateFormat = SimpleDateFormat(fmt, Locale.US)
    return simpleDateFormat.format(this)
}

/**
 * yyyy-MM-dd HH:mm:ss
 */
fun getTimeyyyyMMdd_HHmmss(time: Long): String {
    // format accepts a Long because SimpleDateFormat treats a Number as epoch milliseconds. The
    // output matches getFormatTime for the same input.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US)
    return simpleDateFormat.format(time)
}

/**
 * yyyy-MM-dd HH:mm:ss
 */
fun getFormatTime(time: Long): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US)
    return simpleDateFormat.format(time)
}

/**
 * 获得UTC时间戳
 */
fun getUTCDate(): Long {
    val cal = Calendar.getInstance()
    cal.timeZone = TimeZone.getTimeZone("UTC")
    // timeInMillis counts milliseconds since the epoch, which is the same in every zone, so
    // setting UTC does not change the number returned.
    return cal.timeInMillis
}



/**
 * 直接拨打电话或打开拨号界面
 */
fun startSystemCall(context: Context, isCall: Boolean, telPhoneNum: String) {
    // With isCall true, ACTION_CALL places the call at once and needs the CALL_PHONE permission.
    // If that permission is missing or no app handles the intent, the exception is printed and
    // nothing else happens.
    try {
        val intent = Intent()
        if (isCall) {
            intent.action = Intent.ACTION_CALL
        } else {
            intent.action = Intent.ACTION_DIAL
        }
        // NEW_TASK is required when context is not an Activity, as when BlockDialog passes the
        // application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("tel:$telPhoneNum")
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.getSensorManager(): SensorManager {
    // If getSystemService returned null, this cast would throw; the same holds for getPowerManger
    // below.
    return getSystemService(Context.SENSOR_SERVICE) as SensorManager
}

fun Activity.getPowerManger(): PowerManager {
    return getSystemService(Context.POWER_SERVICE) as PowerManager
}

fun Activity.getPowerMangerWakeLock(): PowerManager.WakeLock {
    // Returns a lock that has not been acquired. While it is held, the proximity sensor turns the
    // screen off when covered, so callers must acquire and release it themselves.
    return getPowerManger().newWakeLock(
        PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
        PROXIMITY_TAG
    )
}

/**
 * 格式化消息列表时间
 */
fun formatMessageListTime(cTime: String, withTime: Boolean = false): String {
    return try {
        // "-1" means there is no time and yields an empty label before any parsing.
        if (cTime == "-1") return ""
        // Non-numeric text makes toLong throw, and the outer catch turns that into "".
        val sendTime = cTime.toLong()
        // If the message is more than a week old (604,800,000 ms), the full date is shown:
        // year-first for Chinese locales, month-first otherwise, with HH:mm added when withTime is
        // true.
        if (getTime() - sendTime > weekTime) {
            if (isZh()) {
                if (withTime) {
                    dateFormat_yyyyMMddHHmm.format(sendTime)
                } else {
                    dateFormat_yyyyMMdd.format(sendTime)
                }
            } else {
                if (withTime) {
                    dateFormat_MMddyyyyHHmm.format(sendTime)
                } else {
                    dateFormat_MMddyyyy.format(sendTime)
                }
            }
        } else if (getTime() - sendTime > dayTime) {
            // show week

            val calendar = Calendar.getInstance()
            // Between one day (86,400,000 ms) and one week old, for example 30 hours, the label is
            // the weekday name plus HH:mm.
            calendar.time = Date(sendTime)
            val dayOfTheWeek = calendar[Calendar.DAY_OF_WEEK]

            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 maps Sunday to 0
            // and Saturday to 6. The else branch covers values outside that range.
            when (dayOfTheWeek - 1) {
                0 -> {
                    ResourcesUtils.getString(R.string.sunday) + " ${dateFormat_HHmm.format(sendTime)}"
                }

                1 -> {
                    ResourcesUtils.getString(R.string.monday) + " ${dateFormat_HHmm.format(sendTime)}"
                }

                2 -> {
                    ResourcesUtils.getString(R.string.tuesday) + " ${dateFormat_HHmm.format(sendTime)}"
                }

                3 -> {
                    ResourcesUtils.getString(R.string.wednesday) + " ${dateFormat_HHmm.format(sendTime)}"
                }

                4 -> {
                    ResourcesUtils.getString(R.string.thursday) + " ${dateFormat_HHmm.format(sendTime)}"
                }

                5 -> {
                    ResourcesUtils.getString(R.string.friday) + " ${dateFormat_HHmm.format(sendTime)}"
                }

                6 -> {
                    ResourcesUtils.getString(R.string.saturday) + " ${dateFormat_HHmm.format(sendTime)}"
                }

                else -> {
                    ""
                }
            }
        } else if (getTime() - sendTime <= dayTime) {
            // show day
            val calendar = Calendar.getInstance()
            // Anything at most a day old reaches this branch, including a future timestamp whose
            // difference is negative.
            calendar.time = Date(sendTime)
            val todayOfTheWeek = calendar[Calendar.DAY_OF_WEEK]
            // Within 24 hours, "yesterday" is added only when the sent weekday differs from
            // today's.
            if (todayOfTheWeek != Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
                ResourcesUtils.getString(R.string.yesterday) + " ${dateFormat_HHmm.format(sendTime)}"
            } else {
                dateFormat_HHmm.format(sendTime)
            }
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Variant where the caller supplies the clock and its own threshold; the dayTime parameter hides
 * the top-level constant. Older than the threshold gives yyyy/MM/dd, between 24 hours and the
 * threshold gives the weekday name alone, and newer gives yyyy/MM/dd again. For example, with a
 * one-week threshold, three days ago shows a weekday and two hours ago shows the date. A null time
 * makes !! throw, which the catch turns into "".
 */
fun formatMessageListTime(time: String?, currentTimeMillis: Long, dayTime: Long): String {
    return try {
        val sendTime = NumberUtils.string2long(time!!)
        // If the threshold passed is 24 hours or less, the weekday branch below is never reached.
        if (currentTimeMillis - sendTime > dayTime) {
            dateFormat_yyyyMMdd.format(sendTime)
        } else if (currentTimeMillis - sendTime > 24 * 60 * 60 * 1000L) {
            // show week
            val calendar = Calendar.getInstance()
            calendar.time = Date(sendTime)
            val dayOfTheWeek = calendar[Calendar.DAY_OF_WEEK]

            when (dayOfTheWeek - 1) {
                0 -> {
                    ResourcesUtils.getString(R.string.sunday)
                }

                1 -> {
                    ResourcesUtils.getString(R.string.monday)
                }

                2 -> {
                    ResourcesUtils.getString(R.string.tuesday)
                }

                3 -> {
                    ResourcesUtils.getString(R.string.wednesday)
                }

                4 -> {
                    ResourcesUtils.getString(R.string.thursday)
                }

                5 -> {
                    ResourcesUtils.getString(R.string.friday)
                }

                6 -> {
                    ResourcesUtils.getString(R.string.saturday)
                }

                else -> {
                    ""
                }
            }

        } else {
            dateFormat_yyyyMMdd.format(sendTime)
        }
    } catch (e: Exception) {
        ""
    }
}
