/*
 * Gate in front of the request path, used as one shared instance. While status is true, each of
 * the three request methods builds an EventHelper around the IMRequest singleton and forwards its
 * arguments. While status is false, they return at once and the callback is never called. The
 * request methods are synchronized, so they run one at a time, whereas start and stop take no lock
 * and apply from the next request on.
 */
package com.galrivio.fireman.event;

import android.annotation.SuppressLint;

import com.galrivio.fireman.data.outcallback.OnGetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnSetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnUploadLogInfoCallBack;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventManager {

    /**
     * Starts true, so requests pass before start is ever called; being atomic, a change made by
     * stop is seen by the next request on any thread.
     */
    private AtomicBoolean status = new AtomicBoolean(true);

    public static class ManagerHolder{
        @SuppressLint("StaticFieldLeak")
        private static EventManager                   instance            = new EventManager();

        private ManagerHolder() {
        }
    }

    public static EventManager getInstance() {
        return ManagerHolder.instance;
    }

    public synchronized void getAutoUploadLogConfig(Map<String, Object> stringObjectMap, OnGetAutoConfigCallBack onGetAutoConfigCallBack) {
       if (!status.get()) {
           return;
       }
        EventHelper eventHelper = new EventHelper(IMRequest.getInstance());
        eventHelper.getAutoUploadLogConfig(stringObjectMap, onGetAutoConfigCallBack);
    }

    public synchronized void setAutoUploadLogConfig(Map<String, Object> stringObjectMap, OnSetAutoConfigCallBack onSetAutoConfigCallBack) {
        if (!status.get()) {
            return;
        }
        EventHelper eventHelper = new EventHelper(IMRequest.getInstance());
        eventHelper.setAutoUploadLogConfig(stringObjectMap, onSetAutoConfigCallBack);
    }

    public void start() {
        status.set(true);
    }
    public void stop() {
        status.set(false);
    }

    public synchronized void uploadLogInfo(Map<String, Object> stringObjectMap, File tempFile, OnUploadLogInfoCallBack onUploadLogInfoCallBack) {
        if (!status.get()) {
            return;
        }
        EventHelper eventHelper = new EventHelper(IMRequest.getInstance());
        eventHelper.uploadLogInfo(stringObjectMap, tempFile, onUploadLogInfoCallBack);
    }
}
