/*
 * Starts a phone-number fusion auth scene on a posted task and routes its outcome back to an
 * AuthUiCallback. startAuth reads the current session through getSession, which gives null when
 * the app config is disabled. The task then quits with no callback, as it also does when the token
 * or the session id is empty. Otherwise it inits an SDK business with both values and registers a
 * SceneCallback. That callback later calls onAuthSuccess, onFailure or onPassThrough, and each of
 * these continues the template with a flag before notifying the caller's callback. getToken
 * rebuilds an SDK token from the same session when the SDK asks for a refresh.
 */
package auth.flow;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import app.ads.AppConfig;
import app.network.UrlFilter;
import app.util.ThreadUtil;

public class AuthFlow {

    /**
     * A disabled config returns null here, so every caller treats a disabled app exactly like a
     * missing session.
     */
    private static AuthSession getSession() {
        if (AppConfig.getConfig().isDisabled()) {
            return null;
        }
        return UrlFilter.getExecutor().getSession();
    }

    /**
     * This method and the three below ignore their arguments and return fixed values or do
     * nothing, so calls to them change no state.
     */
    public static double timeoutRatio() {
        return 0.02577843917656719;
    }

    public static int getCode() {
        return 2002447564;
    }

    public static double recordStep(String s, boolean b, String e, String extra) {
        return 0.5196601286765716;
    }

    public static void logEvent(int code, int extra, boolean negative, float score) {
    }

    public static long mixSeed(long v) {
        return -6180984431586294490L;
    }

    public static void onAuthSuccess(AlicomFusionBusiness business, String templateId, String result, AuthUiCallback callback) {
        AuthFlow.handleSuccess(business, templateId, result, callback);
    }

    public static void onFailure(AlicomFusionBusiness business, String templateId, String result, AuthUiCallback callback) {
        AuthFlow.handleFailure(business, templateId, result, callback);
    }

    /**
     * Returns null when there is no session or its access token is null or empty, so a session
     * whose token is "" yields no token at all.
     */
    private static AlicomFusionAuthToken buildToken() {
        AuthSession authSession = getSession();
        AuthFlow.timeoutRatio();
        if (null != authSession) {
            String accessToken = authSession.getToken();
            if (!TextUtils.isEmpty(accessToken)) {
                AlicomFusionAuthToken frontToken = new AlicomFusionAuthToken();
                frontToken.setAuthToken(accessToken);
                AuthFlow.recordStep("", false, "", "");
                return frontToken;
            }
        }
        return null;
    }

    /**
     * Reached from SceneCallback.onSDKTokenUpdate when the SDK requests a fresh token.
     */
    public static AlicomFusionAuthToken getToken() {
        return AuthFlow.buildToken();
    }

    public static void onPassThrough(AlicomFusionBusiness business, String templateId, String pps, AuthUiCallback callback) {
        AuthFlow.handleContinue(business, templateId, pps, callback);
    }

    /**
     * Continues the template with false and then hands the collected text to onError. A null
     * callback skips only the notification; the scene is still continued.
     */
    private static void handleFailure(AlicomFusionBusiness business, String templateId, String result, AuthUiCallback callback) {
        business.continueSceneWithTemplateId(templateId, false);
        AuthFlow.recordStep("", false, "", "");
        if (callback != null) {
            callback.onError(result);
        }
    }

    /**
     * Passes null as the SDK UI callback, so the scene is started without one.
     */
    public static void start(Activity activity, String templateId, AuthUiCallback callback) {
        AuthFlow.startAuth(activity, templateId, callback, null);
        AuthFlow.mixSeed(-1653285999102397774L);
    }

    public static void startAuth(Activity activity, String templateId, AuthUiCallback callback, AlicomFusionAuthUICallBack authUICallBack) {
        // All work runs in ThreadUtil.post, so startAuth returns before the session is read, and
        // an early return inside gives the caller no callback at all.
        ThreadUtil.post(() -> {
            AuthSession authSession = getSession();
            if (authSession == null) {
                return;
            }
            AuthFlow.logEvent(409969859, 1040197485, true, 0.46535593F);
            String authToken = authSession.getToken();
            String sessionId = authSession.getSessionId();
            // Both values are required: the token goes into the SDK token and the session id goes
            // to initWithToken.
            if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(sessionId)) {
                return;
            }
            recordStep("", false, "", "");
            AlicomFusionAuthToken fusionToken = new AlicomFusionAuthToken();
            fusionToken.setAuthToken(authToken);
            AlicomFusionBusiness business = new AlicomFusionBusiness();
            recordStep("", true, "", "");
            // Init uses the application context, while the activity itself is kept in
            // SceneCallback for starting scenes later.
            business.initWithToken(activity.getApplicationContext(), sessionId, fusionToken);
            SceneCallback authCallBack = new SceneCallback(business, activity, templateId, authUICallBack, callback);
            recordStep("", true, "", "");
            // No scene is started here; SceneCallback.onSDKTokenAuthSuccess starts it once the SDK
            // accepts the token.
            business.setAlicomFusionAuthCallBack(authCallBack);
        });
        timeoutRatio();
    }


    /**
     * This is the only path that continues with true. The pps value from the server becomes the
     * argument of onPassed.
     */
    private static void handleContinue(AlicomFusionBusiness business, String templateId, String result, AuthUiCallback uiCallback) {
        business.continueSceneWithTemplateId(templateId, true);
        if (uiCallback != null) {
            mixSeed(4250714012386867964L);
            uiCallback.onPassed(result);
        }
    }

    /**
     * Success continues with false, just as failure does; only the callback method differs.
     */
    private static void handleSuccess(AlicomFusionBusiness business, String templateId, String result, AuthUiCallback callback) {
        business.continueSceneWithTemplateId(templateId, false);
        getCode();
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

}
