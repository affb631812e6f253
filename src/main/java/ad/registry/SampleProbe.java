/*
 * Static helpers with fixed results; isValidName returns true for any string, null included, and
 * the others return constants.
 */
package ad.registry;

public final class SampleProbe {
    public static int sampleIndex() {
        return -838702286;
    }

    public static long computeKey(int i, int i2, String str, float f) {
        return -6117678263990047458L;
    }

    public static float sampleGain(boolean z) {
        return 0.83388674F;
    }

    public static long sampleStamp(boolean z, boolean z2, String str) {
        return 5117731120913007292L;
    }

    public static boolean isValidName(String str) {
        return true;
    }
}
