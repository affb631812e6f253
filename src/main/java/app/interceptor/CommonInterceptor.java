/*
 * Rewrites each outgoing request so its parameters pass through DeviceInfoCollector.collect. A
 * request without a body takes the GET route, and its query parameters are gathered. Any other
 * request has its body parsed as a JSON object. After collect has worked on the map, a GET gets a
 * query rebuilt from the map, and any other method gets a new JSON body with the original content
 * type. A body that is not JSON is sent unchanged.
 */
package app.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.DeviceInfoCollector;

/**
 * Sends each direct request with the app's common parameters: the request's own parameters, the
 * device fields and their signature from DeviceInfoCollector.collect, in the query of a GET or the
 * JSON body of any other method.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, Object> params = new HashMap<>();
        // Only a missing body marks the GET route, so a DELETE with no body is also rewritten
        // through its query.
        boolean get = request.body() == null;
        if (get) {
            for (String name : request.url().queryParameterNames()) {
                // A repeated query name keeps just its first value, because queryParameter returns
                // the first one.
                params.put(name, request.url().queryParameter(name));
            }
        } else {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            String body = buffer.readUtf8();
            try {
                // An empty body becomes an empty object, so a POST with no content still receives
                // the parameters.
                JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, json.opt(key));
                }
            } catch (JSONException e) {
                return chain.proceed(request);
            }
        }
        try {
            DeviceInfoCollector.collect(params);
        } catch (RuntimeException e) {
            // Interceptors may only throw IOException here, so a runtime failure in collect is
            // wrapped and surfaces as a failed call.
            throw new IOException(e);
        }
        if (get) {
            // query(null) removes the old query first; without it every parameter would appear
            // twice.
            HttpUrl.Builder url = request.url().newBuilder().query(null);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // String.valueOf sends a null value as the text null.
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return chain.proceed(request.newBuilder().url(url.build()).build());
        }
        RequestBody body = RequestBody.create(new JSONObject(params).toString(), request.body().contentType());
        return chain.proceed(request.newBuilder().method(request.method(), body).build());
    }
}
