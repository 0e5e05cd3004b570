/*
 * Formats and parses times for display: epoch milliseconds into date strings, second counts into
 * clock-style durations, and dates into a UTC+0 ISO-like string. Most formatters are built per
 * call, while dateFormat3, dateFormat_yyyyMMdd and dateFormat_HH_mm are shared by every caller and
 * are public vars that can be replaced. Patterns given without a Locale use the device's default
 * locale, and all use the default time zone.
 */
package com.galrivio.prime.utils

import android.net.ParseException

import com.galrivio.prime.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    const val formatyyyyMMdd_HHmm = "yyyy-MM-dd HH:mm:ss"

    // 时间格式化formatDateTime
    var dateFormat3 = SimpleDateFormat("yyyy MM-dd")
    var dateFormat_yyyyMMdd = SimpleDateFormat("yyyy/MM/dd")
    var dateFormat_HH_mm = SimpleDateFormat("HH:mm")

    /**
     * Current epoch milliseconds, read fresh on each access.
     */
    val time: Long
        get() = Date().time

    /**
     * A new formatter is built on each call from the pattern; a null or invalid pattern throws
     * instead of returning null.
     */
    fun format(times: Long, format: String?): String? {
        val df = SimpleDateFormat(format)
        return df.format(Date(times))
    }

    /**
     * Seconds in, e.g. 3725 gives 1:2'5". Hours appear once duration/60 reaches 60, and
     * minutes only when non-zero.
     */
    fun formatDuration(duration: Int): String {
        val stringBuilder =  StringBuilder()
        val seconds = duration % 60
        var minutes = 0
        var hours = 0
        // Under an hour, e.g. 65, hours stay 0 and the result is 1'5"; 59 gives just 59".
        if (duration / 60 >= 60) {
            hours = duration / 3600
            minutes = duration / 60 % 60
        } else {
            minutes = duration / 60
        }
        if (hours > 0) {
            stringBuilder.append(hours.toString() + ":")
        }
        if (minutes > 0) {
            stringBuilder.append(minutes.toString() + "'")
        }
        stringBuilder.append(seconds.toString() + "\"")
        return stringBuilder.toString()
    }

    /**
     * Buckets a millisecond timestamp against cur: older than weekTime shows yyyy/MM/dd, older
     * than one day (86,400,000 ms) shows a weekday name from resources, otherwise HH:mm. A null
     * timeString, or any exception thrown, yields an empty string.
     */
    fun formatMessageListTime(timeString: String?, cur: Long, weekTime: Long): String? {
        var ret = ""
        try {
            val time: Long = NumberUtils.string2long(timeString!!)
            val dif = cur - time
            // Comparisons are strict, so a gap exactly equal to weekTime falls into the weekday
            // branch.
            if (dif > weekTime) {
                ret = dateFormat_yyyyMMdd.format(time)
            } else if (dif > 24 * 60 * 60 * 1000) {
                val calendar = Calendar.getInstance()
                calendar.time = Date(time)
                // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so subtracting 1 maps Sunday to 0.
                ret = when (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
                    0 -> ResourcesUtils.getString(R.string.sunday)
                    1 -> ResourcesUtils.getString(R.string.monday)
                    2 -> ResourcesUtils.getString(R.string.tuesday)
                    3 -> ResourcesUtils.getString(R.string.wednesday)
                    4 -> ResourcesUtils.getString(R.string.thursday)
                    5 -> ResourcesUtils.getString(R.string.friday)
                    6 -> ResourcesUtils.getString(R.string.saturday)
                    else -> ret
                }
            } else {
                ret = dateFormat_HH_mm.format(time)
            }
        } catch (e: Exception) {
        }
        return ret
    }

    /**
     * Always gives three colon-separated fields with minutes and seconds padded to two digits: 65
     * gives 00:01:05, and 3725 gives 1:02:05 since non-zero hours are not padded.
     */
    fun formatProgress(duration: Int): String {

        val stringBuilder = StringBuilder()
        val seconds = duration % 60
        var minutes: Int
        var hours: Int
        if (duration / 60 >= 60) {
            hours = duration / 3600
            minutes = duration / 60 % 60
        } else {
            hours = 0
            minutes = duration / 60
        }
        if (hours > 0) {
            stringBuilder.append(hours.toString() + ":")
        } else {
            stringBuilder.append("00:")
        }
        if (minutes > 0) {
            if (minutes >= 10) {
                stringBuilder.append(minutes.toString() + ":")
            } else {
                stringBuilder.append("0" + minutes.toString() + ":")
            }
        } else {
            stringBuilder.append("00:")
        }
        if (seconds >= 10) {
            stringBuilder.append(seconds.toString())
        } else {
            stringBuilder.append("0" + seconds.toString())
        }

        return stringBuilder.toString()
    }

    /**
     * Prefixes str with the current local time as year-month-day hour:minute:second:millisecond
     * without zero padding and ends with a newline; a null str appends the text null.
     */
    fun formatSystemTime(str: String?): String? {


        val sb = StringBuffer()
        // 当前日历
        val cal = Calendar.getInstance()
        // 获取年
        sb.append(cal[Calendar.YEAR])
        sb.append("-")
        // 获取月：因为从0开始，所以要加1
        sb.append(cal[Calendar.MONTH] + 1)
        sb.append("-")
        // 获取天
        sb.append(cal[Calendar.DAY_OF_MONTH])
        sb.append(" ")
        // 获取时
        sb.append(cal[Calendar.HOUR_OF_DAY])
        sb.append(":")
        // 获取分
        sb.append(cal[Calendar.MINUTE])
        sb.append(":")
        // 获取秒
        sb.append(cal[Calendar.SECOND])
        sb.append(":")
        // 毫秒
        sb.append(cal[Calendar.MILLISECOND])
        sb.append(" ")
        sb.append(str)
        sb.append("\n")
        return sb.toString()
    }

    /**
     * Builds mm:ss digit by digit: 125 gives 0, 2, :, 0, 5, i.e. 02:05. The leading digit is
     * duration/600, so 6000 seconds gives 100:00.
     */
    fun formatVoiceTime(duration: Int): String? {
        val sb = StringBuffer()
        sb.append(duration / 600)
        sb.append(duration / 60 % 10)
        sb.append(":")
        sb.append(duration % 60 / 10)
        sb.append(duration % 10)
        return sb.toString()
    }

    /**
     * A zero time is treated as unset and gives an empty string; any other value goes through the
     * shared dateFormat3 as yyyy MM-dd.
     */
    fun formatYearMontnDay(time: Long): String? {
        return if (time == 0L) {
            ""
        } else dateFormat3.format(time)
    }

    fun getMMddyyyy(time: Long): String? {
        return SimpleDateFormat("MM/dd/yyyy").format(
            time
        )
    }

    fun getyyyyMMdd(time: Long): String? {
        return SimpleDateFormat("yyyy-MM-dd").format(
            time
        )
    }

    fun getyyyyMMddHHmmss(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return simpleDateFormat.format(System.currentTimeMillis())
    }

    /**
     * Unlike the other formatters, this one pins Locale.US, so its output does not depend on the
     * device locale.
     */
    fun getyyyyMMdd_HHmm(time: Long): String? {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
            time
        )
    }

    /**
     * Returns epoch millis of local midnight on that date, or -1 when parsing throws or returns
     * null.
     */
    fun parseyyyyMMdd(time: String): Long {
        try {
           return SimpleDateFormat("yyyy-MM-dd").parse(time)?.time?:-1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * 返回UTC+0时间，格式为 yyyy-MM-dd'T'HH:mm:ss.SSS
     */
    fun getZeroUTC(date: Date?): String? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val buffer = StringBuffer()
        val calendar = Calendar.getInstance()
        calendar.time = date
        val tmp = calendar.get(Calendar.ZONE_OFFSET)//获得时区
        // Subtracting the zone and daylight offsets shifts the calendar's fields so they read UTC;
        // e.g. at UTC+8, 10:00 local reads 02:00.
        calendar.add(Calendar.MILLISECOND, -(tmp + calendar.get(Calendar.DST_OFFSET)))//获得UTC+0的日期
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        val ms = calendar.get(Calendar.MILLISECOND)
        buffer.append(year).append("-")
        // Each field is zero-padded by hand: month 3 becomes 03, and milliseconds 5 and 45 become
        // .005 and .045.
        if (month < 10) {
            buffer.append("0").append(month).append("-")
        } else {
            buffer.append(month).append("-")
        }
        if (day < 10) {
            buffer.append("0").append(day)
        } else {
            buffer.append(day)
        }
        buffer.append("T")
        if (hour < 10) {
            buffer.append("0").append(hour).append(":")
        } else {
            buffer.append(hour).append(":")
        }
        if (minute < 10) {
            buffer.append("0").append(minute).append(":")
        } else {
            buffer.append(minute).append(":")
        }
        if (second < 10) {
            buffer.append("0").append(second)
        } else {
            buffer.append(second)
        }
        if (ms < 10) {
            buffer.append(".00").append(ms)
        } else if (ms < 100) {
            buffer.append(".0").append(ms)
        } else {
            buffer.append(".").append(ms)
        }
        // The built string is parsed back as a check; it is returned on success, and null is
        // returned only if that parse throws.
        try {
            simpleDateFormat.parse(buffer.toString())
            return buffer.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
