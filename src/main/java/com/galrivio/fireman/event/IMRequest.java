/*
 * RequestStrategy with a single instance that hands get, post and upload straight to the
 * DataProcesserImpl singleton's getIm, postIm and upload, keeping no state and adding no checks.
 */
package com.galrivio.fireman.event;

import com.galrivio.fireman.data.DataProcesserImpl;
import com.galrivio.fireman.data.outcallback.OnGetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnSetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnUploadLogInfoCallBack;

import java.io.File;
import java.util.Map;

public class IMRequest implements  RequestStrategy {


    public static IMRequest getInstance(){
        return IMHolder.imRequest;
    }

    /**
     * Holder idiom: imRequest is created once, when getInstance first touches this class, and
     * class initialisation runs that creation only once even under concurrent calls, without
     * explicit locking.
     */
    public static class IMHolder {
        private static IMRequest imRequest = new IMRequest();

        private IMHolder() {
        }
    }

    private IMRequest() {
    }

    @Override
    public void get(Map<String, Object> stringObjectMap, OnGetAutoConfigCallBack onGetAutoConfigCallBack) {
        // The processor is looked up on each call rather than stored, so requests go to whatever
        // instance getInstance returns at that moment.
        DataProcesserImpl.getInstance().getIm(stringObjectMap, onGetAutoConfigCallBack);
    }

    @Override
    public void post(Map<String, Object> stringObjectMap, OnSetAutoConfigCallBack onSetAutoConfigCallBack) {
        DataProcesserImpl.getInstance().postIm(stringObjectMap, onSetAutoConfigCallBack);
    }

    @Override
    public void upload(Map<String, Object> stringObjectMap, File tempFile, OnUploadLogInfoCallBack onUploadLogInfoCallBack) {
        DataProcesserImpl.getInstance().upload(stringObjectMap, tempFile, onUploadLogInfoCallBack);
    }
}
