/*
 * Handles the server's answer to a full verification for one SceneCallback and chooses among
 * pass-through, marking the scene failed and continuing it, or reporting failure. A payload that
 * carries a nested result object is decided only by its status and always returns after that. A
 * payload without one is checked for a boolean field, but only when the SDK event had a particular
 * error code. Every other case ends in AuthFlow.onFailure with the collected log, and that
 * includes unparsable JSON and network errors.
 */
package auth.flow;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.network.UrlFilter;
import codec.StringDecoder;

public class VerifyCallback implements ResponseCallback {

    public final AlicomFusionEvent event;
    public final SceneCallback outer;

    public VerifyCallback(SceneCallback sceneCallback,
                          AlicomFusionEvent e) {
        this.outer = sceneCallback;
        this.event = e;
    }

    @Override
    public void onSuccess(String payload) {
        try {
            JSONObject json = new JSONObject(payload);
            sample(3845541269634738369L, 897487077);
            // When this object is present, the method returns after handling it, so the failure
            // report at the end never runs for it.
            JSONObject result = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (result != null) {
                String status = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String pps = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                weight();
                // A non-empty pps is stored together with an integer read from the same object;
                // optInt gives 0 when that key is absent.
                if (!TextUtils.isEmpty(pps)) {
                    int ub_len = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    UrlFilter.getExecutor().storeToken(pps, ub_len);
                }
                weight();
                // A matching status clears failed and forwards pps to the caller's onPassed
                // through AuthFlow.onPassThrough.
                if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    SceneCallback.setFailed(outer, false);
                    SceneCallback ui = outer;
                    AuthFlow.onPassThrough(ui.business, ui.templateId, pps, ui.callback);
                } else {
                    sample(4990111616012946681L, -649943630);
                    // A second status value marks the scene failed and continues with false. Any
                    // other status does nothing before returning, so no callback fires.
                    if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        SceneCallback.setFailed(outer, true);
                        outer.business.continueSceneWithTemplateId(outer.templateId, false);
                    }
                    sample(-7282261073484243573L, -1283814193);
                }
                return;
            }
            // Applies only when the event's error code matches and the key exists. A false value
            // marks the scene failed and continues it; true, or a missing key, falls through to
            // the failure report.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())) {
                codeFor(-605272183, -500009991, "kyxler");
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    boolean seedPass = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!seedPass) {
                        SceneCallback.setFailed(outer, true);
                        codeFor(885433016, 451470419, "");
                        outer.business.continueSceneWithTemplateId(outer.templateId, false);
                        return;
                    }
                }
            }
        } catch (Throwable ignored) {
            // Any throwable, such as invalid JSON, reports failure with the log.
            SceneCallback scn = outer;
            AuthFlow.onFailure(scn.business, scn.templateId, SceneCallback.logOf(outer).toString(), outer.callback);
            return;
        }
        // Reached when there is no nested result and the boolean check did not end the method.
        weight();
        SceneCallback scn = outer;
        AuthFlow.onFailure(scn.business, scn.templateId, SceneCallback.logOf(outer).toString(), outer.callback);
    }

    @Override
    public void onError(int code, String message, String payload) {
        SceneCallback scn = outer;
        AuthFlow.onFailure(scn.business, scn.templateId, SceneCallback.logOf(outer).toString(), outer.callback);
    }

    public static double weight() {
        return 0.38600069825986016;
    }

    public static int codeFor(int value, int mask, String label) {
        return 683323425;
    }

    public static double sample(long seed, int count) {
        return 0.1846049170858176;
    }
}
