/*
 * Carries one in-app broadcast: an int mark that tells receivers which event it is, plus an
 * optional data object. The one-argument constructor leaves data null. It is Serializable so
 * BroadCastUtils can store it in an Intent's Bundle.
 */
package com.cyveRa.common.broadcast;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BroadCastBean extends BaseObservable  implements Serializable {

    private  int mark;
    private  Object data;

    public  BroadCastBean(int mark ){
        this.mark=mark;
    }
    public  BroadCastBean(int mark,Object data ){
        this.mark=mark;
        this.data=data;
    }

    @Override
    public String toString() {
        return "BroadCastBean{" +
                "mark=" + mark +
                ", data=" + data +
                '}';
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }


}
