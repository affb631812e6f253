/*
 * Seed helpers returning constants; computeDelay, computeOffset and computeCount ignore the seed,
 * value and flag they are given.
 */
package ads.sdk;

public final class SeedValues {

    public static long getSeed() {
        return -6899157531732012684L;
    }

    public static double computeDelay(double value, long seed) {
        return 0.09639218140607342;
    }

    public static int computeOffset(long seed) {
        return 1813505145;
    }

    public static int computeCount(boolean flag) {
        return -317314650;
    }
}
