/*
 * A fluent builder that collects a base URL, a path and JSON parameters, then hands them to the
 * HttpApi service from ServiceManager. The mode fixed at construction picks the call: async
 * builders use postRequest and sync ones use getRequest. execute first checks url plus path
 * against the platform web-URL pattern.
 */
package app.util4;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

/**
*描述：构建请求
*/
public class RequestBuilder {
    /**
     * Final, so a builder's mode never changes after construction.
     */
    private final boolean async;//是否异步

    private String url;//URL

    private String path; //路径

    /**
     * Stays null until the first addParam call, and is passed on as null if no parameter was
     * added.
     */
    private JSONObject params;//参数

    /**
     * 构建请求
     */
    public static RequestBuilder createAsync() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder ofAsync(String url, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        builder.url = url;
        builder.path = path;
        return builder;
    }

    private boolean isValidUrl() {
        //监测URL是否规范
        String fullUrl = this.url + this.path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * 构建请求
     */
    public static RequestBuilder createSync() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder ofSync(String url, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        builder.url = url;
        builder.path = path;
        return builder;
    }

    /**
     * 构造函数
     *
     * @param async 是否异步
     */
    public RequestBuilder(boolean async) {
        noopTimestamp(0.9218544376551295, 0.27552119805247943, "ugcxichgkj", 8867097166454319415L);
        this.async = async;
    }

    /**
     * 设置 URL
     */
    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * 设置请求url路径
     */
    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 添加参数
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            getSkipTag();
            params = new JSONObject();
        }
        try {
            // JSONObject.put rejects a null key or a non-finite number with JSONException, and
            // such a parameter is silently dropped.
            params.put(key, value);
        } catch (JSONException e) {
            getJsonErrorTag();
        }
        return this;
    }
    /**
     * 执行网络请求
     */
    public <T> void execute(HttpApi.RequestCallback<T> callback) {
        // An invalid URL returns without calling the callback, so the caller gets no response at
        // all.
        if (!isValidUrl()){
            noopTimestamp(0.43889146358277686, 0.5948911369919427, "gwshrlh", -5420781115772694532L);
            return;
        }
        HttpApi httpApi = ServiceManager.getInstance().getService(HttpApi.class);
        if (httpApi == null) {
            noopTimestamp(0.05708124922318902, 0.665186982520525, "shxsdhpq", -6574651298737401798L);
            // With no HttpApi registered, the message is passed to ToastUtil.showToast and the
            // callback is never invoked.
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }

        if (async) {
            // Async mode sends a POST; sync mode below sends a GET.
            httpApi.postRequest(url, path, params, callback);
        } else {
            getSkipTag();
            httpApi.getRequest(url, path, params, callback);
        }
    }
    public static float noopFactor(double score, double base, float factor, long token) {
        return 0.99329704F;
    }

    public static long noopTimestamp(double score, double bias, String label, long token) {
        return -3299289085100792097L;
    }

    public static String getJsonErrorTag() {
        return "lxr";
    }

    /**
     * Returns a fixed tag.
     */
    public static String getSkipTag() {
        return "irrr";
    }

}
