/*
 * Upload result envelope whose Data is a string. IsSuccess is exposed as isIsSuccess and
 * setIsSuccess, unlike the isSuccess naming used in the other response beans. Until set, IsSuccess
 * is false and ErrorCode is 0.
 */
package com.cyveRa.fcmodule.bean;

public class UpResoultBean {

    /**
     * Data : ab3dd08a54ce49538342db4bf465d584
     * IsSuccess : true
     * Message :
     * ErrorCode : 0
     */

    private String Data;
    private boolean IsSuccess;
    private String Message;
    private int ErrorCode;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }
}
