/*
 * Builds one HTTP request from a base URL, a path and JSON params, then turns the JSON reply into
 * a typed result through a callback. Callers set fields with chained setters and then call send.
 * send fills in defaults, checks the joined URL, gives the request details to the callback and
 * then calls get2 or post2. Direct requests run asynchronously on a lazily built OkHttpClient, and
 * their callback methods are posted to the UI thread through ThreadUtil. Other requests go to
 * AdSdkManager's interstitial controller together with the same callback. ResponseCallback then
 * checks the status code, extracts the model, applies extra user info and reports success or
 * error.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ThreadUtil;
import app.util.ChannelChecker;

import app.coin.menu.ApiEndpoints;
import app.coin.menu.CoinCenterViewModel;

import app.ads.AppConfig;

import ad.registry.AdSdkManager;

import codec.StringDecoder;

import app.interceptor.CommonInterceptor;

import app.reward.model.UserInfo;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Each instance holds the configuration for one request, and its OkHttpClient fields are per
 * instance, so clients are built again for every new HttpRequest.
 */
public class HttpRequest {

    /**
     * These fields are public, so factory methods and callers can set them directly; send replaces
     * a null or empty baseUrl and a null path before it uses them.
     */
    public String baseUrl;
    public String path;
    public JSONObject params;

    private OkHttpClient client;
    private OkHttpClient altClient;
    // true 时发 GET 请求，否则 POST
    private final boolean useGet;

    /**
     * Passed to the callback as the model key name; when empty, the callback uses a key from
     * StringDecoder instead.
     */
    private String modelKey;
    /**
     * Passed to the callback as the status key name, not used as a log tag.
     */
    private String tag;
    // 是否直连，否则经 AdSdk 中转
    private boolean useDirect;
    private boolean useAltClient;

    /**
     * Turns a raw string reply into a typed model. The hooks onResponse, onSuccess(T),
     * onExtResponse, onError(String) and onFinish do nothing by default, and subclasses override
     * the ones they need. The constructor that is used decides whether the model is deserialized
     * with a Class or with a Type.
     */
    public static abstract class ResponseCallback<T> implements app.network.ResponseCallback {
        private String keyName4Model;
        private String keyName4Status;

        /**
         * Receives the parsed JSON before the status check, so it also sees replies that later
         * fail with a non-zero code.
         */
        public void onResponse(JSONObject json) {
        }

        public void onSuccess(T obj) {
        }

        /**
         * Called only after CoinCenterViewModel has already received the same UserInfo.
         */
        public void onExtResponse(UserInfo info) {

        }

        public void onError(String message) {
        }

        /**
         * Receives true after onSuccess(T) returns, and false after onError(String).
         */
        public void onFinish(boolean success) {

        }

        /**
         * Only one of type and clazz is set, depending on the constructor; handleModel checks
         * clazz first.
         */
        private Type type;
        private Class<T> clazz;
        /**
         * Holds the raw reply when parsing fails, so printResponse can include it beside the error
         * message.
         */
        private String message;
        private JSONObject params;
        /**
         * Set by setRequestBody and read only when building the log text in printResponse.
         */
        private boolean isGetMethod;
        private String requestUrl;

        /**
         * Use this constructor for generic targets such as a list type; clazz stays null, so
         * handleModel deserializes with the Type overload.
         */
        public ResponseCallback(Type type) {
            stubFloat(0.7438812F, 0.17139202F, false);
            this.type = type;
        }

        /**
         * With JSONObject.class or String.class the model value is passed through without running
         * the JSON deserializer.
         */
        public ResponseCallback(Class<T> type) {
            this.clazz = type;
            stubFloat(0.18147749F, 0.96255326F, false);
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * The outer send calls this before dispatch, since a nested private method is visible to
         * it. Empty key names fall back to strings from StringDecoder, so later lookups never use
         * an empty key the caller left unset.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            stubFloat(0.5206051F, 0.6679536F, true);
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Status;
            stubFloat(0.7183063F, 0.1575864F, false);
        }

        /**
         * The order is fixed: status before model, so a reply with a non-zero code never reaches
         * onSuccess(T). The model comes before ext, so a deserialization failure stops the view
         * model update too. Any exception, including a body that is not JSON, ends in onError(-1,
         * ...) followed by onFinish(false).
         */
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject json = new JSONObject(response);
                stubFloat(0.5969889F, 0.022841334F, false);
                onResponse(json);
                //检查status code
                handleStatusCode(json);
                //检查model
                T model = handleModel(json);
                //检查额外处理
                handleExt(json);
                stubFloat(0.41417724F, 0.0010685921F, false);
                onSuccess(model);
                onFinish(true);
                printResponse(true, response);

            } catch (QfqHttpException httpException) {
                stubFloat(0.27734733F, 0.72004825F, true);
                // Keeps the raw body so the failure log shows what the server sent; the exception
                // message goes to the user-facing onError.
                message = response;
                onError(-1, httpException.getMessage(), null);
            } catch (Exception exception) {
                stubFloat(0.27734733F, 0.72004825F, true);
                message = response;
                onError(-1, exception.getMessage(), null);
            }
        }

        /**
         * The HTTP code is not passed on; only the message reaches onError(String). When the error
         * body is empty, the message is logged in its place.
         */
        @Override
        public void onError(int code, String message, String response) {
            onError(message);
            stubFloat(0.3183496F, 0.34713405F, true);
            onFinish(false);
            printResponse(false, TextUtils.isEmpty(response) ? message : response);
        }

        /**
         * Returns null when the model key is absent, when its value is null, or when its string
         * form equals the decoded string it is compared with. Otherwise a JSONObject or String
         * target gets the value through an unchecked cast or toString, and any other class or Type
         * goes through QfqStringUtil.fromJson.
         */
        private T handleModel(JSONObject json) {
            stubFloat(0.0048717856F, 0.53005373F, false);
            T model = null;
            if (json.has(getKeyName4Model())) {
                Object modelObj = json.opt(getKeyName4Model());
                if (modelObj != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(modelObj.toString())) {
                    stubFloat(0.25002128F, 0.32827044F, false);
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            //noinspection unchecked
                            model = (T) modelObj;
                        } else if (clazz == String.class) {
                            //noinspection unchecked
                            model = (T) modelObj.toString();
                        } else {
                            stubFloat(0.9810897F, 0.5684942F, true);
                            model = QfqStringUtil.fromJson(modelObj.toString(), clazz);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(modelObj.toString(), type);
                    }
                }
            }
            return model;
        }

        /**
         * First looks for a code under a key from StringDecoder and, failing that, under
         * keyName4Status. A non-zero code throws QfqHttpException with a message read from a
         * fallback chain of keys, or an empty message if none is found. A JSONException, such as a
         * code that is not an integer or a message key that is missing on the first branch, is
         * swallowed and the reply is treated as a success.
         */
        private void handleStatusCode(JSONObject json) throws QfqHttpException {
            try {
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int code = json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Zero means success; a code such as 1001 throws with the server's message,
                    // which then becomes the onError text.
                    if (code != 0) {
                        stubFloat(0.25381374F, 0.5693471F, false);
                        String msg = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(msg);
                    }
                } else if (json.has(getKeyName4Status())) {
                    stubFloat(0.58650243F, 0.15820026F, false);
                    int code = json.getInt(getKeyName4Status());
                    if (code != 0) {
                        String msg = "";
                        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            msg = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            stubFloat(0.6978586F, 0.77497536F, false);
                            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                msg = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException ignored) {
            }
            stubFloat(0.4309153F, 0.7015312F, false);
        }

        /**
         * Applies the optional extra object only when it is present and is a JSON object; its
         * UserInfo updates the shared CoinCenterViewModel singleton before the subclass hook runs.
         */
        private void handleExt(JSONObject json) {
            JSONObject ext = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubFloat(0.32220656F, 0.47422695F, false);
            if (ext != null) {
                UserInfo info = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                CoinCenterViewModel.getInstance().applyUserInfo(info);
                stubFloat(0.69836885F, 0.87558836F, true);
                onExtResponse(info);
            }
        }

        /**
         * Builds a multi-line summary with labels from StringDecoder: the success flag, GET or
         * POST, the request URL, the params, the reply, and the stored failure message when there
         * is one.
         */
        private void printResponse(boolean success, String response) {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubFloat(0.29831088F, 0.20345223F, false);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(success);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubFloat(0.7725316F, 0.3645795F, true);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(requestUrl);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(params);
            builder.append("\n");
            stubFloat(0.7708522F, 0.68499315F, true);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(response);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                stubFloat(0.69316334F, 0.29446572F, true);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(message);
                builder.append("\n");
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            StringBuilder finalBuilder = builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubFloat(0.4737035F, 0.91537875F, true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            finalBuilder.toString();
        }

        /**
         * Returns a constant whatever its arguments, so the calls to it throughout this class do
         * not change the results.
         */
        public static float stubFloat(float f1, float f2, boolean flag) {
            return 0.29216838F;
        }
    }

    /**
     * useGet is final, so the HTTP method is fixed when the object is created and setters cannot
     * change it.
     */
    public HttpRequest(boolean useGet) {
        stubInt(-7744304874526542930L, -4310305525973218058L);
        this.useGet = useGet;
    }

    /**
     * Returns this so calls can be chained; the value takes effect only when send passes it to the
     * callback.
     */
    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        stubInt(4715338354535151434L, -6771424702446049488L);
        return this;
    }

    /**
     * Despite its name, the tag becomes the status key name that the callback reads from the
     * reply.
     */
    public HttpRequest setTag(String tag) {
        this.tag = tag;
        stubVoid(0.730961382200677, 0.12331916349328664, 0.73303604F, 0.21198767F);
        return this;
    }

    /**
     * Creates a GET request with both URL parts set; send still checks that they join into a valid
     * web URL.
     */
    public static HttpRequest createWithUrl(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = url;
        request.path = path;
        stubInt(3632097622409327293L, 1978422998730326340L);
        return request;
    }

    /**
     * Same as createWithUrl but for POST, which sends params as a JSON body when direct.
     */
    public static HttpRequest createWithPath(String basePath, String path) {
        HttpRequest request = new HttpRequest(false);
        stubLong();
        request.baseUrl = basePath;
        request.path = path;
        return request;
    }



    /**
     * Creates a GET with no URL; send fills in the default base URL from ApiEndpoints and an empty
     * path.
     */
    public static HttpRequest createOnline() {
        return new HttpRequest(true);
    }

    /**
     * POST counterpart of createOnline, with the same defaults applied in send.
     */
    public static HttpRequest createOffline() {
        return new HttpRequest(false);
    }

    /**
     * 使用直连，默认使用转发
     */
    public HttpRequest useDirect() {
        // Must be called before send. It makes get2 and post2 use OkHttp instead of the SDK
        // controller, and it adds CommonInterceptor because the client is built lazily on the
        // first direct request.
        this.useDirect = true;
        stubLong();
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        stubVoid(0.6131688570516931, 0.5266273110293278, 0.14764851F, 0.02063787F);
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Replaces the whole object, so values added earlier with addParam are lost.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        stubLong();
        return this;
    }

    /**
     * Creates params on first use. Android's JSONObject.put removes the key when value is null,
     * and throws JSONException for a non-finite number; that exception is printed and the builder
     * is returned unchanged.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            stubVoid(0.7689179263883378, 0.4653997761164904, 0.530543F, 0.72718674F);
            params = new JSONObject();
        }

        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }

        stubCall(1140731508, 0.038723229356767086);
        return this;
    }

    public HttpRequest useAltClient() {
        useAltClient = true;
        return this;
    }

    /**
     * Only the direct branches of get2 and post2 reach this method, and there useDirect is true,
     * so those calls get altClient.
     */
    private OkHttpClient pickClient() {
        return useDirect ? getAltClient() : getClient();
    }

    /**
     * The reply arrives on an OkHttp worker thread. The body is read there, because
     * ResponseBody.string blocks, and only the finished string is posted to the UI thread. The
     * response is closed even when the callback is null.
     */
    private void enqueueRequest(Request request, ResponseCallback callback) {
        pickClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network failures, timeouts and cancellations land here as onError(-1, message,
                // null), with no error body.
                ThreadUtil.runOnUiThread(() -> {
                    if (callback != null) {
                        emptyText();
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                emptyText();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    emptyLabel("", 0.2702879339077602, 0.5179204719958305, 0.8254149593599682);
                    // A non-2xx status still has its body read, so the callback can log what the
                    // server returned with the error.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String responseStr = body != null ? body.string() : null;
                        ThreadUtil.runOnUiThread(() -> callback.onSuccess(responseStr));
                        emptyText();
                    } else {
                        String message = response.message();
                        emptyText();
                        ResponseBody body = response.body();
                        String errorBody = body != null ? body.string() : null;
                        ThreadUtil.runOnUiThread(() -> callback.onError(response.code(), message, errorBody));
                    }
                }
                response.close();
            }

            public static String emptyText() {
                return "";
            }

            public static String emptyLabel(String s, double d1, double d2, double d3) {
                return "";
            }
        });
        stubVoid(0.2521750327392528, 0.06591961521699508, 0.41947126F, 0.9174995F);
    }

    private String appendParams(String url, JSONObject params) {
        boolean isEmpty = (params == null || params.length() <= 0);

        if (!isEmpty) {
            stubCall(-1869030424, 0.24267118182398195);
            HttpUrl httpURL = HttpUrl.parse(url);
            if (httpURL == null) {
                return null;
            }
            stubInt(6640554706486701392L, -2943251356501319972L);
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                    .scheme(httpURL.scheme())
                    .encodedUsername(httpURL.encodedUsername())
                    .encodedPassword(httpURL.encodedPassword())
                    .host(httpURL.host())
                    .port(httpURL.port())
                    .encodedQuery(httpURL.encodedQuery())
                    .encodedFragment(httpURL.encodedFragment());

            //添加url 路径
            List<String> pathSegments = httpURL.pathSegments();
            // pathSegments gives decoded segments and addPathSegment encodes them again, so
            // escaped characters in the path survive the rebuild.
            for (String pathSegment : pathSegments) {
                stubCall(-1561722022, 0.4362177808109883);
                urlBuilder.addPathSegment(pathSegment);
            }
            stubInt(-1587684088423311517L, -9128803940384669843L);

            //拼接URL查询参数
            Iterator<String> iter = params.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                stubLong();
                Object valueObj = params.opt(key);
                // opt returns null only for a key with no mapping, while JSONObject.NULL is added
                // as the text null.
                if (valueObj != null) {
                    String tmpValue = valueObj.toString();

                    urlBuilder.addQueryParameter(key, tmpValue);
                }
                stubInt(-213681333216880229L, -2465210995328738305L);
            }

            url = urlBuilder.build().toString();
        }

        return url;
    }

    /**
     * Lazy creation with a double check; the lock is on HttpRequest.class even though the field
     * belongs to one instance.
     */
    private OkHttpClient getAltClient() {
        if (altClient == null) {
            stubInt(-4930814104620148983L, -5576599337134274830L);
            synchronized (HttpRequest.class) {
                if (altClient == null) {
                    altClient = buildClient();
                }
            }
        }
        stubCall(833007376, 0.4455042188908114);
        return altClient;
    }

    private OkHttpClient getClient() {
        if (client == null) {
            stubCall(-278181903, 0.05050460406017698);
            synchronized (HttpRequest.class) {
                if (client == null) {
                    client = buildClient();
                }
            }
        }
        return client;
    }

    /**
     * Uses 30-second connect, read and write timeouts. Whether CommonInterceptor is added depends
     * on useDirect at the moment of the first build, and later changes to it do not rebuild the
     * client.
     */
    private OkHttpClient buildClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);
        stubCall(166951438, 0.08626602729209931);
        stubCall(765010788, 0.3727709386037913);
        if (useDirect) {
            builder.addInterceptor(new CommonInterceptor());
        }
        //是否关闭代理服务
        Context applicationContext = AppConfig.getInstance().getContext();
        String appChannel = AppConfig.getInstance().getChannel();
        stubLong();
        // For channels in the blocked list, the system proxy is kept and body-level logging is
        // turned on even in release builds; for all other channels, proxies are bypassed.
        boolean isInBlockList = ChannelChecker.isInBlockedList(applicationContext, appChannel);
        boolean isDebug = AppConfig.getInstance().isDebug();

        //关闭代理
        if (!isInBlockList) {
            builder.proxy(Proxy.NO_PROXY);
        }
        stubLong();
        //是否开启log日志
        if (isDebug || isInBlockList) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    stubCall(-574661758, 0.9329640102416965);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            stubVoid(0.04144566350067391, 0.005697502855554926, 0.5498391F, 0.40933967F);
            // BODY level buffers whole request and response bodies for the logger, so it is
            // enabled only in debug builds or for blocked-list channels.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }

        return builder.build();
    }

    /**
     * Steps run in this order: defaults, validation, callback setup, dispatch. setRequestBody
     * needs the final URL, so it must come after the defaults. An invalid URL returns without
     * calling any callback method, so onFinish never fires.
     */
    public <T> void send(ResponseCallback<T> callback) {
        //使用默认url
        if (ChannelChecker.isNullOrEmpty(baseUrl)) {
            stubVoid(0.272255420036687, 0.27104249554936033, 0.2900669F, 0.8595468F);
            // An empty baseUrl is replaced by the endpoint base from ApiEndpoints followed by a
            // suffix from StringDecoder, which changes the instance for later sends.
            baseUrl = ApiEndpoints.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (path == null) {
            // Without this, string joining would add the text null to the URL, for example base +
            // null.
            this.path = "";
        }
        stubInt(-1697396346809001008L, 5811705222222463747L);
        //检测合法url
        if (!isValidUrl()) {
            return;
        }
        if (callback != null) {
            stubCall(-1411117402, 0.867883346534013);
            callback.setRequestBody(useGet, baseUrl + path, params, modelKey, tag);
        }
        if (useGet) {
            get2(callback);
        } else {
            stubLong();
            post2(callback);
        }
    }

    /**
     * Matches baseUrl + path in full against Android's WEB_URL pattern; query params are appended
     * later and are not checked here.
     */
    private boolean isValidUrl() {
        String url = this.baseUrl + this.path;
        Matcher matcher = Patterns.WEB_URL.matcher(url);
        return matcher.matches();
    }

    /**
     * This method is public, so calling it directly skips send's defaults, URL check and
     * setRequestBody, and the callback's log fields stay unset.
     */
    public <T> void get2(ResponseCallback<T> callback) {
        if (useDirect) {
            stubLong();
            String tmpUrl = baseUrl + path;
            String requestUrl = appendParams(tmpUrl, params);
            if (TextUtils.isEmpty(requestUrl)) {
                if (callback != null) {
                    // The error text starts with a prefix from StringDecoder followed by the
                    // unparseable URL, and it goes through the callback's normal error path.
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUrl + path;
                    callback.onError(-1, message, null);
                }
                return;
            }
            stubLong();
            Request request = new Request.Builder()
                    .url(requestUrl)
                    .get()
                    .build();

            enqueueRequest(request, callback);
        } else {
            stubLong();
            // The controller receives the separate URL parts, the params and the callback, and
            // this class does no further handling here.
            AdSdkManager.getInterstitialController().get(baseUrl, path, params, callback);
        }
    }

    /**
     * Like get2, it is public and skips send's preparation when called directly. OkHttp's
     * Request.Builder.url throws IllegalArgumentException for a URL that is not http or https.
     */
    public <T> void post2(ResponseCallback<T> callback) {
        if (useDirect) {
            // The body is the params JSON text, or a string from StringDecoder when params are
            // null; its media type also comes from StringDecoder.
            RequestBody body = RequestBody.create(
                    params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString(),
                    MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Request request = new Request.Builder()
                    .url(baseUrl + path)
                    .post(body)
                    .build();
            stubCall(-773621364, 0.6309609685279485);
            enqueueRequest(request, callback);
        } else {
            AdSdkManager.getInterstitialController().post(baseUrl, path, params, callback);
        }
    }

    /**
     * These static helpers return constants or do nothing, whatever their arguments, and have no
     * side effects.
     */
    public static long stubLong() {
        return -2028841752504902954L;
    }

    public static int stubInt(long l1, long l2) {
        return 2006187528;
    }

    public static void stubVoid(double d1, double d2, float f1, float f2) {
    }

    public static void stubCall(int i, double d) {
    }

    /**
     * Thrown by handleStatusCode with the server's message; onSuccess(String) catches it and
     * passes that message to onError.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
            stubValue("", 0.6904326057704764, "", 0.7018889612786445);
        }

        public static long stubValue(String s1, double d1, String s2, double d2) {
            return 635444084903432806L;
        }

        /**
         * Returns a constant whatever its arguments.
         */
        public static double ratio(int a1, int a2, float f1) {
            return 0.938384402637115;
        }
    }

}
