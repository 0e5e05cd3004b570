/*
 * Holds a message list as a count string and an ArrayList of MessageInfoBean. count is not checked
 * against the list size, and getInfo returns the stored list itself, so changes made by callers
 * affect this bean.
 */
package com.cyveRa.fcmodule.bean;

import com.cyveRa.fcmodule.db.entity.MessageInfoBean;

import java.util.ArrayList;

public class MessageDetailsBean {

    /**
     * info : [{"m_id":"99857e10-c994-4a76-8ad6-78e581c4c0ec","type":4,"category":1,"fromuserid":"...","timestamp":1607395186,"body":{"text":"test","calltype":"agent"}}]
     * count : 1
     */

    String count;
    ArrayList<MessageInfoBean> info;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<MessageInfoBean> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<MessageInfoBean> info) {
        this.info = info;
    }
}
