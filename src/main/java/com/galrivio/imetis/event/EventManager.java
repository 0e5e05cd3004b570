/*
 * Builds an EventBean from each recordEvent call, stamping the default index and the current UTC
 * time and formatting the duration. It then wraps the event through IMethisEventPackage with
 * IMetis' context and passes the package to DataProcesserImpl.add. The status flag starts false,
 * so nothing is recorded until start. DataProcesserImpl has its own running flag, so both must be
 * started for an event to be stored.
 */
package com.galrivio.imetis.event;

import com.galrivio.imetis.IMetis;
import com.galrivio.imetis.constant.Constant;
import com.galrivio.imetis.constant.EVENT_LEVEL;
import com.galrivio.imetis.data.DataProcesserImpl;
import com.galrivio.imetis.entity.EventBean;
import com.galrivio.imetis.event.eventpkg.IMethisEventPackage;
import com.galrivio.imetis.util.FormatUtil;
import com.galrivio.imetis.util.TimeUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Turns each recorded event into an upload package and hands it to DataProcesserImpl. While
 * stopped, events are dropped.
 */
public class EventManager {

    /**
     * AtomicBoolean, so a stop on one thread is seen at once by recordEvent on another.
     */
    private final AtomicBoolean status = new AtomicBoolean(false);
    /**
     * A single packager is reused for every event.
     */
    private final IMethisEventPackage eventPackage = new IMethisEventPackage();

    public static class ManagerHolder {
        private static final EventManager instance = new EventManager();

        private ManagerHolder() {
        }
    }

    public static EventManager getInstance() {
        return ManagerHolder.instance;
    }

    private EventManager() {
    }

    public void start() {
        status.set(true);
    }

    public void stop() {
        status.set(false);
    }

    /**
     * @param costTime nanoseconds, sent as seconds with one decimal
     */
    public void recordEvent(String eventName, String contextView, Map<String, Object> map, long costTime,
                            int lineNum, boolean isTimeEvent, EVENT_LEVEL level, String extra) {
        if (!status.get()) {
            return;
        }
        EventBean event = new EventBean();
        event.eventIndex = Constant.DEFAULT_INDEX;
        event.eventName = eventName;
        event.contextView = contextView;
        event.properties = map;
        event.costTime = FormatUtil.getFormatNum(costTime);
        event.lineNum = lineNum;
        event.isTimeEvent = isTimeEvent;
        event.level = level;
        event.extra = extra;
        event.time = TimeUtil.formatUTC(System.currentTimeMillis());
        // The package is built on the caller's thread. DataProcesserImpl.add then serializes it,
        // or drops it when that processor is stopped or has no context.
        DataProcesserImpl.getInstance().add(eventPackage.createPackage(IMetis.getInstance().getmContext(), event));
    }
}
