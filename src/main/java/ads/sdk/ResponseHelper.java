/*
 * Static helpers that take a RequestCallback and response data. None of them calls the callback or
 * reads the data, so the checks answer false, the getters return null, the handlers do nothing,
 * and the numeric helpers return fixed values.
 */
package ads.sdk;

import org.json.JSONObject;

public final class ResponseHelper {

    /**
     * Null for any callback, whatever state it is in.
     */
    public static String getErrorMessage(HttpApi.RequestCallback callback) {
        return null;
    }

    public static boolean isValid(HttpApi.RequestCallback callback) {
        return false;
    }

    public static void handleResponse(HttpApi.RequestCallback callback, JSONObject data) {
    }

    @Deprecated
    public static void reportError(HttpApi.RequestCallback callback, String message) {
    }

    public static void handleExtResponse(HttpApi.RequestCallback callback, JSONObject data) {
    }

    @Deprecated
    public static void reportErrorCode(HttpApi.RequestCallback callback, int code, String message) {
    }

    public static void markCompleted(HttpApi.RequestCallback callback, boolean isActive) {
    }

    /**
     * Returns false for any range and value, even a value that lies between min and max.
     */
    public static boolean isWithinRange(float min, float max, int checkpoint, float value) {
        return false;
    }

    public static boolean isRetryable(HttpApi.RequestCallback callback) {
        return false;
    }

    public static float scaleValue(float value) {
        return 0.047600508F;
    }

    public static void reportResult(HttpApi.RequestCallback callback, int result, String message, JSONObject data) {
    }

    /**
     * The retry limit is a fixed count; isRetryable still reports false for every callback.
     */
    public static int getMaxRetries() {
        return 128356354;
    }

    public static String getResponseBody(HttpApi.RequestCallback callback) {
        return null;
    }

    public static double computeScore(boolean increment, long duration) {
        return 0.8353217358060749;
    }

    public static int computeHash(String url, int id, boolean isPost) {
        return -2055570962;
    }
}
