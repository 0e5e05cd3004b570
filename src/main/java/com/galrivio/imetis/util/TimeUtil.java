/*
 * Date and time formatting helpers: a local-time ISO-style string with zone offset, a local
 * wall-clock string with Chinese date labels, and a UTC string built by subtracting the zone and
 * daylight offsets from a Calendar.
 */
package com.galrivio.imetis.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * 格式化时间
     */
    public static String formatUTC(long timeMillis) {
        Date date = new Date(timeMillis);
        // A fresh formatter is built on each call, so no SimpleDateFormat is shared across
        // threads; ZZZ prints the offset as a sign and four digits.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.getDefault());
        return format.format(date);
    }



    public static String getCurrentTime(){
        SimpleDateFormat simpledataFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
        return simpledataFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getUTCTimeStr(Date dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        StringBuffer UTCTimeBuffer = new StringBuffer();

        // 1、取得本地时间：
        Calendar cal = Calendar.getInstance();
        // 2、设置日期
        cal.setTime(dateTime);
        // 3、取得时间偏移量：
        int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
        // 4、取得夏令时差：
        int dstOffset = cal.get(java.util.Calendar.DST_OFFSET);
        // 5、从本地时间里扣除这些差量，即可以取得UTC时间：
        cal.add(java.util.Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        // Calendar months are zero-based, hence the +1. Year, month, day and hour are appended
        // without zero padding, so month 3 gives "3" and hour 7 gives "7".
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        int mSecond = cal.get(Calendar.MILLISECOND);
        UTCTimeBuffer.append(year).append("-").append(month).append("-").append(day);
        UTCTimeBuffer.append(" ").append(hour).append(":");
        if (minute < 10) {
            UTCTimeBuffer.append("0").append(minute).append(":");
        } else {
            UTCTimeBuffer.append(minute).append(":");
        }
        if (second < 10) {
            UTCTimeBuffer.append("0").append(second);
        } else {
            UTCTimeBuffer.append(second);
        }
        // Milliseconds are padded to three digits: 7 becomes ".007", 45 becomes ".045", and 123
        // stays ".123".
        if (mSecond < 10) {
            UTCTimeBuffer.append(".00").append(mSecond);
        } else if (mSecond < 100) {
            UTCTimeBuffer.append(".0").append(mSecond);
        } else {
            UTCTimeBuffer.append(".").append(mSecond);
        }
        try {
            // The built string is parsed back with the yyyy-MM-dd HH:mm:ss.SSS pattern. It is
            // returned only if that parse succeeds; otherwise the stack trace is printed and null
            // is returned.
            sdf.parse(UTCTimeBuffer.toString());
            return UTCTimeBuffer.toString();
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
