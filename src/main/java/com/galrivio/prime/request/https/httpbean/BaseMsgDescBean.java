package com.galrivio.prime.request.https.httpbean;

/**
 * The "err" part of every backend reply: an error code and its message.
 */
public class BaseMsgDescBean {
    public int code;
    public String message = "";

    @Override
    public String toString() {
        return "BaseMsgDescBean{code=" + code + ", message='" + message + "'}";
    }
}
