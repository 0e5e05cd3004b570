/*
 * Holds one is_block flag, which is false until set.
 */
package com.cyveRa.fcmodule.bean;

public class ServiceBlockBean {
    boolean  is_block;

    public boolean isIs_block() {
        return is_block;
    }

    public void setIs_block(boolean is_block) {
        this.is_block = is_block;
    }
//"is_block" : false
}
