/*
 * computeIndex and sampleId return fixed values, ignoring all arguments.
 */
package ad.registry;

public final class LongProbe {
    public static int computeIndex(long j, int i, int i2, int i3) {
        return 694247480;
    }

    public static long sampleId() {
        return -2422570115293291942L;
    }
}
