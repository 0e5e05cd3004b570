/*
 * Bit helpers over an int flag word. One group ORs values together with bit 0x80 forced on, and
 * the others mask out single bits or small groups of bits.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class FlagUtils {
    public static int normalizeFlags(int flags) {
        // Equivalent to flags | 128. For example, 3 becomes 131.
        return combineFlags3(flags, 0, 0);
    }

    public static int combineFlags3(int left, int right, int o) {
        return combineFlags(left, right, o, 0, 128);
    }

    @SuppressLint("WrongConstant")
    public static int combineFlags(int left, int right, int o, int nfs, int hf) {
        return left | right | o | nfs | hf;
    }

    @SuppressLint("WrongConstant")
    public static int getTypeMask(int flags) {
        // Keeps only bits 0x08 and 0x10. For example, 155 (0x9B) gives 24 (0x18).
        return flags & 0x18;
    }

    @SuppressLint("WrongConstant")
    public static int getHiddenFlag(int flags) {
        return flags & 0x80;
    }

    @SuppressLint("WrongConstant")
    public static int getLowBits(int flags) {
        return flags & 7;
    }

    @SuppressLint("WrongConstant")
    public static int getFlag40(int flags) {
        return flags & 0x40;
    }

    @SuppressLint("WrongConstant")
    public static int getFlag20(int flags) {
        return flags & 0x20;
    }
}
