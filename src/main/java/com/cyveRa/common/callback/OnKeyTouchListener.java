package com.cyveRa.common.callback;

import android.view.MotionEvent;
import android.view.View;

import com.galrivio.prime.module.bean.KeyBean;

/**
 * Handles a MotionEvent on a view tied to a KeyBean and returns a boolean result.
 */
public abstract  class OnKeyTouchListener {
    public abstract  boolean onKeyTouch(KeyBean key, View v,MotionEvent event);

}
