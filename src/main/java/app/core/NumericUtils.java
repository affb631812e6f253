/*
 * Two static helpers that ignore all their arguments and return fixed constants.
 */
package app.core;

public final class NumericUtils {
    public static long getSeed(long modValue, double ratioValue, float scaleFactor, long baseValue) {
        return -8083648317630324227L;
    }

    public static int getFlags(float threshold, double ratio, boolean invert) {
        return -738133237;
    }
}
