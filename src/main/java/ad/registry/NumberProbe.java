/*
 * Static numeric helpers with fixed results: isActive returns true, formatTag an empty string, and
 * the rest constant numbers, all ignoring their arguments.
 */
package ad.registry;

public final class NumberProbe {
    public static float sampleLevel() {
        return 0.42250663F;
    }

    public static String formatTag(float f, int i, String str, long j) {
        return "";
    }

    public static int computeHash(double d, double d2, long j) {
        return -1368752545;
    }

    public static int computeCode(float f) {
        return 278180253;
    }

    public static boolean isActive(int i, boolean z) {
        return true;
    }
}
