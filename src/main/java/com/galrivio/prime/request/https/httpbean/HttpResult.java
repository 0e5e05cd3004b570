package com.galrivio.prime.request.https.httpbean;

import androidx.annotation.NonNull;

/**
 * A backend reply with its "data" part.
 */
public class HttpResult<T> extends BaseHttpResult {
    @NonNull
    public T data;

    @Override
    public String toString() {
        return "HttpResult{success=" + success + ", err=" + err + ", data=" + data + "}";
    }
}
