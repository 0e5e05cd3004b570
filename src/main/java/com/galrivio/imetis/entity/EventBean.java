/*
 * EventManager.recordEvent fills these fields one by one, and Gson serializes them: time is UTC
 * text from TimeUtil, and costTime is the duration formatted by FormatUtil.
 */
package com.galrivio.imetis.entity;

import com.galrivio.imetis.constant.EVENT_LEVEL;

import java.util.Map;

/**
 * One recorded event.
 */
public class EventBean {
    public String eventIndex;
    public String eventName;
    public String contextView;
    public Map<String, Object> properties;
    /** 耗时，秒 */
    public String costTime;
    public int lineNum;
    public boolean isTimeEvent;
    public EVENT_LEVEL level;
    public String extra;
    public String time;

    public String getEventIndex() {
        return eventIndex;
    }
}
