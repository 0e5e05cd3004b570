/*
 * Adapter that forwards three log operations to the RequestStrategy given at construction: reading
 * the auto-upload config goes to get, writing it goes to post, and uploading a log file goes to
 * upload. Each call passes the caller's map and callback on unchanged.
 */
package com.galrivio.fireman.event;

import com.galrivio.fireman.data.outcallback.OnGetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnSetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnUploadLogInfoCallBack;

import java.io.File;
import java.util.Map;

public class EventHelper {

    /**
     * Every method dereferences this, so a null strategy makes each call throw
     * NullPointerException.
     */
    RequestStrategy  requestStrategy;

    public EventHelper(RequestStrategy requestStrategy) {
        this.requestStrategy = requestStrategy;
    }

    public void getAutoUploadLogConfig(Map<String, Object> map, OnGetAutoConfigCallBack onGetAutoConfigCallBack) {
        requestStrategy.get(map, onGetAutoConfigCallBack);
    }

    public void setAutoUploadLogConfig(Map<String, Object> map, OnSetAutoConfigCallBack onSetAutoConfigCallBack) {
        requestStrategy.post(map, onSetAutoConfigCallBack);
    }

    public void uploadLogInfo(final Map<String, Object> map, final File file, final OnUploadLogInfoCallBack onUploadLogInfoCallBack) {
        requestStrategy.upload(map, file, onUploadLogInfoCallBack);
    }

}
