package com.galrivio.imetis.tracking;

import java.util.HashMap;
import java.util.Map;

/**
 * Start and end times (System.nanoTime) of timed events, by event name.
 */
public class TimeComp {

    private static final Map<String, Long> startTimes = new HashMap<>();
    private static final Map<String, Long> endTimes = new HashMap<>();

    public static synchronized void setStartTime(String eventName, long time) {
        startTimes.put(eventName, time);
        endTimes.remove(eventName);
    }

    /**
     * Stores the end time; false when the event was never started, so there is nothing to record.
     */
    public static synchronized boolean setEndTime(String eventName, long time) {
        if (!startTimes.containsKey(eventName)) {
            return false;
        }
        endTimes.put(eventName, time);
        return true;
    }

    /**
     * Nanoseconds from start to end; 0 unless both were set. The start is used up, so the next end
     * needs a new start.
     */
    public static synchronized long getCostTime(String eventName) {
        Long start = startTimes.get(eventName);
        Long end = endTimes.get(eventName);
        if (start == null || end == null) {
            return 0;
        }
        startTimes.remove(eventName);
        endTimes.remove(eventName);
        return end - start;
    }
}
