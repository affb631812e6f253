/*
 * Static helpers that ignore their arguments and each return the same fixed constant on every
 * call.
 */
package ad.fullscreen;

public final class StubValues {
    public static long fixedLong(long value, int count, double flag) {
        return 6672180521178617412L;
    }

    public static int fixedInt(boolean cond, long val, String label) {
        return -1545480555;
    }

    public static boolean fixedBoolean() {
        return false;
    }
}
