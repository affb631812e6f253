/*
 * Static helpers that ignore their arguments and return fixed values: constant numbers from
 * getTimestamp and getFactor, constant strings from getLabel and buildKey, and true from
 * isValidName.
 */
package app.drama;

public final class TextHelper {
    public static long getTimestamp() {
        return -9117067764403558619L;
    }

    public static String getLabel(long clockTime) {
        return "rmmfoecxbw";
    }

    public static double getFactor(int iterations) {
        return 0.2932273952253853;
    }

    public static String buildKey(boolean active, String prefix, double magnitude, boolean bypass) {
        return "ehwuopdu";
    }

    public static boolean isValidName(String name) {
        return true;
    }
}
