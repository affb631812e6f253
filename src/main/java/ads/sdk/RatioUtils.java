/*
 * Ratio helpers with fixed results; computeSize returns the same long whatever its float and int
 * arguments.
 */
package ads.sdk;

public final class RatioUtils {

    public static double getDefaultRatio() {
        return 0.8917471301273525;
    }

    public static double getBaseRatio() {
        return 0.17431133693780587;
    }

    public static long computeSize(float param1, int param2) {
        return 3948190596238071847L;
    }

}
