/*
 * Upload response envelope. Data is typed Object because its content is not fixed here. IsSuccess
 * is read through isSuccess, and ErrorDoMain keeps its spelling in both the field and its
 * accessors. An unset bean reads as IsSuccess false and ErrorCode 0.
 */
package com.cyveRa.fcmodule.bean;

public class UpLoadFileResoultBean {
   /* {"Data":null,"IsSuccess":true,"Message":"","ErrorCode":0}*/

    private Object Data;
    private boolean IsSuccess;
    private String Message;
    private int ErrorCode;
    private String ErrorDoMain;

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorDoMain() {
        return ErrorDoMain;
    }

    public void setErrorDoMain(String errorDoMain) {
        ErrorDoMain = errorDoMain;
    }
}
