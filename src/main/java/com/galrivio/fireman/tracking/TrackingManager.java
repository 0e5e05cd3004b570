/*
 * Single instance that extends TrackingException; for each of the three request calls and for
 * start and stop, it runs the parent's version first and then the EventManager counterpart with
 * the same arguments. start also initialises DataProcesserImpl with the context FireMan holds at
 * that moment, then re-enables EventManager. stop switches EventManager off, so later request
 * calls are dropped there until start runs again. checkInit and dealException have empty bodies
 * here.
 */
package com.galrivio.fireman.tracking;

import com.galrivio.fireman.FireMan;
import com.galrivio.fireman.data.DataProcesserImpl;
import com.galrivio.fireman.data.outcallback.OnGetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnSetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnUploadLogInfoCallBack;
import com.galrivio.fireman.event.EventManager;

import java.io.File;
import java.util.Map;

public class TrackingManager extends TrackingException {
    /**
     * Empty override: calling checkInit on this object does nothing.
     */
    @Override
    public void checkInit() {
    }

    private void dealException(String className) {
    }

    public static TrackingManager getInstance() {
        return TrackingManagerHelper.trackingManager;
    }

    private TrackingManager(){
        super();
    }

    @Override
    public void getAutoUploadLogConfig(Map<String, Object> stringObjectMap, OnGetAutoConfigCallBack onGetAutoConfigCallBack) {
        // The parent call comes first, so if it throws, the request never reaches EventManager.
        super.getAutoUploadLogConfig(stringObjectMap, onGetAutoConfigCallBack);
        EventManager.getInstance().getAutoUploadLogConfig(stringObjectMap, onGetAutoConfigCallBack);
    }

    @Override
    public void setAutoUploadLogConfig(Map<String, Object> stringObjectMap, OnSetAutoConfigCallBack onSetAutoConfigCallBack) {
        super.setAutoUploadLogConfig(stringObjectMap, onSetAutoConfigCallBack);
        EventManager.getInstance().setAutoUploadLogConfig(stringObjectMap, onSetAutoConfigCallBack);
    }


    @Override
    public void start() {
        super.start();

        // Runs before EventManager is switched on, so requests let through afterwards find the
        // processor already initialised.
        DataProcesserImpl.getInstance().init(FireMan.getInstance().getmContext());
        EventManager.getInstance().start();
    }

    /**
     * 停止
     */
    @Override
    public void stop() {
        super.stop();

        EventManager.getInstance().stop();
    }

    @Override
    public void uploadLogInfo(Map<String, Object> stringObjectMap, File tempFile, OnUploadLogInfoCallBack onUploadLogInfoCallBack) {
        super.uploadLogInfo(stringObjectMap, tempFile, onUploadLogInfoCallBack);
        EventManager.getInstance().uploadLogInfo(stringObjectMap, tempFile, onUploadLogInfoCallBack);
    }

    public static class TrackingManagerHelper {
        private static TrackingManager trackingManager = new TrackingManager();

        private TrackingManagerHelper() {
        }
    }
}
