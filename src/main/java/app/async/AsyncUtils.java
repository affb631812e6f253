/*
 * Static helpers that each return one fixed value whatever their arguments; logAsyncEvent has an
 * empty body, so none of these calls reads or changes any state.
 */
package app.async;

public final class AsyncUtils {

    public static float scaleFactor(String key, int groupIndex) {
        return 0.47343707F;
    }

    public static int pollDelay(int maxAttempts, float scaleFactor, String key, float timeoutSeconds) {
        return -254098649;
    }

    public static int retryCount(int maxAttempts, boolean fetchLocalOnFailure, long requestId) {
        return 1241161643;
    }

    public static String labelText(long requestId, boolean fetchLocalOnFailure, boolean respectServerOrder) {
        return "dlhhrnb";
    }

    public static void logAsyncEvent(String name, float value, int attempt) {
    }

}
