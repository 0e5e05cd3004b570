/*
 * Holds SIP account settings as five strings with plain getters and setters. hostPortList is a
 * single string, so turning it into separate host and port entries is left to the caller. Every
 * field is null until set.
 */
package com.cyveRa.fcmodule.bean;

public class SipBean {
    private String sipNumber;
    private String pin;
    private String hostPortList;
    private String defaultInvPhone;
    private String defaultInvCountryCode;

    public String getSipNumber() {
        return sipNumber;
    }

    public void setSipNumber(String sipNumber) {
        this.sipNumber = sipNumber;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getHostPortList() {
        return hostPortList;
    }

    public void setHostPortList(String hostPortList) {
        this.hostPortList = hostPortList;
    }

    public String getDefaultInvPhone() {
        return defaultInvPhone;
    }

    public void setDefaultInvPhone(String defaultInvPhone) {
        this.defaultInvPhone = defaultInvPhone;
    }

    public String getDefaultInvCountryCode() {
        return defaultInvCountryCode;
    }

    public void setDefaultInvCountryCode(String defaultInvCountryCode) {
        this.defaultInvCountryCode = defaultInvCountryCode;
    }
}
