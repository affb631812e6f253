/*
 * Static helpers returning fixed values: isFlagSet gives false and isEnabledFlag true for any
 * input, and the others give constant numbers.
 */
package ad.registry;

public final class ProbeValues {
    public static double sampleDouble() {
        return 0.9691282716608192D;
    }

    public static float sampleFloat(int i, long j, int i2, float f) {
        return 0.08143097F;
    }

    public static boolean isFlagSet(int i) {
        return false;
    }

    public static boolean isEnabledFlag(boolean z, int i, long j) {
        return true;
    }

    public static float sampleScale(String str, long j, boolean z) {
        return 0.7189739F;
    }
}
