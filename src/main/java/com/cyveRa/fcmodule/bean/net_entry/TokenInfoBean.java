/*
 * Carries nine values, seven strings and two ints, each behind a getter and setter that store and
 * return it unchanged. No method checks or derives anything, and nothing links the fields, so any
 * mix of them may be set. The only logic is toString, which joins every field into one readable
 * line.
 */
package com.cyveRa.fcmodule.bean.net_entry;

public class TokenInfoBean {
    private String Access_Token;
    private String Token_Type;
    /**
     * As a primitive, this reads 0 rather than null when it has never been set.
     */
    private int Expires_In;
    private String Refresh_Token;
    private String Example_Parameter;
    private String Extend;
    private String UserId;
    /**
     * Like Expires_In, this int stays 0 until set, so an unset value and a real 0 cannot be told
     * apart here.
     */
    private int Code;
    private String Message;

    public String getAccess_Token() {
        return Access_Token;
    }

    public void setAccess_Token(String Access_Token) {
        this.Access_Token = Access_Token;
    }

    public String getToken_Type() {
        return Token_Type;
    }

    public void setToken_Type(String Token_Type) {
        this.Token_Type = Token_Type;
    }

    public int getExpires_In() {
        return Expires_In;
    }

    public void setExpires_In(int Expires_In) {
        this.Expires_In = Expires_In;
    }

    public String getRefresh_Token() {
        return Refresh_Token;
    }

    public void setRefresh_Token(String Refresh_Token) {
        this.Refresh_Token = Refresh_Token;
    }

    public String getExample_Parameter() {
        return Example_Parameter;
    }

    public void setExample_Parameter(String Example_Parameter) {
        this.Example_Parameter = Example_Parameter;
    }

    public String getExtend() {
        return Extend;
    }

    public void setExtend(String Extend) {
        this.Extend = Extend;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the two ints are not; a null string
        // prints as the text null, for example Access_Token='null', because string concatenation
        // turns null into that word.
        return "TokenInfoBean{" +
                "Access_Token='" + Access_Token + '\'' +
                ", Token_Type='" + Token_Type + '\'' +
                ", Expires_In=" + Expires_In +
                ", Refresh_Token='" + Refresh_Token + '\'' +
                ", Example_Parameter='" + Example_Parameter + '\'' +
                ", Extend='" + Extend + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                '}';
    }
}
