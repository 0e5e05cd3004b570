/*
 * Serializable holder for four device identity strings: the OEM device id, the OEM, the firmware
 * and the device mode. Accessors store and return the references directly, accept null and apply
 * no format checks.
 */
package com.cyveRa.common.utils.imetis.entity;

import java.io.Serializable;

public class IMetisDeviceInfo implements Serializable {
    private String oemDeviceId;
    private String oem;
    private String firmware;
    private String deviceMode;

    public String getOemDeviceId() {
        return oemDeviceId;
    }

    public void setOemDeviceId(String oemDeviceId) {
        this.oemDeviceId = oemDeviceId;
    }

    public String getOem() {
        return oem;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }
}
