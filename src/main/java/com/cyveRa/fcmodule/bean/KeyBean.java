/*
 * Describes a key with a name, a child name and two int values for default and pressed sources.
 * Each field has a plain getter and setter; the ints default to 0 and the strings to null until
 * set.
 */
package com.cyveRa.fcmodule.bean;

public class KeyBean {

    String name;
    int iv_DefaultSrc;
    int iv_PressedSrc;
    String childName;



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIv_DefaultSrc() {
        return iv_DefaultSrc;
    }

    public void setIv_DefaultSrc(int iv_DefaultSrc) {
        this.iv_DefaultSrc = iv_DefaultSrc;
    }

    public int getIv_PressedSrc() {
        return iv_PressedSrc;
    }

    public void setIv_PressedSrc(int iv_PressedSrc) {
        this.iv_PressedSrc = iv_PressedSrc;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }
}
