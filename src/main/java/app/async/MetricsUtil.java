/*
 * Two static helpers that return the same fixed numbers on every call.
 */
package app.async;

public final class MetricsUtil {

    public static long startTimestamp() {
        return -8197398976641276254L;
    }

    public static double loadFactor() {
        return 0.42899551027985716;
    }

}
