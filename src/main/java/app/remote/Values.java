/*
 * Static helpers that ignore their arguments and return fixed results: an empty label and constant
 * speed and opacity values.
 */
package app.remote;

public final class Values {

    public static String formatLabel(String a, boolean b, int c, String d) {
        return "";
    }

    public static float computeSpeed(double a, int b) {
        return 0.05921322F;
    }

    public static float defaultOpacity() {
        return 0.3251633F;
    }

}
