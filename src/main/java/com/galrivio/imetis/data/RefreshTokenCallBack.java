/*
 * Reports the outcome of DataProcesserImpl.refreshToken on its worker thread: either the new token
 * or the exception message.
 */
package com.galrivio.imetis.data;

public interface RefreshTokenCallBack {
    void onSuccess(String token);

    void onFailed(String message);
}
