/*
 * Switches status bar content between light and dark. It uses a vendor Activity method when one
 * exists; otherwise it uses the platform light-status-bar flag plus a transparent status bar
 * color. A separate helper toggles a vendor window extra flag. Reflection lookups run once in the
 * static initializer, and an absent member leaves its field null or the flag 0.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StatusBarUtils {

    public static final Method darkIconMethod;
    public static final Field statusBarColorField;
    public static final int  lightStatusBarFlag;
    // look up the optional status bar APIs by reflection
    static {
        Method tempMethod;
        try {
            tempMethod = Activity.class.getMethod("setStatusBarDarkIcon", int.class);
        } catch (NoSuchMethodException ignore) {
            tempMethod = null;
        }

        // This result replaces the lookup above, so darkIconMethod is the boolean-parameter method
        // when Activity has one and null otherwise.
        try {
            tempMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (NoSuchMethodException ignore) {
            tempMethod = null;
        }
        darkIconMethod = tempMethod;

        Field tempField;
        try {
            tempField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException ignore) {
            tempField = null;
        }
        statusBarColorField = tempField;

        int tempFlag;
        try {
            // When the constant is absent, a flag of 0 makes the OR and AND-NOT below leave the
            // visibility unchanged.
            tempFlag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException ignore) {
            tempFlag = 0;
        }
        lightStatusBarFlag = tempFlag;


    }

    /**
     * Sets or clears the MIUI extra window flag named by the key.
     *
     * @param finalWindow    current window
     * @param key            name of the flag field
     * @param isTransparency whether to set the flag
     */
    @SuppressLint("PrivateApi")
    public static void setMiuiFlag(Window finalWindow, String key, boolean isTransparency) {
        if (null != finalWindow) {
            Class<? extends Window> clazz = finalWindow.getClass();
            Class<?> layoutParams;

            try {
                // Loads the vendor LayoutParams class by name and reads the int constant named by
                // key. On a device without that class or constant, the exception is ignored and
                // nothing changes.
                layoutParams = Class.forName("android.view.MiuiWindowManager$" + "LayoutParams");
                Field field = layoutParams.getField(key);
                int light = field.getInt(layoutParams);

                Method miuiFlagMethod = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                // Setting passes the constant as both arguments to setExtraFlags; clearing passes
                // 0 together with the constant.
                if (isTransparency) {
                    miuiFlagMethod.invoke(finalWindow, light, light);
                } else {
                    miuiFlagMethod.invoke(finalWindow, 0, light);
                }
            } catch (Exception ignore) {

            }
        }
    }

    public static void setLightStatusBar(Activity activity, boolean nightModel, boolean setSystemUiVisibility) {

        // When the vendor method exists, only it is called. The platform path runs only when that
        // method is absent and setSystemUiVisibility is true; otherwise nothing happens.
        if (darkIconMethod != null) {
            //setting status bar font color
            try {
                darkIconMethod.invoke(activity, nightModel);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (setSystemUiVisibility) {
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            int sysUi = decor.getSystemUiVisibility();
            if (nightModel) {
                sysUi |= lightStatusBarFlag;
            } else {
                sysUi &= ~lightStatusBarFlag;
            }
            // Example: with visibility 0x0100 and flag 0x2000, night mode gives 0x2100 and a set
            // call. Clearing instead leaves 0x0100, equal to the current value, so no call is
            // made.
            if (sysUi != decor.getSystemUiVisibility()) {
                decor.setSystemUiVisibility(sysUi);
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Forces the color to transparent only when it is not already, which avoids a needless
            // setAttributes.
            if (statusBarColorField != null) {
                try {
                    int statusBarColor = statusBarColorField.getInt(layoutParams);
                    if (statusBarColor != Color.TRANSPARENT) {
                        statusBarColorField.set(layoutParams, Color.TRANSPARENT);
                        window.setAttributes(layoutParams);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
