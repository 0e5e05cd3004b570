package com.cyveRa.common.callback;

public interface ListItemOnclickInte<T> {
    /**
     * Click callback with two int arguments and the clicked item.
     */
    void onItemclick(int ListViewint, int int1, T y);
}
