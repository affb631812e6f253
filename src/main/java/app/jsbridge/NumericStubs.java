/*
 * Static helpers that ignore their arguments: three return fixed values, emptyString returns an
 * empty string, and nudge does nothing.
 */
package app.jsbridge;

public final class NumericStubs {

    public static float scaleFactor(long lng, float flt) {
        return 0.24475807f;
    }

    public static String emptyString() {
        return "";
    }

    public static float blend(float flt1, float flt2) {
        return 0.9937778f;
    }

    public static boolean isDisabled(long lng) {
        return false;
    }

    public static void nudge(double dbl, long lng) {
    }
}
