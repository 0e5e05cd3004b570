package com.galrivio.prime.request.https.httpbean;

/**
 * The envelope of every backend reply: {"success": .., "err": {"code": .., "message": ..}, "data": ..}.
 */
public class BaseHttpResult {
    public boolean success;
    public BaseMsgDescBean err;

    @Override
    public String toString() {
        return "BaseHttpResult{success=" + success + ", err=" + err + "}";
    }
}
