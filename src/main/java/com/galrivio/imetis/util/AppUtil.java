/*
 * Reads app facts for the event packages: the IMetis client id serves as the app id, and the
 * label, version name and version code come from the package manager.
 */
package com.galrivio.imetis.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galrivio.imetis.IMetis;

public class AppUtil {

    /** The app's id at the log service is its client id. */
    public static String getAppId() {
        return IMetis.getInstance().getClient_id();
    }

    public static String getAppName(Context context) {
        // loadLabel falls back to the package name when the app declares no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * versionCode is the integer code, turned into text. A failed lookup yields an empty string,
     * as it does for the version name.
     */
    public static String getBuildVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /**
     * Looks up the running app's own package; NameNotFoundException is caught and mapped to null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
