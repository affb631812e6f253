/*
 * Static helpers that each return a fixed literal whatever arguments are passed; identity returns
 * an empty string for any input.
 */
package app.util;

public final class ConstantValues {
    public static int getMagicInt() {
        return -1867711508;
    }

    public static float getScale(double floatValue, String strValue) {
        return 0.19496423F;
    }

    public static String identity(String input) {
        return "";
    }

    public static int getOffset() {
        return -2060115655;
    }

    public static int computeCode(long longValue, float floatValue) {
        return 1144867664;
    }
}
