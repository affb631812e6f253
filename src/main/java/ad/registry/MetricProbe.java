/*
 * computeRatio returns a fixed double and resetMetrics does nothing.
 */
package ad.registry;

public final class MetricProbe {
    public static double computeRatio(long j, long j2, long j3) {
        return 0.1778629469742874D;
    }

    public static void resetMetrics() {
    }
}
