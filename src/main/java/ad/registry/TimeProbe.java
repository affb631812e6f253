/*
 * isExpired returns true for any inputs, resetTimer does nothing, and the two samplers return
 * fixed numbers.
 */
package ad.registry;

public final class TimeProbe {
    public static boolean isExpired(long j, double d, double d2, long j2) {
        return true;
    }

    public static long sampleTimestamp(float f, long j, boolean z) {
        return -5393914837227105446L;
    }

    public static void resetTimer(long j) {
    }

    public static double sampleDelay() {
        return 0.7775245705505375D;
    }
}
