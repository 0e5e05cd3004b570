/*
 * Two static helpers: one finds the source line of a named method on the current stack, the other
 * flattens a JSONObject into a map of string values.
 */
package com.galrivio.imetis.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class DataUtil {
    public static String getDataCurrentInfo(String filename,String functionName) {
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        String strDataInfoFlag = "";
        // Prints every frame to standard output. When several frames match both file and method,
        // the last one's line wins; an empty string means none matched.
        for (StackTraceElement ste : stacks) {
            System.out.println("类名：" + ste.getClassName() + "  ,  java文件名：" + ste.getFileName() + "," +
                    "  当前方法名字：" + ste.getMethodName() + " , 当前代码是第几行：" + ste.getLineNumber() + ", ");
            if (filename.equals(ste.getFileName())&&functionName.equals(ste.getMethodName())){
                strDataInfoFlag = ste.getLineNumber()+"";
            }
        }
        return strDataInfoFlag;
    }

    public static Map<String, Object> jsonToHashMap(JSONObject json) {
        Map<String, Object> data = new HashMap<>();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String key = String.valueOf(it.next());
            // optString turns every value, including nested objects and arrays, into its string
            // form.
            data.put(key, json.optString(key));
        }
        return data;
    }


}
