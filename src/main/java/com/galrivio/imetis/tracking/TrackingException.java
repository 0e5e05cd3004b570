/*
 * Abstract base of the tracking entry points: onStart, onStop and visibility hooks that take an
 * object, plain and timed event records, and start. Each base body only calls checkInit, which a
 * subclass supplies. Subclasses override these methods to do the work, calling super so the check
 * still runs first. stop has an empty body without the check. The base keeps no state, so any
 * required order of calls is left to the subclass.
 */
package com.galrivio.imetis.tracking;

import com.galrivio.imetis.constant.EVENT_LEVEL;

import java.util.Map;

/**
 * Base of the tracking entry points: every call first checks that IMetis is set up (checkInit).
 */
public abstract class TrackingException {

    public abstract void checkInit();

    public void onStart(Object object) {
        checkInit();
    }

    public void onStop(Object object) {
        checkInit();
    }

    public void onHiddenChanged(Object object, boolean hidden) {
        checkInit();
    }

    public void setUserVisibleHint(Object object, boolean isVisibleToUser) {
        checkInit();
    }

    public void recordEvent(String eventName) {
        checkInit();
    }

    public void recordEvent(String eventName, String contextView, Map<String, Object> map,
                            boolean isTimeEvent, EVENT_LEVEL level, String extra) {
        checkInit();
    }

    public void recordTimeEventStart(String eventName) {
        checkInit();
    }

    public void recordTimeEventEnd(String eventName) {
        checkInit();
    }

    public void recordTimeEventEnd(String eventName, String contextView, Map<String, Object> map,
                                   boolean isTimeEvent, EVENT_LEVEL level, String extra) {
        checkInit();
    }

    public void start() {
        checkInit();
    }

    public void stop() {
    }
}
