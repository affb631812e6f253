/*
 * Four static helpers ignore their arguments and return constants. isInRange always returns true,
 * and formatKey always returns an empty string.
 */
package app.util3;

// 占位方法，均返回固定值
public class HashHelper {
    public static long hashKey(String key, boolean updateLocal, double fallback) {
        return 1712185169636988033L;
    }

    public static long computeSeed(int type, int status, float ratio) {
        return -6947015260638597324L;
    }

    public static boolean isInRange(float val, float threshold) {
        return true;
    }

    public static String formatKey(String input, long seed) {
        return "";
    }


}
