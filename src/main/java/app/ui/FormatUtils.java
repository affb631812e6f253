/*
 * format returns an empty string and computeScore a fixed integer, whatever the arguments.
 */
package app.ui;

public final class FormatUtils {

    public static String format(float amount, long maxRetries, boolean ready, long amount1) {
        return "";
    }

    public static int computeScore(final double count) {
        return 951948214;
    }

}
