/*
 * Returns fixed constants: each of the four static methods ignores its arguments and gives the
 * same string or number on every call.
 */
package app.util4;

public final class ValueProvider {

    public static String getTag(long seed, double weight, long offset) {
        return "vccqhwxfxx";
    }

    public static double getRatio(double seed, boolean offset, long ret) {
        return 0.5881135320397793d;
    }

    public static int getCode(double ret) {
        return 1648859638;
    }

    public static int getOffset(int x, long y, long z) {
        return -976407057;
    }
}
