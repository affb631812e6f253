/*
 * Sends app requests through one OkHttp client. The blocking get and post return the body text, or
 * null. The queued variants answer a ResponseCallback: onSuccess for a 2xx status, or onError with
 * the status code, message and body. A bad URL or a network failure reports code -1. The endpoint
 * methods build URLs from ApiEndpoints and delegate to these.
 */
package http;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.Proxy;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.ad.report.AdReportEvent;
import app.coin.menu.ApiEndpoints;
import app.network.RequestExecutor;
import app.network.ResponseCallback;
import app.util.ThreadUtil;

import auth.flow.AuthSession;

/**
 * RequestExecutor over OkHttp. Callbacks run on the main thread.
 */
public class HttpExecutor implements RequestExecutor {

    /**
     * Every POST body is sent with this media type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * NO_PROXY makes requests ignore any system proxy, and each phase (connect, read, write) may
     * take up to 30 seconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
            .build();

    /**
     * This holds the token that storeToken sets, and getSession hands out this same instance.
     */
    private final AuthSession session = new AuthSession();

    @Override
    public String get(String url, JSONObject params) {
        HttpUrl httpUrl = withQuery(url, params);
        // This blocks the calling thread until the call ends. It returns null both for an
        // unparseable URL and for a failed call.
        return httpUrl == null ? null : execute(new Request.Builder().url(httpUrl).build());
    }

    @Override
    public String post(String url, String body) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        return httpUrl == null ? null : execute(new Request.Builder().url(httpUrl).post(jsonBody(body)).build());
    }

    @Override
    public void get(String url, JSONObject params, ResponseCallback callback) {
        HttpUrl httpUrl = withQuery(url, params);
        if (httpUrl == null) {
            // The request is never sent, and the callback hears code -1 with the bad URL in its
            // message.
            fail(callback, url);
            return;
        }
        enqueue(new Request.Builder().url(httpUrl).build(), callback);
    }

    @Override
    public void post(String url, String body, ResponseCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            fail(callback, url);
            return;
        }
        enqueue(new Request.Builder().url(httpUrl).post(jsonBody(body)).build(), callback);
    }

    @Override
    public void post(JSONObject params, ResponseCallback callback) {
        // Null params send an empty body, because jsonBody turns null into "".
        post(ApiEndpoints.getUserInfoUrl() + "user/login", params == null ? null : params.toString(), callback);
    }

    @Override
    public void submit(AdReportEvent event) {
        // With a null callback the report is sent without waiting for an answer, and its outcome
        // is dropped by the null checks in enqueue.
        post(ApiEndpoints.getBaseUrl() + "ad/report", new Gson().toJson(event), null);
    }

    @Override
    public void request(ResponseCallback callback) {
        get(ApiEndpoints.getBaseUrl() + "application/config", null, callback);
    }

    @Override
    public void fetchResult(String sessionId, ResponseCallback callback) {
        get(ApiEndpoints.getBaseUrl() + "user/verify-result", new JSONObject(Collections.singletonMap("sessionId", sessionId)), callback);
    }

    @Override
    public void storeToken(String token, int length) {
        // Only the token is kept; the length argument is not used.
        session.setToken(token);
    }

    @Override
    public AuthSession getSession() {
        return session;
    }

    private static RequestBody jsonBody(String body) {
        // A null body is sent as an empty string, not left out.
        return RequestBody.create(body == null ? "" : body, JSON);
    }

    private static HttpUrl withQuery(String url, JSONObject params) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        // A null or unparseable URL gives null, and null params leave the parsed URL unchanged.
        if (httpUrl == null || params == null) {
            return httpUrl;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Each value goes through String.valueOf, so {"page":2} adds page=2, and a
            // JSONObject.NULL value adds the text "null".
            builder.addQueryParameter(key, String.valueOf(params.opt(key)));
        }
        return builder.build();
    }

    private static void fail(ResponseCallback callback, String url) {
        if (callback != null) {
            ThreadUtil.runOnUiThread(() -> callback.onError(-1, "bad url: " + url, null));
        }
    }

    private String execute(Request request) {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // The body text is returned whatever the status, so error pages come back too. Null
            // stands for both an IOException and a missing body.
            return body == null ? null : body.string();
        } catch (IOException e) {
            return null;
        }
    }

    private void enqueue(Request request, ResponseCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (callback != null) {
                    // OkHttp runs this on its own thread, so the callback is posted to the UI
                    // thread. The exception's message may be null.
                    ThreadUtil.runOnUiThread(() -> callback.onError(-1, e.getMessage(), null));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                // The body is read in full on OkHttp's thread and the response is closed before
                // the hop. The posted lambdas use only the captured text, code and message.
                String text = body == null ? null : body.string();
                response.close();
                // The body is consumed and closed even when no one listens, so the connection is
                // released.
                if (callback == null) {
                    return;
                }
                // A success is any status from 200 to 299. For example, a 404 goes to onError(404,
                // message, body text).
                if (response.isSuccessful()) {
                    ThreadUtil.runOnUiThread(() -> callback.onSuccess(text));
                } else {
                    ThreadUtil.runOnUiThread(() -> callback.onError(response.code(), response.message(), text));
                }
            }
        });
    }
}
