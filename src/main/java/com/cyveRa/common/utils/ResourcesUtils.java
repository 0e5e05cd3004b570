/*
 * Static shortcuts that fetch drawables, colors, strings, a layout inflater and the Resources
 * object from the application instance; every call dereferences BaseApplication.getIns(), so it
 * must already be set.
 */
package com.cyveRa.common.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;

import com.cyveRa.common.base.BaseApplication;

public class ResourcesUtils {
    public static Drawable getDrawable(int id) {
        // From Lollipop on, the theme-aware overload is called with a null theme; older releases
        // have only the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return BaseApplication.getIns().getResources().getDrawable(id, null);
        } else {
            return BaseApplication.getIns().getResources().getDrawable(id);
        }
    }

    public static int getColor(int id) {
        return BaseApplication.getIns().getResources().getColor(id);
    }

    public static String getString(int id) {
        return BaseApplication.getIns().getResources().getString(id);
    }

    public static LayoutInflater getInflater() {
        return LayoutInflater.from(BaseApplication.getIns());
    }

    public static Resources getResources() {
        return BaseApplication.getIns().getResources();
    }
}
