/*
 * Holds the settings of the log-upload service in one process-wide instance. create() keeps the
 * application context, and the chained setters store the auth, get-config, set-config and upload
 * URLs and the client credentials. start() and the static request calls hand control to
 * TrackingManager's instance. The fireman DataProcesserImpl reads the URLs, credentials and proxy
 * flag back through the getters each time it sends, so the values in effect when a request runs
 * are the ones it uses.
 */
package com.galrivio.fireman;

import android.content.Context;

import com.galrivio.fireman.data.outcallback.OnGetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnSetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnUploadLogInfoCallBack;
import com.galrivio.fireman.tracking.TrackingManager;
import com.galrivio.fireman.util.LogUtil;

import java.io.File;
import java.util.Map;

/**
 * Process-wide facade of the log-upload service: set it up with create() and the setters, then
 * start(); the static calls read/set the automatic upload settings and upload a log file.
 */
public class FireMan {

    private Context mContext;
    private String authoUrl;
    private String getConfigUrl;
    private String setConfigUrl;
    private String uploadInfoUrl;
    private String client_id;
    private String client_secret;
    /**
     * True by default, which leaves OkHttp's normal proxy selection in place; false makes
     * DataProcesserImpl.init build a client that uses Proxy.NO_PROXY.
     */
    private boolean isEnableProxy = true;

    /**
     * Initialization-on-demand holder: the JVM creates the instance thread-safely when getInstance
     * first touches this class, without any locking here.
     */
    public static class ManagerHolder {
        private static final FireMan instance = new FireMan();

        private ManagerHolder() {
        }
    }

    public static FireMan getInstance() {
        return ManagerHolder.instance;
    }

    private FireMan() {
    }

    /**
     * LogUtil.isDebug is a static field, so this switches debug logging for every caller in the
     * process at once.
     */
    public static synchronized void setLogEnable(boolean isDebug) {
        LogUtil.isDebug = isDebug;
    }

    /**
     * Each static request method passes its map and callback unchanged to TrackingManager's
     * instance and returns void, so any result reaches the caller through the callback.
     */
    public static void getAutoUploadLogConfig(Map<String, Object> map, OnGetAutoConfigCallBack callBack) {
        TrackingManager.getInstance().getAutoUploadLogConfig(map, callBack);
    }

    public static void setAutoUploadLogConfig(Map<String, Object> map, OnSetAutoConfigCallBack callBack) {
        TrackingManager.getInstance().setAutoUploadLogConfig(map, callBack);
    }

    public static void uploadLogInfo(Map<String, Object> map, File file, OnUploadLogInfoCallBack callBack) {
        TrackingManager.getInstance().uploadLogInfo(map, file, callBack);
    }

    /**
     * Keeps the application context rather than the one given, so an Activity passed here is not
     * held by this process-wide instance; null stays null. Returns this for chaining.
     */
    public FireMan create(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
        return this;
    }

    /**
     * Each setter stores one value, null included, and returns this so the setup reads as one
     * chain after create().
     */
    public FireMan setAuthoUrl(String authoUrl) {
        this.authoUrl = authoUrl;
        return this;
    }

    public FireMan setGETConfigUrl(String getConfigUrl) {
        this.getConfigUrl = getConfigUrl;
        return this;
    }

    public FireMan setSETConfigUrl(String setConfigUrl) {
        this.setConfigUrl = setConfigUrl;
        return this;
    }

    public FireMan setUploadInfoUrl(String uploadInfoUrl) {
        this.uploadInfoUrl = uploadInfoUrl;
        return this;
    }

    /**
     * DataProcesserImpl sends the id and secret through String.valueOf, so a null value goes out
     * as the text null.
     */
    public FireMan setClient_id(String client_id) {
        this.client_id = client_id;
        return this;
    }

    public FireMan setClient_secret(String client_secret) {
        this.client_secret = client_secret;
        return this;
    }

    /**
     * Returns void, so it cannot sit in the setter chain; DataProcesserImpl.init reads the flag
     * once when it builds its client.
     */
    public void setEnableProxy(boolean enableProxy) {
        isEnableProxy = enableProxy;
    }

    public void start() {
        TrackingManager.getInstance().start();
    }

    public Context getmContext() {
        return mContext;
    }

    public String getAuthoUrl() {
        return authoUrl;
    }

    public String getGetConfigUrl() {
        return getConfigUrl;
    }

    public String getSetConfigUrl() {
        return setConfigUrl;
    }

    public String getUploadInfoUrl() {
        return uploadInfoUrl;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public boolean isEnableProxy() {
        return isEnableProxy;
    }
}
