package com.galrivio.fireman.data.outcallback;

/**
 * Result of one FireMan request: the response body on success, the reason on failure.
 */
public interface OnSetAutoConfigCallBack {
    void onSuccess(String result);

    void onFail(String message);
}
