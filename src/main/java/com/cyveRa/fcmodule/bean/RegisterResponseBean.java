/*
 * Response envelope around a RegisterDataBean payload, with a success flag, message, error code
 * and error domain. The fields are capitalised but the accessors are not; IsSuccess is read
 * through isSuccess and written through setSuccess. Until set, IsSuccess is false, ErrorCode is 0
 * and the references are null, so an empty bean reads as a failure.
 */
package com.cyveRa.fcmodule.bean;

public class RegisterResponseBean {
    /*
    * {
        "Data": {
            "IsReg": true,
            "Number": "..."
        },
        "IsSuccess": true,
        "Message": "",
        "ErrorCode": 0,
        "ErrorDomain": null
    }*/

    private RegisterDataBean Data;
    private boolean IsSuccess;
    private String Message;
    private int ErrorCode;
    private String ErrorDomain;

    public RegisterDataBean getData() {
        return Data;
    }

    public void setData(RegisterDataBean data) {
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

    public String getErrorDomain() {
        return ErrorDomain;
    }

    public void setErrorDomain(String errorDomain) {
        ErrorDomain = errorDomain;
    }
}
