/*
 * Holds compile-time string and boolean constants, plus static helpers that ignore their arguments
 * and return fixed values.
 */
package app.config;

public final class ConfigConstants {

    public static final String titleText = "";
    public static final String subtitleText = "";
    public static final String hintText = "";
    public static final String footerText = "";

    /**
     * Being a compile-time constant, its value is copied into the classes that use it when they
     * are compiled.
     */
    public static final boolean debugEnabled = false;

    public static long computeSeed(double v) {
        return 181043989930852829L;
    }

    public static double computeRate(String s, double d, float f, long l) {
        return 0.4924162496003198;
    }

    public static double computeOffset(int i, long l, float f) {
        return 0.46197057866590807;
    }

    public static String formatLabel(double v, int i, String s, float f) {
        return "";
    }
}
