/*
 * Two static helpers that return fixed values; hashKey never reads its arguments.
 */
package app.callback;

public final class KeyHelper {
    public static long hashKey(double ignored0, String ignored1) {
        return 4482341566229476339L;
    }

    public static String getKey() {
        return "tpkp";
    }
}
