// Stand-in for the camera-scan library (com.github.jenly1314:camera-scan), whose dependencies no
// registry here serves.
package com.king.camera.scan.util;

import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when the result of a permission request grants the given permission. */
    public static boolean requestPermissionsResult(String permission, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }
}
