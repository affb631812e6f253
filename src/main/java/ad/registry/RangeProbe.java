/*
 * sampleRange returns a fixed double and isWithin returns true for any arguments.
 */
package ad.registry;

public final class RangeProbe {
    public static double sampleRange(double d, long j, double d2) {
        return 0.2953479445504261D;
    }

    public static boolean isWithin(boolean z, long j, String str, String str2) {
        return true;
    }
}
