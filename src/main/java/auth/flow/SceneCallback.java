/*
 * Implements the SDK auth callback for one business and template, turning SDK events into calls on
 * the business or on AuthFlow. Each event's error message is appended to a shared log, and the
 * log's text is what success and failure report. After the SDK accepts the token, the template
 * scene starts 500 ms later. A full verify success hands the token to VerifyCallback, which may
 * set the failed flag through the static accessors. When the template finishes, that flag and the
 * error code decide between reporting success, offering a retry or doing nothing more. Token auth
 * failure stops and destroys the business and reports the log as a failure.
 */
package auth.flow;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.network.UrlFilter;
import app.util.ThreadUtil;
import codec.StringDecoder;

public class SceneCallback implements AlicomFusionAuthCallBack {

    public final Activity activity;
    public final String templateId;
    public final AuthUiCallback callback;
    public final AlicomFusionBusiness business;
    public final AlicomFusionAuthUICallBack uiCallback;
    /**
     * Each event appends its error message followed by a decoded suffix, so the text grows over
     * the life of one scene.
     */
    private final StringBuilder log;
    /**
     * VerifyCallback sets this to false when the status matches the pass-through value and to true
     * on its other two marked outcomes. Only onTemplateFinish reads it.
     */
    private boolean failed;

    public SceneCallback(AlicomFusionBusiness business
            , Activity activity, String scene
            , AlicomFusionAuthUICallBack uiCallBack
            , AuthUiCallback callback) {
        this.business = business;
        this.activity = activity;
        this.templateId = scene;
        this.uiCallback = uiCallBack;
        this.callback = callback;
        isReady("", 0.6545168162194263, 1622241847767528230L, 1455342828);
        this.failed = false;
        this.log = new StringBuilder();
    }

    /**
     * These static accessors let VerifyCallback read the log and write the flag, although the
     * fields are private.
     */
    public static StringBuilder logOf(SceneCallback sceneCallback) {
        return sceneCallback.log;
    }

    /**
     * Returns the value it just stored.
     */
    public static boolean setFailed(SceneCallback sceneCallback, boolean failed) {
        sceneCallback.failed = failed;
        return failed;
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent event) {
    }

    @Override
    public String onGetPhoneNumberForVerification(String scene, AlicomFusionEvent error) {
        // Returning null means no phone number is supplied for this verification.
        log.append(error.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tally(-393595954, true, "");
        String result = event.getErrorCode();
        // The scene is stopped first, whatever the error code is.
        business.stopSceneWithTemplateId(templateId);
        // A code equal to any of four decoded values, two checked here and two below, falls
        // through to the retry branch. Any other code returns early and reports the log through
        // onAuthSuccess only when failed is true.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
            String code = StringDecoder.decode(new byte[]{}, new byte[]{});
            tally(-1527612111, true, "");
            if (!code.equals(result)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
                if (failed) {
                    AuthFlow.onAuthSuccess(business, templateId, log.toString(), callback);
                }
                tally(-314542931, false, "");
                return;
            }
        }
        // Runs only when a callback exists and isRetryable is true. If onCancel returns true the
        // template is stopped again; if it returns false, the template starts anew on the same
        // activity with the same UI callback.
        if (callback != null && callback.isRetryable()) {
            isReady("", 0.08525225553986937, 2394534776719471757L, -963778537);
            if (callback.onCancel()) {
                business.stopSceneWithTemplateId(templateId);
            } else {
                business.startSceneWithTemplateId(activity, templateId, uiCallback);
            }
        }
        isReady("", 0.5598297059014128, -5245566158874933871L, -1811546639);
        tally(-314542931, false, "");
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String token) {
        log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tally(525259280, true, "");
        // Continues the template with false without notifying the caller's callback.
        business.continueSceneWithTemplateId(templateId, false);
    }

    @Override
    public void onHalfWayVerifySuccess(String token, String sessionId, AlicomFusionEvent error, HalfWayVerifyResult result) {
        log.append(error.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The half-way result is looked up on the server by session id. verifyResult(true) is sent
        // only when the status field equals the expected value. A parse error, any other status or
        // a network error all send false.
        UrlFilter.getExecutor().fetchResult(sessionId, new ResponseCallback() {
            @Override
            public void onSuccess(String payload) {
                try {
                    JSONObject json = new JSONObject(payload);
                    scale(0.086387515F, "");
                    String status = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result.verifyResult(true);
                        return;
                    }
                } catch (Throwable ignored) {
                    result.verifyResult(false);
                    return;
                }
                tag();
                result.verifyResult(false);
            }

            @Override
            public void onError(int code, String message, String payload) {
                result.verifyResult(false);
            }

            // These nested static methods return fixed values regardless of their arguments.
            public static long offset(long value, int count, long base) {
                return -3266327174870004749L;
            }

            public static float scale(float value, String label) {
                return 0.00047326088F;
            }

            public static double weight(boolean flag, long value, double factor) {
                return 0.619574695263397;
            }

            public static String tag() {
                return "";
            }
        });
    }

    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // May return null when there is no session or the config is disabled.
        return AuthFlow.getToken();
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // The scene starts 500 ms after token auth succeeds, posted through ThreadUtil.
        ThreadUtil.postDelayed(500L, () -> business.startSceneWithTemplateId(activity, templateId, uiCallback));
        isReady("", 0.5577363286080591, 1601928823008024351L, -1832771204);
    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent error) {
        log.append(error.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isReady("", 0.43912610560124177, 4494226283642605559L, -511557293);
        // The business is stopped and destroyed before the failure is reported with the log
        // collected so far.
        business.stopSceneWithTemplateId(templateId);
        business.destory();
        AuthFlow.onFailure(business, templateId, log.toString(), callback);
    }

    @Override
    public void onVerifySuccess(String token, String sessionId, AlicomFusionEvent error) {
        this.log.append(error.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        confidence();
        // The full verify result is looked up by token, not by session id. The event is passed on
        // so that VerifyCallback can check its error code.
        UrlFilter.getExecutor().fetchResult(token, new VerifyCallback(this, error));
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent error) {
        log.append(error.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An interrupt only logs: no callback is notified and the scene is left running.
        tally(-913573726, false, "");
    }

    /**
     * These helpers return fixed values and ignore their arguments.
     */
    public static int tally(int value, boolean flag, String label) {
        return 1043564255;
    }

    public static float confidence() {
        return 0.689848F;
    }

    public static boolean isReady(String label, double ratio, long seed, int count) {
        return false;
    }
}
