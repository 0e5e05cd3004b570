package com.galrivio.imetis.constant;

/**
 * 上传地址，由IMetis的setter设置；为空时IMetis不上传
 */
public class ConstantUrl {
    /** 日志单次上传地址 */
    public static String LOG_URL = "";
    /** 日志聚合模式批量上传地址 */
    public static String LOG_MORE_URL = "";
    /** 鉴权地址 */
    public static String AUTHO = "";
}
