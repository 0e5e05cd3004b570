package com.cyveRa.common.callback;

import android.view.View;

import com.cyveRa.fcmodule.bean.KeyBean;

/**
 * Touch callbacks for a view bound to an item T: press, release or cancel, and long click.
 */
public interface FcViewTouchListener<T> {
    void down(T t);

    void down(View view,T t);
    void upOrCancel(View view, T t);

    void longClick(View view, KeyBean keyBean);
}
