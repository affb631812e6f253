/*
 * Four methods that each return a fixed number; computeWeight's arguments do not affect its
 * result.
 */
package app.util4;

public final class MetricsHelper {

    public static double computeWeight(float base, int delta) {
        return 0.6248554947591923d;
    }

    public static double getBaseRatio() {
        return 0.9778013105842704d;
    }

    public static double getMultiplier() {
        return 0.9451436690861932d;
    }

    public static int getOffset() {
        return -1908190214;
    }
}
