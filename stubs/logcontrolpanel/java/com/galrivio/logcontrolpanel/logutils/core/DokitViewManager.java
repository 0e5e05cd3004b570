// Stand-in for the maker's debug log panel library (com.galrivio.logcontrolpanel), which no registry serves.
// Written from the app's calls: init(Application), openLogPanel(boolean), closeLogPanel().
package com.galrivio.logcontrolpanel.logutils.core;

import android.app.Application;
import android.util.Log;

/**
 * Logs the panel being opened and closed; the panel itself is not drawn.
 */
public class DokitViewManager {

    private static final String TAG = "DokitViewManager";
    private static final DokitViewManager INSTANCE = new DokitViewManager();

    private DokitViewManager() {
    }

    public static DokitViewManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    /** @param show whether the panel shows right away */
    public void openLogPanel(boolean show) {
        Log.i(TAG, "log panel opened: " + show);
    }

    public void closeLogPanel() {
        Log.i(TAG, "log panel closed");
    }
}
