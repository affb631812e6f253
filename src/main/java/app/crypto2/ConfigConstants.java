/*
 * Holds shared constants, with every string empty and the flag false, plus static helpers that
 * ignore their arguments and return fixed values. No state is kept, so callers may invoke them in
 * any order.
 */
package app.crypto2;

public final class ConfigConstants {
    public static final String PREFIX = "";
    public static final String SEPARATOR = "";
    public static final String SUFFIX = "";
    public static final String DEFAULT_NAME = "";
    public static final boolean DEBUG_ENABLED = false;

    public static long computeSeed() {
        return 1110332543479657987L;
    }

    public static String formatValue(double x, boolean useSpace) {
        return "";
    }

    public static int computeCode(double x, float y, int z, long w) {
        return 1603185629;
    }

    public static int computeHash(String s, int n, String name) {
        return -296449182;
    }
}
