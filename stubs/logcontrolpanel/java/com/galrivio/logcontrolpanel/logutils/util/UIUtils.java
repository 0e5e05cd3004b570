// Stand-in for the maker's debug log panel library (com.galrivio.logcontrolpanel), which no registry serves.
// Written from the app's calls: getWidthPixels(), dp2px(float).
package com.galrivio.logcontrolpanel.logutils.util;

import android.content.res.Resources;

public class UIUtils {

    /** Screen width in pixels. */
    public static int getWidthPixels() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
