/*
 * Severity that EventManager.recordEvent stores in each event; Gson writes it under its constant
 * name.
 */
package com.galrivio.imetis.constant;

/**
 * 事件等级
 */
public enum EVENT_LEVEL {
    INFO,
    ERROR
}
