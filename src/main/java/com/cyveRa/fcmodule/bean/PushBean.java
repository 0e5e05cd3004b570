/*
 * Push message of eight strings set once through the constructor, with no getters or setters. The
 * time and number values are kept as raw strings. toString is the only public way to read the
 * fields and prints each one quoted, which suits logging.
 */
package com.cyveRa.fcmodule.bean;

public class PushBean {
    String time, businessType, businessAction, number, countryCode, expand, title, content;

    public PushBean(String time, String businessType, String businessAction, String number, String countryCode, String expand, String title, String content) {
        this.time = time;
        this.businessType = businessType;
        this.businessAction = businessAction;
        this.number = number;
        this.countryCode = countryCode;
        this.expand = expand;
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "PushBean{" +
                "time='" + time + '\'' +
                ", businessType='" + businessType + '\'' +
                ", businessAction='" + businessAction + '\'' +
                ", number='" + number + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", expand='" + expand + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
