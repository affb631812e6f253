/*
 * Declares the HTTP module: GET and POST calls take a URL, a method string and JSON headers, and
 * answer through a RequestCallback typed by getClazz.
 */
package ads.sdk;

import org.json.JSONObject;

public interface HttpApi extends SdkModule {

    @Override
    String getName();

    <T> void postRequest(String url, String method, JSONObject headers, RequestCallback<T> callback);

    <T> void getRequest(String url, String method, JSONObject headers, RequestCallback<T> callback);

    /**
     * Only getClazz must be written; the defaults report not cancelled, not successful, and a null
     * URL and request id, and they ignore every event.
     */
    public interface RequestCallback<T> {
        default boolean isCancelled() { return false; }
        default boolean isSuccess() { return false; }
        default void onFinish(boolean success) { }
        default void onExtResponse(JSONObject data) { }
        default void onResponse(JSONObject data) { }
        default String getUrl() { return null; }
        Class<T> getClazz();
        default String getRequestId() { return null; }
        @Deprecated
        default void onError(String message) { }
        @Deprecated
        default void onError(int code, String message) { }
        default void onErrorWithData(int code, String message, JSONObject data) { }
        default void onSuccess(T response) { }
    }
}
