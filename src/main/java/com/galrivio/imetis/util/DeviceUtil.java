/*
 * Collects device facts for the event packages: the Android ID, the model and device name from
 * Build, the OS release, the manufacturer, a fixed platform name, the current network type and the
 * battery percentage held by IMetis.
 */
package com.galrivio.imetis.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

import com.galrivio.imetis.IMetis;

public class DeviceUtil {

    @SuppressLint("HardwareIds")
    public static String getDeviceID(Context context) {
        // Reading ANDROID_ID needs no permission. A null result becomes an empty string, so the
        // field is never null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceSubModel() {
        return Build.DEVICE;
    }

    /** Last level reported by BatteryReceiver, in percent. */
    public static int getBattery(Context context) {
        // The value comes from IMetis, which BatteryReceiver updates, so it reflects the last
        // battery broadcast received.
        return IMetis.getInstance().getBattery();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** "wifi", "mobile", another network type name in lower case, or "none". */
    @SuppressLint("MissingPermission")
    public static String getNetworkState(Context context) {
        try {
            // Any failure, for example a SecurityException without ACCESS_NETWORK_STATE, is caught
            // below and reported as none.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            // getTypeName gives names such as WIFI or MOBILE. Locale.ROOT keeps the lowercasing
            // independent of the device language, for example in a Turkish locale.
            return info.getTypeName().toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return "none";
        }
    }

    public static String getDevicePlatform() {
        return "android";
    }

    public static String getVendor() {
        return Build.MANUFACTURER;
    }
}
