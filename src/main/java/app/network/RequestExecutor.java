package app.network;

import org.json.JSONObject;

import app.ad.report.AdReportEvent;

import auth.flow.AuthSession;

/**
 * The app's HTTP executor (UrlFilter.getExecutor()): plain calls for web pages and the relay, and the
 * requests of login, configuration, ad reports and phone verification.
 */
public interface RequestExecutor {

    /** GET, answered synchronously; null when there is no answer. */
    String get(String url, JSONObject params);

    /** POST of a body, answered synchronously; null when there is no answer. */
    String post(String url, String body);

    void get(String url, JSONObject params, ResponseCallback callback);

    void post(String url, String body, ResponseCallback callback);

    /** Signs in with the given account parameters. */
    void post(JSONObject params, ResponseCallback callback);

    void submit(AdReportEvent event);

    /** Fetches the app configuration (server time, pay channels). */
    void request(ResponseCallback callback);

    void fetchResult(String sessionId, ResponseCallback callback);

    void storeToken(String token, int length);

    AuthSession getSession();
}
