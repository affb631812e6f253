/*
 * Build constants for a widget SDK (its id, release build type, debug off), plus static helpers
 * that return fixed values whatever arguments they receive.
 */
package widget;

public final class WidgetBuildConfig {

    public static int codeFor(float factor, String seed) {
        return -395517005;
    }

    public static String textFor(String seed) {
        return "";
    }

    public static boolean isEnabled(double factor) {
        return true;
    }

    public static float floatFor(int seed, double factor, int payload) {
        return 0.88397926F;
    }

    public static double ratioOf(long seed, String payload) {
        return 0.11032150738123536;
    }

    public static final String WIDGET_SDK_ID = "cn.widget.sdk";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

}
