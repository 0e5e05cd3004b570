package com.cyveRa.common.broadcast;

/**
 * Callback that receives a broadcast's mark and its attached data object.
 */
public interface IBroadCastReceiver {
    void receiverBack(int mark, Object obj);
}
