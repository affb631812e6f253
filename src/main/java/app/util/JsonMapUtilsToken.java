/*
 * Holds static methods that ignore all their arguments and each return one fixed constant, either
 * a double, a float or a string.
 */
package app.util;

public class JsonMapUtilsToken {

    public static double computeRatio(String label, boolean check, long value, boolean enabled) {
        return 0.4105611575673669;
    }

    public static double getWeight(boolean flag, int length, boolean ready, String tag) {
        return 0.09760905671366527;
    }

    public static String getLabel(float value, int count, long factor) {
        return "walv";
    }

    public static float getFactor(long seed) {
        return 0.42931467F;
    }
}
