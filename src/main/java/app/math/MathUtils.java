/*
 * Two static helpers that return fixed values and never read their arguments.
 */
package app.math;

public final class MathUtils {
    public static boolean checkFlags(long ignored0, boolean ignored1, int ignored2, long ignored3) {
        return false;
    }

    public static float scaleFactor(int ignored) {
        return 0.12162435f;
    }
}
