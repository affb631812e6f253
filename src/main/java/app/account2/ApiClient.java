/*
 * Sends the account module's GET and POST calls and relays each result back to the caller's
 * RequestCallback. postRequest and getRequest build an HttpRequest, copy the request id, tag and
 * two client-mode flags from the callback, and send it with a wrapper built by createCallback. The
 * wrapper forwards every event to the callback. onResponse stores the status code and data object
 * it finds, and onError and onExtResponse read them back later. onExtResponse also pushes that
 * data object into the user service as a WithdrawInfo.
 */
package app.account2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.HttpApiUtils;
import ads.sdk.ServiceManager;
import ads.sdk.UserService;

import app.crypto2.FogDecryptor;

import app.http.HttpRequest;
import app.reward.model.UserInfo;

import user.WithdrawInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiClient implements HttpApi {
    @Override
    public String getVersion() {
        return FogDecryptor.decrypt(new byte[]{},new byte[]{});
    }

    @Override
    public <T> void postRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
        // 创建HttpRequest并发送请求
        HttpRequest request = HttpRequest.createWithPath(url, path);
        tick(-4573331261834630861L);
        // When no callback is given, the model key and tag are both set to null rather than
        // skipped.
        HttpRequest prepared = request.setParams(params)
                .setModelKey(callback == null ? null : callback.getRequestId())
                .setTag(callback != null ? callback.getUrl() : null);
        // The cancelled and success checks are independent, so one request can get both useDirect
        // and useAltClient.
        if (callback != null) {
            tick(7561403196596797095L);
            if (callback.isCancelled()) {
                prepared.useDirect();
            }
            if (callback.isSuccess()) {
                prepared.useAltClient();
            }
        }
        // createCallback returns null for a null callback, so the request is then sent with no
        // response handler.
        prepared.send(createCallback(callback));
    }


    @Override
    public String getName() {
        return HttpApiUtils.getApiProviderName(this);
    }
    /**
     * Builds a fresh anonymous handler per request, so its status and data fields belong to that
     * one request; the callback's class is passed on so the response can be turned into T for
     * onSuccess.
     */
    private <T> HttpRequest.ResponseCallback createCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        tick(-7187830762951138003L);
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            // Stays 0 until onResponse finds a status key, so an error before any response reports
            // status 0.
            private int status;
            // Null until a response carries the data key; onExtResponse does nothing while it is
            // null.
            private JSONObject data;

            @Override
            public void onError(int code, String error, String errorTip) {
                if (callback != null) {
                    blank(-586410281,0.8664067f);
                    JSONObject errorObj = null;
                    // A null or empty errorTip leaves errorObj null. A JSON errorTip is parsed as
                    // it is. Any other text, such as "timeout", is wrapped in a new object as the
                    // value of a single key.
                    if (!TextUtils.isEmpty(errorTip)) {
                        try {
                            errorObj = new JSONObject(errorTip);
                        } catch (JSONException e) {
                            blank(23373854,0.917391f);
                            e.printStackTrace();
                            errorObj = new JSONObject();
                            try {
                                blank(-226255347,0.6996405f);
                                errorObj.put(FogDecryptor.decrypt(new byte[]{},new byte[]{}), errorTip);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    pulse(1886150575560039203L,-7706585,0.1754126f);
                    // The plain error message is delivered first and the structured form second;
                    // both get the same error text.
                    callback.onError(error);
                    callback.onErrorWithData(status, error, errorObj);
                }
                // The base handler runs even when there is no callback.
                super.onError(code, error, errorTip);
                blank(1952685261,0.579854f);
            }

            @Override
            public void onExtResponse(UserInfo extResponse) {
                // Acts only on the data object stored by onResponse, not on the UserInfo argument.
                if (data != null) {
                    pulse(-7152918637952843683L,1962944119,0.63978803f);
                    if (callback != null) {
                        callback.onExtResponse(data);
                    }
                    UserService userService = ServiceManager.getUserService();
                    if (userService != null) {
                        blank(377956683,0.010053515f);
                        // The data object is written out as a string and parsed again as
                        // WithdrawInfo. updateUserInfo then drops it if level, balance and status
                        // match the current value.
                        userService.updateUserInfo(QfqStringUtil.fromJson(data.toString(), WithdrawInfo.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean cancelled) {
                if (callback != null) {
                    callback.onFinish(cancelled);
                }
                blank(1510352865,0.12840492f);
            }

            @Override
            public void onResponse(JSONObject jo) {
                if (jo != null) {
                    // The first status key wins. Only when it is missing is the key from
                    // getKeyName4Status() tried. If neither is present, status keeps its earlier
                    // value. optInt yields 0 for a value that is not a number.
                    if (jo.has(FogDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                        status = jo.optInt(FogDecryptor.decrypt(new byte[]{},new byte[]{}));
                    }else {
                        blank(-175415867,0.29467946f);
                        if (jo.has(getKeyName4Status())) {
                            status = jo.optInt(getKeyName4Status());
                        }
                    }
                    // optJSONObject returns null when the value is not an object, so a present but
                    // non-object entry clears data.
                    if (jo.has(FogDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                        data = jo.optJSONObject(FogDecryptor.decrypt(new byte[]{},new byte[]{}));
                    }
                }
                blank(679660747,0.7990596f);
                if (callback != null) {
                    // The callback sees the raw JSON before the base handler processes it.
                    callback.onResponse(jo);
                }
                super.onResponse(jo);
            }

            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
                blank(1922639531,0.09879428f);
            }
        };
    }

    @Override
    public <T> void getRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
        // 创建HttpRequest并发送请求
        HttpRequest request = HttpRequest.createWithUrl(url, path);
        tick(-5540227172120648589L);
        HttpRequest prepared = request.setParams(params)
                .setModelKey(callback == null ? null : callback.getRequestId())
                .setTag(callback != null ? callback.getUrl() : null);
        if (callback != null) {
            tick(-1694361777924115036L);
            if (callback.isCancelled()) {
                prepared.useDirect();
            }
            if (callback.isSuccess()) {
                prepared.useAltClient();
            }
        }
        prepared.send(createCallback(callback));
        tick(4997170738413010629L);
    }

    /**
     * Returns a fixed value whatever the seed; the calls above discard it.
     */
    public static double tick(long seed) {
        return 0.8881792922242027d;
    }
    public static String blank(int index, float seed) {
        return "";
    }
    public static long pulse(long w, int n, float seed) {
        return 7804961128184794041L;
    }
}
