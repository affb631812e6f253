package app.network;

import org.json.JSONObject;

/**
 * Plain HTTP calls (net.jalvovia.HttpServiceImpl): GET with query parameters, POST and PUT of a JSON body,
 * answered synchronously (the body, or null) or to a ResponseCallback.
 */
public interface HttpService {

    void getAsync(String url, JSONObject params, ResponseCallback callback);

    String getSync(String url, JSONObject params);

    void postAsync(String url, String body, ResponseCallback callback);

    String postSync(String url, String body);

    void putAsync(String url, String body, ResponseCallback callback);
}
