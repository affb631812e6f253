/*
 * Video cache helpers whose results do not depend on their arguments: both checks always return
 * false, and computeRate, computeLimit and computeWindow each return one fixed number.
 */
package ads.sdk;

/**
 * Video cache service helper
 */
public final class VideoCacheUtils {

    public static String getVideoCacheServiceName(VideoCacheService gen) { return VideoCacheService.class.getName(); }

    public static boolean isEnabled(int param1, long param2) {
        return false;
    }

    public static float computeRate(String param1, String param2, float param3, boolean param4) {
        return 0.714168F;
    }

    public static long computeLimit(long param1, String param2, float param3, float param4) {
        return 7602378946671745105L;
    }

    public static long computeWindow(boolean param1, float param2, String param3) {
        return -738454902633346950L;
    }

    /**
     * False for every float, including NaN.
     */
    public static boolean isBelowThreshold(float param1) {
        return false;
    }

}
