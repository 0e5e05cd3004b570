package com.cyveRa.common.callback;

public interface ListItemOnclickInte<T> {
    /**
     * Click callback with the clicked view's id, the row's position and the clicked item.
     */
    void onItemclick(int viewId, int position, T item);
}
