/*
 * Holds the index name that EventManager writes into each event it records.
 */
package com.galrivio.imetis.constant;

public class Constant {
    /** 事件上传到的默认Index */
    public static String DEFAULT_INDEX = "";
}
