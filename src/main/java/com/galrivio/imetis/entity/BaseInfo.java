/*
 * Plain public fields that Gson writes under their own names into each upload package, next to the
 * event.
 */
package com.galrivio.imetis.entity;

/**
 * Device and app facts sent with every event.
 */
public class BaseInfo {
    public String appId;
    public String deviceId;
    public String userId;
    public String market;
    public String deviceModel;
    public String deviceSubModel;
    public String appName;
    public int battery;
    public String systemVersion;
    public String networkStatus;
    public String devicePlatform;
    public String vendor;
    public String appVersionName;
    public String appVersionCode;
}
