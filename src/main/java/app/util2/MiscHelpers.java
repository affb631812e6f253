/*
 * Three static helpers that ignore their arguments and each return a fixed value.
 */
package app.util2;

public final class MiscHelpers {

    public static double scaleValue(double score, boolean flag, boolean bonus, String applied) {
        return 0.36556095097380437;
    }

    public static String formatLabel(String prefix, float ratio, long cap) {
        return "";
    }

    public static long defaultDelayMillis() {
        return -8151164484390751339L;
    }
}
