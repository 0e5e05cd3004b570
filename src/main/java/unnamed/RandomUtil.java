/*
 * Returns random numbers and creates a new Random on each call.
 */
package unnamed;

import java.util.Random;

public class RandomUtil {

    /**
     * 获取0 - 1 的随机数
     */
    public static Double getDoubleRandom() {
        return new Random().nextDouble();
    }

    /**
     * 获取[min, max]之间的随机整数
     */
    public static int nextInt(int min, int max) {
        // Both bounds are inclusive: min 3 and max 5 give nextInt(3) + 3, which is 3 to 5.
        return new Random().nextInt(max - min + 1) + min;
    }
}
