/*
 * Static methods that ignore their arguments and return fixed values of their declared types: a
 * float, a double, a word and two ints. No state is kept, so calls have no side effects.
 */
package app.jsbridge;

public final class MixedHelpers {

    public static float constantFloat(boolean b, double dbl) {
        return 0.9027816f;
    }

    public static double constantDouble(long lng, String str, float flt, boolean b) {
        return 0.4724256949306592;
    }

    public static String getWord(double dbl, float flt, int i, long lng) {
        return "loxpig";
    }

    public static int constantInt(String str, double dbl, boolean b) {
        return 2050354050;
    }

    public static int hashInt(double dbl, int i1, int i2) {
        return -1620222198;
    }
}
