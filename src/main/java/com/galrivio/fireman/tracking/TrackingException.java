/*
 * Abstract base in which each public entry point only runs checkInit. A subclass supplies
 * checkInit and overrides the entry points, calling super so the check still runs first. stop
 * alone has an empty body without the check, so calling it never triggers checkInit.
 */
package com.galrivio.fireman.tracking;

import com.galrivio.fireman.data.outcallback.OnGetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnSetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnUploadLogInfoCallBack;

import java.io.File;
import java.util.Map;

/**
 * Base of the FireMan entry points: every call first checks the setup (checkInit).
 */
public abstract class TrackingException {

    public abstract void checkInit();

    public void getAutoUploadLogConfig(Map<String, Object> stringObjectMap, OnGetAutoConfigCallBack onGetAutoConfigCallBack) {
        checkInit();
    }

    public void setAutoUploadLogConfig(Map<String, Object> stringObjectMap, OnSetAutoConfigCallBack onSetAutoConfigCallBack) {
        checkInit();
    }

    public void uploadLogInfo(Map<String, Object> stringObjectMap, File tempFile, OnUploadLogInfoCallBack onUploadLogInfoCallBack) {
        checkInit();
    }

    public void start() {
        checkInit();
    }

    public void stop() {
    }
}
