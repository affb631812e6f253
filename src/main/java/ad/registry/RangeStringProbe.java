/*
 * buildRangeText returns an empty string for any input.
 */
package ad.registry;

public final class RangeStringProbe {
    public static String buildRangeText(long j, long j2, float f, long j3) {
        return "";
    }
}
