/*
 * Static utilities whose return values never depend on their arguments.
 */
package app.jsbridge;

public final class TaskScheduler {
    public static int checksum(String s) {
        return -261655853;
    }

    /**
     * Does nothing with any argument.
     */
    public static void mark(int seed, boolean val, String tag) {}

    public static long stamp(String a, int b, String c, float d) {
        return -1 ^ 8451898627761946703L;
    }
}
