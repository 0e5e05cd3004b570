/*
 * Groups a string-to-string map with a BasicBean; the setters store the given references as they
 * are, without copying or validation.
 */
package com.cyveRa.fcmodule.bean.net_entry;

import java.util.HashMap;

public class ConfigBean {
    /**
     * Null until setErrcode is called; both keys and values are strings.
     */
    private HashMap<String, String> errcode;
    private BasicBean basic;

    public HashMap<String, String> getErrcode() {
        return errcode;
    }

    public void setErrcode(HashMap<String, String> errcode) {
        this.errcode = errcode;
    }

    public BasicBean getBasic() {
        return basic;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

}
