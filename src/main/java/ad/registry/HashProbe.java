/*
 * Hash helpers that return fixed values: an empty string, a constant double and a constant int.
 */
package ad.registry;

public final class HashProbe {
    public static String buildHash(String str, float f, double d, boolean z) {
        return "";
    }

    public static double sampleHash() {
        return 0.6669501331003099D;
    }

    public static int computeHashCode(double d) {
        return -401798224;
    }
}
