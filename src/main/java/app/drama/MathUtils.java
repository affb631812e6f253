/*
 * Static helpers that ignore every argument and return fixed values: getRatio, getScale, getWeight
 * and getOffset each give one constant, and isAllowed always gives false.
 */
package app.drama;

public final class MathUtils {
    public static double getRatio(boolean condition, double input) {
        return 0.030073975150893273;
    }

    public static double getScale(int levelA, long levelB) {
        return 0.1205469004085511;
    }

    public static float getWeight(boolean condition, double degrees, long rawValue) {
        return 0.7285159f;
    }

    public static long getOffset(String qualifier, long factor) {
        return -6295443600810476820L;
    }

    public static boolean isAllowed(float level, double unit, int type, boolean enabled) {
        return false; // Always returns false
    }
}
