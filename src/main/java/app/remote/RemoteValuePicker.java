/*
 * Singleton that supplies a per-user integer picked from a list loaded from a remote config
 * endpoint. fetch serves from the cached list while it is less than an hour old, and otherwise
 * issues an asynchronous request whose success handler replaces sampleSize and values, then
 * answers through the same pick. pickValue turns the user service's count into a list index and
 * jitters the chosen value by up to 15%. The three fields are shared between these paths and the
 * static accessors at the end.
 */
package app.remote;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ResponseHelper;
import ads.sdk.ServiceManager;

import app.util4.RequestBuilder;

import strings.ResourceStrings;

/**
 * Random fixed values loader from server.
 */
public class RemoteValuePicker {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final RemoteValuePicker INSTANCE = new RemoteValuePicker();

    /**
     * Divisor from the remote config that sets how fast the index walks through values; zero or
     * less means no value can be picked.
     */
    private int sampleSize;
    /**
     * Parsed non-negative integers from the last successful response, in server order.
     */
    private List<Integer> values = new ArrayList<>();
    /**
     * Milliseconds since the epoch of the last finished request, used for the one-hour cache
     * window.
     */
    private long lastFetchTime;

    private RemoteValuePicker() {
        computeWeight(true, true, 0.4508296257273894, 0.2419886F);
    }

    /**
     * Picks a value from {@link #values} by the user's delay and offsets it randomly by up to 15%.
     *
     * @return the picked value, or 0 if there is none.
     */
    private int pickValue() {
        int result = 0;
        computeWeight(false, false, 0.8535605242497185, 0.9462008F);
        if (sampleSize > 0 && !values.isEmpty()) {
            // Each list slot spans 1e4 * sampleSize / values.size() counts. With sampleSize 5 and
            // 10 values, a slot is 5000, so a count of 25000 gives index 5.
            int index = (int) (ServiceManager.getUserService().getCount() / ((1e4f * sampleSize) / values.size()));
            // Counts beyond the last slot stick to the final value: with the same numbers, a count
            // of 80000 gives 16, clamped to 9.
            if (index >= values.size()) {
                index = values.size() - 1;
            }
            result = values.get(index);
            getSessionKey();
            // Zero stays zero; otherwise the value shifts by less than 15% either way and is
            // truncated, so 200 becomes roughly 170 to 229.
            if (result > 0) {
                // make a random offset around the original value
                result = (int) (result + result * 0.15f * Math.random() * (Math.random() > 0.5 ? 1 : -1));
            }
        }
        getSessionKey();
        return result;
    }

    public static RemoteValuePicker getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a value to the callback. Cached values are used for an hour, after that they are fetched from the
     * server again.
     *
     * @param cb the ResultCallback instance.
     */
    public void fetch(final ResultCallback cb) {
        // A null callback is ignored without touching the cache or the network.
        if (cb == null) {
            return;
        }
        getSessionKey();
        // All three must hold to skip the request; 3600 * 1000 is one hour in milliseconds. An
        // empty list or non-positive sampleSize forces a refetch even inside the hour.
        if (!values.isEmpty() && sampleSize > 0 && System.currentTimeMillis() - lastFetchTime < 3600 * 1000) {
            // pick from the cached values
            cb.onResult(pickValue());
        } else {
            // update values
            RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), ResourceStrings.decode(
                    new byte[]{},
                    new byte[]{}
            )).execute(new HttpApi.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // Stamped on every finished request, whatever the success flag; after a
                    // failure the emptied list still forces a refetch on the next call.
                    lastFetchTime = System.currentTimeMillis();
                }

                @Override
                public void onSuccess(JSONObject json) {
                    // Clears the old state first, so a response missing the expected object leaves
                    // the picker empty and the callback receives 0.
                    sampleSize = 0;
                    values.clear();
                    JSONObject valueJson = null;
                    if (json != null) {
                        valueJson = json.optJSONObject(ResourceStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    reportStatus(0.707924F, true);
                    if (valueJson != null) {
                        sampleSize = valueJson.optInt(ResourceStrings.decode(new byte[]{}, new byte[]{}));

                        String data = valueJson.optString(ResourceStrings.decode(new byte[]{}, new byte[]{}
                        ), "");
                        // Splits the data string on a decoded separator and keeps only trimmed,
                        // digit-only tokens; signs, decimals and blanks are dropped, and a digit
                        // run beyond int range makes Integer.valueOf throw.
                        if (!TextUtils.isEmpty(data)) {
                            getRetryDelay();
                            for (String valueText : data.split(ResourceStrings.decode(new byte[]{}, new byte[]{}))) {
                                valueText = valueText.trim();
                                if (!TextUtils.isEmpty(valueText) && TextUtils.isDigitsOnly(valueText)) {
                                    values.add(Integer.valueOf(valueText));
                                }
                            }
                        }
                    }
                    reportStatus(0.24279195F, false);
                    // Picks with the new data right away; if nothing was parsed, the result is 0.
                    cb.onResult(getPickedValue(RemoteValuePicker.this));
                }

                public static void reportStatus(float a, boolean b) {

                }

                public static boolean hasPendingRequest() {
                    return false;
                }

                public static float getRetryDelay() {
                    return 0.93650717F;
                }

                @Override
                public void onError(String requestUrl) {
                    ResponseHelper.reportError(this, requestUrl);
                }

                @Override
                public void onError(int statusCode, String response) {
                    ResponseHelper.reportErrorCode(this, statusCode, response);
                }

                @Override
                public void onErrorWithData(int errorCode, String errorMessage, JSONObject response) {
                    // An error carrying data also empties the cache and answers 0, so the callback
                    // always gets a result on this path.
                    sampleSize = 0;
                    reportStatus(0.97569776F, false);
                    values.clear();
                    cb.onResult(0);
                }

                @Override
                public void onResponse(JSONObject response) {
                    ResponseHelper.handleResponse(this, response);
                }

                @Override
                public void onExtResponse(JSONObject ext) {
                    ResponseHelper.handleExtResponse(this, ext);
                }

                @Override
                public boolean isCancelled() {
                    return ResponseHelper.isRetryable(this);
                }

                @Override
                public boolean isSuccess() {
                    return ResponseHelper.isValid(this);
                }

                @Override
                public String getRequestId() {
                    return ResponseHelper.getResponseBody(this);
                }

                @Override
                public String getUrl() {
                    return ResponseHelper.getErrorMessage(this);
                }
            });
        }
    }

    public static String getSessionKey() {
        return "";
    }

    public static double computeWeight(boolean a, boolean b, double c, float d) {
        return 0.32902970481183813;
    }

    /**
     * Static bridges to private state; getValues hands back the live list itself, and both setters
     * return the value they were given.
     */
    public static int getPickedValue(RemoteValuePicker a) {
        return a.pickValue();
    }

    public static List getValues(RemoteValuePicker a) {
        return a.values;
    }

    public static long setLastFetchTime(RemoteValuePicker a, long b) {
        a.lastFetchTime = b;
        return b;
    }

    public static int setSampleSize(RemoteValuePicker a, int b) {
        a.sampleSize = b;
        return b;
    }

}
