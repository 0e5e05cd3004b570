package com.cyveRa.common.callback;

/**
 * Reports download progress, completion, or failure with an error message.
 */
public interface DownLoadListener {
       void getProgress(int progress);
    /**
     * 下载完毕时回调
     */
     void onComplete();
    void onFailure(String err);
}
