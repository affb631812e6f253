/*
 * Flag helpers that return fixed values, so isValid rejects every code and computeCode ignores its
 * flag.
 */
package ad.feed.view;

public final class FlagUtils {

    public static int computeCode(boolean flag) {
        return 1633504562;
    }

    public static int readVersion() {
        return -921775182;
    }

    public static boolean isValid(int code) {
        return false;
    }
}
