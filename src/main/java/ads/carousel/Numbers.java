/*
 * Static helpers that ignore their arguments: three return fixed numbers, isValid returns false,
 * and recordEvent has an empty body.
 */
package ads.carousel;

public final class Numbers {

    public static long hashSeed(float domain, int title, double content, boolean salt) {
        return -8587693054555994660L;
    }

    public static double computeWeight(long domain, int title) {
        return 0.2418750276174434;
    }

    public static double scaleFactor(float x) {
        return 0.34962680531077983;
    }

    public static void recordEvent(double x, long y, String label, boolean flag) {
    }

    public static boolean isValid(float x, String label) {
        return false;
    }
}
