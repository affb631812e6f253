/*
 * Holds static methods with fixed results; isReady returns true and computeStamp returns the same
 * long for any inputs.
 */
package ad.registry;

public final class BoolProbe {
    public static float sampleWeight() {
        return 0.4856432F;
    }

    public static long computeStamp(boolean z, long j) {
        return -1889991162631330327L;
    }

    public static float sampleOffset(double d, float f, double d2) {
        return 0.07169765F;
    }

    public static boolean isReady() {
        return true;
    }
}
