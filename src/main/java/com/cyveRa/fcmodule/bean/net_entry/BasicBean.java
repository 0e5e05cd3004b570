/*
 * Holds two string values behind plain getters and setters that do no checks, so either stays null
 * until set.
 */
package com.cyveRa.fcmodule.bean.net_entry;

public class BasicBean {
    private String groupMax;
    /**
     * Unlike groupMax, this name keeps underscores, and its accessors copy them.
     */
    private String internal_group_chat_number;

    public String getGroupMax() {
        return groupMax;
    }

    public void setGroupMax(String groupMax) {
        this.groupMax = groupMax;
    }

    public String getInternal_group_chat_number() {
        return internal_group_chat_number;
    }

    public void setInternal_group_chat_number(String internal_group_chat_number) {
        this.internal_group_chat_number = internal_group_chat_number;
    }
}
