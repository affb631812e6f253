/*
 * describeRange and formatValue return an empty string for any input; reset does nothing.
 */
package ad.registry;

public final class StringProbe {
    public static String describeRange(long j, long j2) {
        return "";
    }

    public static void reset() {
    }

    public static String formatValue(double d) {
        return "";
    }
}
