/*
 * Turns each battery-change broadcast into a percentage and stores it on IMetis, where
 * DeviceUtil.getBattery reads it.
 */
package com.galrivio.imetis.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.galrivio.imetis.IMetis;

/**
 * Keeps IMetis' battery level (percent) up to date from ACTION_BATTERY_CHANGED.
 */
public class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // EXTRA_SCALE is the maximum level. Multiplying before dividing keeps precision: level 45
        // on scale 50 gives 45*100/50 = 90. A missing level (-1) or a non-positive scale leaves
        // the stored value unchanged.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (level >= 0 && scale > 0) {
            IMetis.getInstance().setBattery(level * 100 / scale);
        }
    }
}
