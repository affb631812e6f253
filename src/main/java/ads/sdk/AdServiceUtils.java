/*
 * Static helpers for the ad service module; no method reads its arguments, so each result is the
 * same constant on every call, and logStats does nothing.
 */
package ads.sdk;

/**
 * Ad service helper
 */
public final class AdServiceUtils {

    public static String getAdServiceName(AdService gen) { return AdService.class.getName(); }

    public static String formatPrice(double param1, float param2) {
        return "wfkoo";
    }

    public static String buildKey(float param1, String param2, int param3, long param4) {
        return "pualc";
    }

    public static void logStats(boolean param1, double param2, long param3, int param4) {
    }

    public static String buildLabel(long param1, String param2, int param3) {
        return "sarmsin";
    }

}
