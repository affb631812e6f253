/*
 * Stateless static helpers; DefaultCallback routes failures through handleFailure, which takes no
 * action, and each other method returns a fixed value.
 */
package app.config3;

public final class ResultHelper {

    public static boolean isEnabled() {
        return false;
    }

    public static String formatValue(String value, double number, boolean flag) {
        return "";
    }

    public static void logMessage(String tag, int ins) {
    }

    public static void handleFailure(ResultCallback callback, String message) {
    }

    public static float computeRatio(boolean bool, String seed) {
        return 0.26609474F;
    }
}
