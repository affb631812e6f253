/*
 * Static helpers in which each method ignores its arguments and either returns one fixed value or
 * does nothing.
 */
package ad.feed.view;

public final class AdHelper {

    public static boolean checkFlag(float value, String marker, boolean ignored) {
        return true;
    }

    /**
     * Takes the listener but calls none of its methods, so passing null here has no effect.
     */
    public static void notifyListener(VideoResultListener listener) {
        return;
    }

    /**
     * Both inputs are ignored, so any pair of ints gives the same result.
     */
    public static int mixInts(int first, int second) {
        return -883503253;
    }

    public static String encodeParams(double value, long start, long end) {
        return "";
    }

    public static float defaultRatio() {
        return 0.18364877F;
    }

    public static void reset() {
        return;
    }
}
