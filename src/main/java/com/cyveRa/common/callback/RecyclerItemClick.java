package com.cyveRa.common.callback;

/**
 * Called with the item of type T that was clicked.
 */
public interface RecyclerItemClick<T> {
    void onItemClick(T t);
}
