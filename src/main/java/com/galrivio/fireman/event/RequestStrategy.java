/*
 * Declares a request contract with three operations that mirror the FireMan calls: reading
 * settings with a map, writing settings with a map, and uploading a map with a file, each
 * reporting through its own callback type.
 */
package com.galrivio.fireman.event;

import com.galrivio.fireman.data.outcallback.OnGetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnSetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnUploadLogInfoCallBack;

import java.io.File;
import java.util.Map;

public interface RequestStrategy {
    void get(Map<String, Object> stringObjectMap, OnGetAutoConfigCallBack onGetAutoConfigCallBack);

    void post(Map<String, Object> stringObjectMap, OnSetAutoConfigCallBack onSetAutoConfigCallBack);

    void upload(Map<String, Object> stringObjectMap, File tempFile, OnUploadLogInfoCallBack onUploadLogInfoCallBack);
}
