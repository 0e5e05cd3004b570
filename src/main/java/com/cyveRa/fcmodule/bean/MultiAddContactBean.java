/*
 * Holds one contact to add: a name, the contact as a JSON string, and tags as a single string.
 * Nothing is parsed or checked here; splitting tags or reading the JSON is left to whoever
 * consumes the bean.
 */
package com.cyveRa.fcmodule.bean;

public class MultiAddContactBean {
    private String contact_name;
    private String contact_json;
    private String tags;

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_json() {
        return contact_json;
    }

    public void setContact_json(String contact_json) {
        this.contact_json = contact_json;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
