/*
 * Carries the details of a zip file as six plain strings (account id, platform, phone model, login
 * name, zip name and type), each with a getter and setter. There is no validation or defaulting:
 * every field stays null until it is set, and callers must fill them before use.
 */
package com.cyveRa.fcmodule.bean;

public class AboutZipBeam {
    private String AccountId;
    //手机系统信息
    private String Platform;
    //手机型号
    private String PhoneInfo;
    //用户登录成功后的名字
    private String LoginName;
    //压缩包的名字
    private String ZipName;
    //文件的 发送的手机系类
    private String ZipType;

    public String getAccountId() {
        return AccountId;
    }

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public String getPhoneInfo() {
        return PhoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        PhoneInfo = phoneInfo;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getZipName() {
        return ZipName;
    }

    public void setZipName(String zipName) {
        ZipName = zipName;
    }

    public String getZipType() {
        return ZipType;
    }

    public void setZipType(String zipType) {
        ZipType = zipType;
    }
}
