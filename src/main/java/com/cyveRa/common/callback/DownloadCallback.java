package com.cyveRa.common.callback;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Receives a download's OkHttp ResponseBody on success; onFail does nothing unless overridden.
 */
public abstract class DownloadCallback {

    public abstract void onSucc(ResponseBody body);

    public void onFail(IOException e, String errorMess) {

    }
}
