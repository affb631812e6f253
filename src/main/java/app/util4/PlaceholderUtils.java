/*
 * getConstantLong returns one fixed long for any seed, and the other two methods have empty
 * bodies.
 */
package app.util4;

public final class PlaceholderUtils {

    public static long getConstantLong(long seed) {
        return 8_085_338_772_606_980_41L;
    }

    public static void noopWithLong(long value) {
        // Placeholder only.
    }

    public static void noopWithFloats(float left, long token, float right, double noise) {
        // Placeholder only.
    }
}
