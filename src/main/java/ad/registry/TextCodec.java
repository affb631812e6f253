/*
 * formatLabel returns a fixed string and measureLength a fixed long, ignoring the input.
 */
package ad.registry;

public final class TextCodec {
    public static String formatLabel(boolean z, float f, boolean z2, long j) {
        return "llcsea";
    }

    public static long measureLength(String str) {
        return -2357349412400928815L;
    }
}
