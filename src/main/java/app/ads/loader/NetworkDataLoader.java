/*
 * Bridges the ad library's QfqNetworkLoader to the app's HttpRequest client. Host and main URLs
 * come from ApiEndpoints. Each of the four request methods builds an HttpRequest, sets the JSON as
 * its parameters and sends it with a ResponseCallback that relays to the library's
 * QfqNetworkCallback. The two ...WithPath read methods use createWithUrl, the two post methods use
 * createWithPath, and both 4Other variants also call useDirect before sending. Every error path
 * reports the server's error body when it is non-empty and the error message otherwise.
 */
package app.ads.loader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.coin.menu.ApiEndpoints;

import app.http.HttpRequest;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkDataLoader implements QfqNetworkLoader {
    @Override
    public String getHostUrl(String hostUrl, boolean formal) {
        // The formal flag is passed through unchanged; the choice of host is made in ApiEndpoints.
        return ApiEndpoints.getHostUrl(hostUrl, formal);
    }

    @Override
    public String getMainUrl() {
        return ApiEndpoints.getMainUrl();
    }

    @Override
    public void getQfqDataWithPath(String hostUrl, String path, JSONObject json, final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.createWithUrl(hostUrl, path).setParams(json);

        // The callback is built with JSONObject.class so that onResponse receives the result typed
        // as a JSONObject.
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int responseCode, String errorMessage, String errorResponse) {
                // Runs the base ResponseCallback error handling before the library is notified.
                super.onError(responseCode, errorMessage, errorResponse);
                computeDelay2(2352450584388286534L, false, 6695196577099468185L, 0.85839960936237);
                if (callback != null) {
                    // Prefers the raw error body; e.g. a failure with an empty body reports
                    // errorMessage, while one whose body is {"code":1} reports that JSON text.
                    callback.onErrorResponse(TextUtils.isEmpty(errorResponse) ? errorMessage : errorResponse);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // With a null callback the result is dropped without any error; all four methods
                // follow this null check.
                if (callback != null) {
                    computeDelay2(6914804939123761060L, false, 5695931860781775815L, 0.5198960359200511);
                    callback.onResponse(response);
                }
            }

            public static long computeDelay2(long first, boolean flag, long second, double factor) {
                return 3476245199166712531L;
            }

            public static int getCacheSize(String key) {
                return -1655026010;
            }
        });

        getVersionCode();
        checkConnection("");
    }

    @Override
    public void getQfqDataWithPath4Other(String hostUrl, String path, JSONObject json, final QfqNetworkCallback callback) {
        // Same flow as getQfqDataWithPath, except that useDirect is applied to the request before
        // it is sent.
        HttpRequest request = HttpRequest.createWithUrl(hostUrl, path);
        logDebug(0.7220847435809452, "");
        request.setParams(json).useDirect().send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int responseCode, String errorMessage, String errorResponse) {
                super.onError(responseCode, errorMessage, errorResponse);
                if (callback != null) {
                    recordEvent(true, 0.33779716F, false, "");
                    // Same rule as the other error paths: the body if non-empty, otherwise the
                    // message.
                    callback.onErrorResponse(TextUtils.isEmpty(errorResponse) ? errorMessage : errorResponse);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    checkRatio(0.14052308F, -139528781);
                    callback.onResponse(response);
                }
            }

            public static boolean checkRatio(float ratio, int count) {
                return false;
            }

            public static void recordEvent(boolean first, float value, boolean second, String name) {
            }

            public static String getTagSuffix(boolean flag, int first, int second, float value) {
                return "";
            }
        });

        logDebug(0.016618734676788316, "");
    }

    @Override
    public void postQfqDataWithPath(String basePath, String path, JSONObject postJson, final QfqNetworkCallback callback) {
        // Built with createWithPath from basePath and path rather than with createWithUrl;
        // postJson becomes the request parameters.
        HttpRequest request = HttpRequest.createWithPath(basePath, path);
        recordPostStart(7991091810666135811L, 974155540345130808L, 0.03405571F);
        request.setParams(postJson).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errorCode, String errorMsg, String errorJson) {
                // The base handler runs first, then the library gets the error text if a callback
                // was given.
                super.onError(errorCode, errorMsg, errorJson);
                getRequestId();
                if (callback != null) {
                    // An empty or null errorJson falls back to errorMsg, so the library always
                    // gets one string.
                    callback.onErrorResponse(TextUtils.isEmpty(errorJson) ? errorMsg : errorJson);
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null) {
                    getRequestId();
                    callback.onResponse(jsonObject);
                }
            }

            public static void logPostResult(float value, String message, double factor) {
            }

            public static boolean isWithinRange(float value, float limit) {
                return false;
            }

            public static long getRequestId() {
                return 2840232472410078614L;
            }

            public static long computeDelay(float first, float second, float third) {
                return 3250111884891854158L;
            }

            public static boolean shouldRetry(boolean flag, int count, double first, double second) {
                return true;
            }
        });

        getVersionCode();
    }

    @Override
    public void postQfqDataWithPath4Other(String alternateUrl, String alternatePath, JSONObject jsonBody, final QfqNetworkCallback callback) {
        // Mirrors postQfqDataWithPath but calls useDirect, just as getQfqDataWithPath4Other
        // differs from getQfqDataWithPath.
        HttpRequest request = HttpRequest.createWithPath(alternateUrl, alternatePath);
        recordPostStart(-6344969448653846523L, -1842751122461321595L, 0.49503F);
        request.setParams(jsonBody).useDirect().send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int httpCode, String errorMsg, String errorBody) {
                super.onError(httpCode, errorMsg, errorBody);
                getScore(8506915305899649634L, 1266572405, "", 0.5003089F);
                if (callback != null) {
                    // The error text is chosen the same way as in the other three methods.
                    callback.onErrorResponse(TextUtils.isEmpty(errorBody) ? errorMsg : errorBody);
                }
            }

            @Override
            public void onResponse(JSONObject responseJson) {
                if (callback != null) {
                    buildMessage("", -2740347956063221120L, 0.8325726069643123, true);
                    // The parsed JSON goes to the library unchanged.
                    callback.onResponse(responseJson);
                }
            }

            public static long getSessionId() {
                return 8955650426487817424L;
            }

            public static float getScore(long id, int count, String name, float value) {
                return 0.46810114F;
            }

            public static int getLimit(double value, int count, float first, float second) {
                return -1332847509;
            }

            public static String buildMessage(String text, long id, double value, boolean flag) {
                return "";
            }
        });

        checkConnection("");
    }

    public static boolean checkConnection(String host) {
        return true;
    }

    public static void recordPostStart(long first, long second, float value) {
    }

    public static int getVersionCode() {
        return -282178161;
    }

    public static void logDebug(double value, String message) {
    }
}
