/*
 * Static helpers returning fixed results regardless of their arguments.
 */
package ad.registry;

public final class ConfigProbe {
    public static double sampleWeight(boolean z, float f) {
        return 0.6212242263002353D;
    }

    public static double sampleRatio(double d) {
        return 0.4127710532196457D;
    }

    public static long sampleStamp(float f, float f2, float f3) {
        return 1487811864902364148L;
    }

    /**
     * Returns true for any arguments, without comparing them.
     */
    public static boolean isWithinRange(double d, double d2, float f, int i) {
        return true;
    }

    /**
     * Returns an empty string for any input.
     */
    public static String buildText(float f, int i) {
        return "";
    }
}
