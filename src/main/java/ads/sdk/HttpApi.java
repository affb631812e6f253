package ads.sdk;

import org.json.JSONObject;

public interface HttpApi extends SdkModule {

    @Override
    String getName();

    <T> void postRequest(String url, String method, JSONObject headers, RequestCallback<T> callback);

    <T> void getRequest(String url, String method, JSONObject headers, RequestCallback<T> callback);

    /**
     * Callback for one request; T is the class given by getClazz and the type passed to onSuccess.
     */
    public interface RequestCallback<T> {
        boolean isCancelled();
        boolean isSuccess();
        void onFinish(boolean success);
        void onExtResponse(JSONObject data);
        void onResponse(JSONObject data);
        String getUrl();
        Class<T> getClazz();
        String getRequestId();
        @Deprecated
        void onError(String message);
        @Deprecated
        void onError(int code, String message);
        /**
         * Carries the code and message together with the response data, which the deprecated
         * onError overloads cannot.
         */
        void onErrorWithData(int code, String message, JSONObject data);
        void onSuccess(T response);
    }
}
