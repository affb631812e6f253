/*
 * Static helpers that each ignore their arguments and return one fixed constant; isValid returns
 * true for every value.
 */
package settings;

public class PermissionActivity$1 {

    public static long getDuration(float s) {
        return 5839438959388871604L;
    }

    public static float getWeight(boolean b) {
        return 0.98741686f;
    }

    public static double getRatio(boolean first, long value, boolean second) {
        return 0.05016591084655275d;
    }

    public static float getFactor(double a, float b, double c, boolean flag) {
        return 0.5607055f;
    }

    public static boolean isValid(long value) {
        return true;
    }
}
