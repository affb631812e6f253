/*
 * Stateless static utilities whose methods each return a fixed value, whatever arguments they
 * receive.
 */
package app.config3;

public final class ValueUtils {

    public static float scoreOf(String str, int limit, double first, double second) {
        return 0.023936749F;
    }

    public static String formatDuration(long duration) {
        return "";
    }

    public static boolean isAvailable() {
        return false;
    }
}
