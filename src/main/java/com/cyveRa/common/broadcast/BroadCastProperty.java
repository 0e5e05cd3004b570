/*
 * Defines global broadcast mark constants used as a BroadCastBean's mark.
 */
package com.cyveRa.common.broadcast;

/**
 * 全局广播标识标识符
 */
public class BroadCastProperty {
    public static  final int BroadCast_Scan=0x01;
}
