package com.cyveRa.common.utils;

import java.util.Random;

/**
 * Random value helper.
 */
public class RandomUtil {

    /**
     * 获取0 - 1 的随机数
     */
    public static Double getDoubleRandom() {
        // A new Random on every call. The result is in [0.0, 1.0).
        Random rand = new Random();
        return rand.nextDouble();
    }
}
