/*
 * Formats a nanosecond duration as seconds with one decimal, e.g. 1500000000 becomes "1.5", or
 * returns "0" if formatting throws.
 */
package com.galrivio.imetis.util;

import java.text.DecimalFormat;

public class FormatUtil {

    public static String  getFormatNum(double time){
        DecimalFormat df = new DecimalFormat("0.0");//设置保留位数
        String ret="0";
        try {
            ret=df.format(time / 1000000000f);
        }catch (Exception e){
        }
        return ret;
    }
}
