/*
 * Asks a server whether a window may stay without FLAG_SECURE. It sets that flag on the window's
 * layout params when the answer is negative or the request fails. When the feature flag is off,
 * the callback gets true and no request is made. The callback, if given, receives the outcome, and
 * the params object is changed in place.
 */
package app.util3;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.json.JSONObject;

import app.config3.ResultCallback;

import app.coin.menu.ApiEndpoints;
import app.http.HttpRequest;
import codec.StringDecoder;

public class RemoteConfigLoader {
    public static void fetchConfig(final android.view.WindowManager.LayoutParams layoutParams, final ResultCallback callback) {
        if (!FeatureFlags.isOtherFeatureEnabled()) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        // A window that is already secure returns without calling the callback, so a caller
        // waiting on it gets no answer.
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == WindowManager.LayoutParams.FLAG_SECURE) {
            return;
        }
        HttpRequest.createOffline()
                .setBaseUrl(ApiEndpoints.getBaseUrl())
                .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String message, String url) {
                        super.onError(code, message, url);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }

                    @Override
                    public void onSuccess(JSONObject jData) {
                        super.onSuccess(jData);
                        // A missing or non-boolean field reads as false, which marks the window
                        // secure.
                        boolean success = jData.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        if (callback != null) {
                            callback.onResult(success);
                        }
                        if (!success) {
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }
                    }
                });
    }

    /** Runs the server's "secure" check for the window that shows this ad container. */
    public static void unusedView(ViewGroup view) {
        // Only an activity context has a window whose attributes can be passed. Other contexts do
        // nothing, and the outcome is not reported because the callback is null.
        if (view != null && view.getContext() instanceof Activity) {
            fetchConfig(((Activity) view.getContext()).getWindow().getAttributes(), null);
        }
    }
}
