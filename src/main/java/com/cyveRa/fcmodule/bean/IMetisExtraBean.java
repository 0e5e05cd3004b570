/*
 * Wraps a map from string keys to JSONObject values. The getter and setter pass the same map
 * reference through without copying it.
 */
package com.cyveRa.fcmodule.bean;

import java.util.HashMap;

import org.json.JSONObject;

public class IMetisExtraBean {

    /**
     * From
     * To
     * Group
     * Msgid
     * Timestamp
     * Type
     */
    private HashMap<String,JSONObject> info;

    public HashMap<String, JSONObject> getInfo() {
        return info;
    }

    public void setInfo(HashMap<String, JSONObject> info) {
        this.info = info;
    }
}
