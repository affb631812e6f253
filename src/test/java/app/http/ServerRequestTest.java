/*
 * Sends requests built by RequestBuilder through an ApiClient registered as the HttpApi service.
 * The base URL is read from application metadata that setUp points at a local AppServer on a free
 * port. Result records the parsed bean, the error status and completion, and each test polls for
 * completion with await, which idles the main looper. The tests cover a refused payment callback,
 * a stopped server, synchronous JsBridge fetches, the HTTP method, query and body recorded by a
 * separate HttpServer, and parsing an envelope that has no ext.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.sdk.HttpApi;
import ad.config.model.NormalResponse;
import ads.sdk.ServiceManager;
import app.account2.ApiClient;
import app.coin.menu.ApiEndpoints;
import app.jsbridge.JsBridge;
import app.util4.RequestBuilder;
import server.AppServer;

/** Requests built by RequestBuilder go through ApiClient and HttpRequest to the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {

    /**
     * A caller that names the envelope's keys, model and status, as the app's answer beans name those fields (the
     * app's defaults are hidden).
     */
    static class Result<T> implements HttpApi.RequestCallback<T> {
        /**
         * The class that the envelope's model is parsed into. JSONObject here keeps the model as
         * raw JSON.
         */
        final Class<T> clazz;
        T bean;
        /**
         * Stays null on success. A refusal stores the envelope's status, and a failed connection
         * stores some code.
         */
        Integer errorStatus;
        boolean finished;

        Result(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public Class<T> getClazz() {
            return clazz;
        }

        /**
         * This returns a key name rather than an id, and getUrl does the same. The recorder's
         * reply below uses these same two keys.
         */
        @Override
        public String getRequestId() {
            return "model";
        }

        @Override
        public String getUrl() {
            return "status";
        }

        @Override
        public void onSuccess(T response) {
            bean = response;
        }

        @Override
        public void onErrorWithData(int code, String message, JSONObject data) {
            errorStatus = code;
        }

        @Override
        public void onFinish(boolean success) {
            // Set on success and on failure alike, so every test waits on this flag instead of on
            // a particular callback.
            finished = true;
        }
    }

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the server take any free port, and baseUrl includes the port it got.
        server = AppServer.start(0);
        // This must run before ApiEndpoints.getBaseUrl is called, because getBaseUrl reads the
        // metadata written here.
        pointBaseUrlAt(server.baseUrl());
        ServiceManager.getInstance().registerService(HttpApi.class, new ApiClient());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void pointBaseUrlAt(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // Writes into the application's own metadata. The recorder test calls this again to send
        // requests elsewhere.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(ApiEndpoints.BASE_URL_KEY, url);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, which is about 10 s. idle runs only tasks already due and
        // does not move the looper clock forward.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    @Test
    public void aRefusalReachesTheErrorCallback() throws Exception {
        Result<JSONObject> refused = new Result<>(JSONObject.class);
        // A payment callback with an unknown trade number, which the server refuses with status 1.
        // So the error callback gets 1 and onSuccess never runs.
        RequestBuilder.ofSync(ApiEndpoints.getBaseUrl(), "pay/pay-callback").addParam("in_trade_no", "none").execute(refused);
        await(() -> refused.finished);
        assertEquals(Integer.valueOf(1), refused.errorStatus);
        assertNull(refused.bean);
    }

    @Test
    public void withNoServerTheCallerGetsItsFailure() throws Exception {
        // Stopping the server first makes the connection itself fail. Any error code is accepted,
        // since it does not come from an envelope.
        server.stop();
        Result<JSONObject> result = new Result<>(JSONObject.class);
        RequestBuilder.ofAsync(ApiEndpoints.getBaseUrl(), "application/mission-list").execute(result);
        await(() -> result.finished);
        assertNotNull(result.errorStatus);
        assertNull(result.bean);
    }

    @Test
    public void aPageFetchesThroughTheJsBridge() throws Exception {
        JsBridge bridge = new JsBridge();
        // doGet and doPost return the response body as a string without a callback, so the test
        // parses it directly.
        JSONObject liked = new JSONObject(bridge.doGet(ApiEndpoints.getBaseUrl() + "show/like-toggle?showid=5"));
        assertTrue(liked.getJSONObject("model").getBoolean("islike"));
        JSONObject found = new JSONObject(bridge.doPost(ApiEndpoints.getBaseUrl() + "show/show-list-search", "{\"key\":\"cat\"}"));
        // The search for "cat" returns a show whose star is already liked, which shows the toggle
        // above took effect on the server.
        assertTrue(found.getJSONObject("model").getJSONArray("show").getJSONObject(0).getJSONObject("star").getBoolean("islike"));
    }

    @Test
    public void ofSyncSendsGetWithQueryAndOfAsyncPostsJson() throws Exception {
        List<String> seen = new ArrayList<>();
        // The recorder listens only on loopback and on a free port. A backlog of 0 leaves the
        // queue length to the system default.
        HttpServer recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/", exchange -> {
            // The handler runs on the recorder's thread, so additions to the list are
            // synchronized.
            synchronized (seen) {
                // Records each request as "method query body". getRawQuery is null when there is
                // no query, so a POST is recorded as "POST null {...}".
                seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            // Status 0 with an empty model lets both callers finish, so each await ends.
            byte[] body = "{\"status\":0,\"model\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        recorder.start();
        try {
            // The URL ends with a slash, and the request path is appended after it.
            pointBaseUrlAt("http://127.0.0.1:" + recorder.getAddress().getPort() + "/");
            Result<JSONObject> get = new Result<>(JSONObject.class);
            // ofSync sends a GET with its parameters in the query and an empty body, recorded as
            // "GET showid=5 " with a trailing space.
            RequestBuilder.ofSync(ApiEndpoints.getBaseUrl(), "show/like-toggle").addParam("showid", 5).execute(get);
            await(() -> get.finished);
            Result<JSONObject> post = new Result<>(JSONObject.class);
            // ofAsync sends a POST with its parameters as a JSON body and no query.
            RequestBuilder.ofAsync(ApiEndpoints.getBaseUrl(), "show/show-list-search").addParam("key", "cat").execute(post);
            await(() -> post.finished);
        } finally {
            // stop(0) sits in finally, so the port is released even when an await times out.
            recorder.stop(0);
        }
        assertEquals("GET showid=5 ", seen.get(0));
        assertEquals("POST null {\"key\":\"cat\"}", seen.get(1));
    }

    /** An answer without its ext object is still read, with an empty ext. */
    @Test
    public void anAnswerWithoutExtIsRead() throws Exception {
        NormalResponse response = new NormalResponse();
        // The envelope has only status and msg.
        response.commonJsonObjToJavaBean(new JSONObject("{\"status\":200,\"msg\":\"ok\"}"));
        assertNotNull(response.getExt());
        assertEquals(0, response.getExt().getCoin());
    }
}
