package com.cyveRa.common.callback;

/**
 * Produces a value of type T each time call is invoked.
 */
public interface AsyncCallBack<T> {
    T call();
}
