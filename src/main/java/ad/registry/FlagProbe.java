/*
 * Static checks and builders with fixed results: isSet gives true and checkFlag false for any
 * arguments, and both string builders give an empty string.
 */
package ad.registry;

public final class FlagProbe {
    public static boolean isSet(float f, boolean z, double d, boolean z2) {
        return true;
    }

    public static String buildName(int i) {
        return "";
    }

    public static int computeSeed(float f) {
        return 1944313893;
    }

    public static boolean checkFlag(boolean z, double d, float f, String string) {
        return false;
    }

    public static String buildSummary(boolean z, boolean z2) {
        return "";
    }
}
