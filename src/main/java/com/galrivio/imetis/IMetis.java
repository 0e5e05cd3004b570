/*
 * Singleton that holds a tracking client's configuration and lifecycle. Static methods forward
 * page, visibility, click and event calls to the TrackingManager singleton. Instance setters store
 * credentials, IDs, market, proxy and auth flags, battery level and custom HTTP headers, and some
 * overwrite process-wide URL and index constants. create must come first, since start and
 * getClientInfo dereference the context it stores. start fills missing credentials from manifest
 * meta-data, registers a battery receiver, starts TrackingManager and prunes old stored events on
 * a background thread; pause only drops the receiver, while stop drops it and stops
 * TrackingManager.
 */
package com.galrivio.imetis;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrivio.imetis.broadcast.BatteryReceiver;
import com.galrivio.imetis.constant.Constant;
import com.galrivio.imetis.constant.ConstantUrl;
import com.galrivio.imetis.constant.EVENT_LEVEL;
import com.galrivio.imetis.data.DataProcesserImpl;
import com.galrivio.imetis.data.RefreshTokenCallBack;
import com.galrivio.imetis.db.dao.EventDaoImpl;
import com.galrivio.imetis.tracking.TrackingManager;
import com.galrivio.imetis.util.DeviceUtil;
import com.galrivio.imetis.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class IMetis {
    /**
     * Null until create runs; getDeviceID also passes it on to DeviceUtil.
     */
    private Context     mContext;

    private String      client_id;
    private String          client_secret;
    /**
     * Proxy and automatic auth both default to true and are read back only through their getters
     * here.
     */
    private boolean     isEnableProxy               = true;
    private boolean     isAutomaticAuth             = true;

    private String          deviceID;                       //设备ID
    private String          market;
    private String          userId;                         //用户ID
    /**
     * Starts as an empty map; setCustomHTTPHeaderField swaps in the caller's map rather than
     * copying it.
     */
    private Map<String, String> customHTTPHeaderField       =new HashMap<>();// 自定义
    private int                 battery                     = 100; // 电池
    /**
     * Static, set true by create and never reset by this class.
     */
    public static boolean       enableFlag                  = false;

    private IMetis(){

    }

    /**
     * 从 AndroidManifest 的 meta-data 读取配置
     */
    private String getClientInfo(String filed){
        // Falls back to this empty string when the app has no meta-data or the package lookup
        // fails; a present bundle without the key gives null instead, since Bundle.getString
        // returns null for a missing key.
        String value="";
        try {
            PackageManager packageManager = mContext.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;

            if (metaData != null) {
                value = metaData.getString(filed);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return value;
    }

    /**
     * Null means this object holds no registration; start, stop and pause keep it in step with
     * register and unregister.
     */
    BatteryReceiver receiver;

    /**
     * Holder idiom: instance is built on the first getInstance call.
     */
    public static class ManagerHolder{
        private static IMetis instance = new IMetis();

        private ManagerHolder() {
        }
    }


    /**
     * 创建页面 didAppear
     *
     * @param object (Activity/Fragment)
     */
    public static synchronized void onStart(Object object) {
        // The static forwards are synchronized on the IMetis class, so across threads they run one
        // at a time.
        TrackingManager.getInstance().onStart(object);
    }

    /**
     * 销毁页面 didDisappear
     *
     * @param object (Activity/Fragment)
     */
    public static synchronized void onStop(Object object) {
        TrackingManager.getInstance().onStop(object);
    }

    public static synchronized void onHiddenChanged(Object object, boolean hidden) {
        TrackingManager.getInstance().onHiddenChanged(object, hidden);
    }

    public static synchronized void recordEvent(String label) {
        TrackingManager.getInstance().recordEvent(label);
    }

    public static synchronized void recordEvent(String eventCode, String eventType, Map<String, Object> objLsit, boolean success, EVENT_LEVEL eventLevel, String cmdId) {
        TrackingManager.getInstance().recordEvent(eventCode, eventType, objLsit, success, eventLevel, cmdId);
    }

    /**
     * view hidden
     *
     * @param context
     * @param isVisible
     */
    public static synchronized void setUserVisibleHint(Object context, boolean isVisible) {
        TrackingManager.getInstance().setUserVisibleHint(context, isVisible);
    }

    public static synchronized void setLogEnable(boolean isDeBug){
        LogUtil.isDebug = isDeBug;
    }

    /**
     * 单控件点击(各类 Widget(Button 、GridView) 的 OnClick(View view) 触发该方法)
     *
     * @param view
     */
    @Deprecated
    public static synchronized void onClick(View view) {
        TrackingManager.getInstance().onClick(view);
    }

    public static synchronized void recordTimeEventStart(String label){
        TrackingManager.getInstance().recordTimeEventStart(label);
    }

    public static synchronized void recordTimeEventEnd(String label){
        TrackingManager.getInstance().recordTimeEventEnd(label);
    }

    public static synchronized void recordTimeEventEnd(String cmd,String m2Status,Map<String, Object> properties, boolean success, EVENT_LEVEL level, String DB051EndStatus){
        TrackingManager.getInstance().recordTimeEventEnd(cmd, m2Status, properties, success, level, DB051EndStatus);
    }
    /**********************************************
     * 单例
     **********************************************/
    public static IMetis getInstance() {
        return IMetis.ManagerHolder.instance;
    }

    /**
     * 用户ID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 市场
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * 是否开启代理
     */
    public void setEnableProxy(boolean enableProxy) {
        isEnableProxy = enableProxy;
    }

    /**
     * 设备ID
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * Returns this so setters can be chained; a repeat call replaces the context, and the
     * singleton keeps a strong reference to whatever context it is given.
     */
    public IMetis create(Context context){
        enableFlag = true;
        this.mContext = context ;
        return this;
    }
    /**
     * 设置默认Index
     *
     * @param defaultIndex
     */
    public void setDefaultIndex(String defaultIndex) {
        // Constant.DEFAULT_INDEX is a static field, so this changes it for the whole process, and
        // getDefaultIndex reads it back.
        Constant.DEFAULT_INDEX = defaultIndex;
    }

    /**
     * A non-empty value here keeps start from reading clientID from the manifest.
     */
    public IMetis setClient_id(String client_id) {
        this.client_id = client_id;
        return this;
    }

    public IMetis setClient_secret(String client_secret) {
        this.client_secret = client_secret;
        return this;
    }

    public IMetis setAutomaticAuth(boolean automaticAuth) {
        this.isAutomaticAuth = automaticAuth;
        return this;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void refreshToken(RefreshTokenCallBack callBack)  {
        DataProcesserImpl.getInstance().refreshToken(callBack);
    }

    //     多域名配置
    /**
     * 日志单次上传地址
     */
    public IMetis setSingleLogUrl(String logUrl) {
        // A null or empty URL keeps the current value, e.g. setSingleLogUrl("") leaves LOG_URL as
        // it was; the same rule holds for setMoreLogUrl and setAuthoUrl.
        ConstantUrl.LOG_URL = TextUtils.isEmpty(logUrl) ? ConstantUrl.LOG_URL : logUrl;
        return this;
    }

    /**
     * 日志聚合模式批量上传地址
     */
    public IMetis setMoreLogUrl(String logMoreUrl) {
        ConstantUrl.LOG_MORE_URL = TextUtils.isEmpty(logMoreUrl) ? ConstantUrl.LOG_MORE_URL : logMoreUrl;
        return this;
    }
    /**
     * 设置鉴权地址
     */
    public IMetis setAuthoUrl(String authoUrl){
        ConstantUrl.AUTHO = TextUtils.isEmpty(authoUrl) ? ConstantUrl.AUTHO : authoUrl;
        return this;
    }
    /**
     * 设置自定义请求头字段
     * @param customHTTPHeaderField
     */
    public void setCustomHTTPHeaderField(Map<String,String> customHTTPHeaderField){

        // A different map causes the old one to be emptied first, so anyone still holding it, say
        // from getCustomHTTPHeaderField, sees it cleared. Passing the same map skips the clear,
        // and passing null clears the old map and stores null.
        if (this.customHTTPHeaderField !=null && this.customHTTPHeaderField != customHTTPHeaderField){
            this.customHTTPHeaderField.clear();
        }
        this.customHTTPHeaderField = customHTTPHeaderField;
    }

    /**
     * 在 LifeCycle的Start和Stop方法中调用IMetis的 start stop 方法
     */

    public void start(){
        // Values set through setClient_id or setClient_secret win; only null or empty ones are
        // replaced from meta-data, which may itself yield null or empty.
        if (TextUtils.isEmpty(client_id)) {
            client_id = getClientInfo("clientID");
        }
        if (TextUtils.isEmpty(client_secret)) {
            client_secret = getClientInfo("clientSecret");
        }

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // The same receiver instance is reused across calls until stop or pause unregisters it, so
        // one unregister removes it.
        if (receiver == null) {
            receiver = new BatteryReceiver();
        }
        // Battery-changed broadcasts are sticky, so the receiver gets the current battery state as
        // soon as it registers.
        mContext.registerReceiver(receiver,intentFilter);

        TrackingManager.getInstance().start();


        // Each start spawns its own thread, so start returns without waiting, and quick repeated
        // starts can run several deletions at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new EventDaoImpl().deleteOldData(mContext);
            }
        }).start();

    }

    /**
     * 停止,在 LifeCycle不在可见状态中进行调用
     * 注： 调用该方法后， LifeCycle 中所有从新可见后需调用 IMetis 的 start 方法继续进行日志收集和发送
     */
    public void stop(Context context){
        // A receiver that pause or an earlier stop already unregistered is not unregistered again;
        // start registers a new one.
        if (receiver != null) {
            // Unregisters through the context passed in, not mContext.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        TrackingManager.getInstance().stop();
    }

    /**
     * Unlike stop, this leaves TrackingManager running; only the battery receiver is dropped.
     */
    public void pause(Context context){
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }



    public String getUserId() {
        return userId;
    }


    public String getMarket() {
        return market;
    }



    public boolean isAutomaticAuth() {
        return isAutomaticAuth;
    }



    public boolean isEnableProxy() {
        return isEnableProxy;
    }



    public String getDeviceID() {
        // An explicit device ID wins; otherwise DeviceUtil is asked on every call, as the result
        // is not stored.
        return TextUtils.isEmpty(deviceID) ? DeviceUtil.getDeviceID(mContext) : deviceID;
    }



    public String getDefaultIndex() {
        return Constant.DEFAULT_INDEX;
    }



    public String getClient_secret() {
        return client_secret;
    }



    public String getClient_id() {
        return client_id;
    }



    public Context getmContext() {
        return mContext;
    }



    /**
     * Returns the live map, not a copy, and null after setCustomHTTPHeaderField(null).
     */
    public Map<String, String> getCustomHTTPHeaderField() {
        return customHTTPHeaderField;
    }



    public int getBattery() {
        return battery;
    }


}
