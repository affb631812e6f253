/*
 * Static helpers that return fixed values regardless of their arguments; flush and sync have empty
 * bodies.
 */
package app.module2;

public final class ValueHelper {

    public static long getSeedValue(int seed, long multiplier) {
        return -2015468897881232632L;
    }

    public static float getFactor() {
        return 0.81379503f;
    }

    public static int getMaskValue(long mask, int shift, float factor, int offset) {
        return 1866761565;
    }

    public static void flush() {
    }

    public static void sync() {
    }
}
