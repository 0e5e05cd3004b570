/*
 * Serializable value object that groups one iMetis record: time info, an info message, a plain
 * info string, device info and an error. Each setter stores the given reference as it is, and each
 * getter returns it. Null is accepted and nothing is checked.
 */
package com.cyveRa.common.utils.imetis.entity;

import java.io.Serializable;

public class IMetisBean implements Serializable {
    private IMetisTimeInfo timeInfo;
    /**
     * These two fields start with a capital letter, so their setters assign them without "this."
     * because the lowercase parameter names do not shadow them.
     */
    private IMetisInfoMsg InfoMsg;
    private String Info;
    private IMetisDeviceInfo iMetisDeviceInfo;
    private IMetisError iMetisError;

    public IMetisTimeInfo getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(IMetisTimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    public IMetisInfoMsg getInfoMsg() {
        return InfoMsg;
    }

    public void setInfoMsg(IMetisInfoMsg infoMsg) {
        InfoMsg = infoMsg;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public IMetisDeviceInfo getiMetisDeviceInfo() {
        return iMetisDeviceInfo;
    }

    public void setiMetisDeviceInfo(IMetisDeviceInfo iMetisDeviceInfo) {
        this.iMetisDeviceInfo = iMetisDeviceInfo;
    }

    public IMetisError getiMetisError() {
        return iMetisError;
    }

    public void setiMetisError(IMetisError iMetisError) {
        this.iMetisError = iMetisError;
    }
}
