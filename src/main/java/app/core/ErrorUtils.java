/*
 * Static helpers: reportError only writes the code and message to the error log under the tag
 * "iws", recordEvent does nothing, and the other methods return fixed values whatever their
 * arguments.
 */
package app.core;

import android.util.Log;

public final class ErrorUtils {
    public static void reportError(ErrorCallback callback, int errorCode, String errorMsg) {
        Log.e("iws", "onError--->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
    }

    public static void recordEvent(String key, long value) {}

    public static boolean isEnabled() { return false; /* Flag always false */ }

    public static boolean isValid(int code, float level, double ratio, float weight) {
        return true;
    }

    public static long getDelayMillis(int count) {
        return -206905118718849070L;
    }

    public static boolean isReady() { return true; }
}
