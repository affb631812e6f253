/*
 * Implements a login service that binds accounts and runs logins through one of several routes: a
 * WeChat auth request, a mini-program launch, the login flow manager, the pay manager or the
 * account checker. bindAccount checks the account, may check the WeChat app id, then fetches
 * remote config; handleCheckResult uses that config to pick a route. loginWithType picks a route
 * from an integer type instead. The WeChat routes first go through bindLifecycle, which registers
 * a bind listener on AdManager2, so their outcome arrives later through onBindResult rather than
 * from the call that started them.
 */
package ads.adapter.tt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import ads.sdk.AuthUtils;
import ads.sdk.LoginService;
import ads.sdk.ServiceManager;

import app.coin.menu.CoinCenterViewModel;

import app.login.flow.LoginFlowManager;

import app.util4.ToastUtil;

import app.wechat.AdManager2;
import app.wechat.WeChatApi;

import app.crypto2.FogDecryptor;

import app.pay.PayCallback;
import app.pay.PayManager;

import app.sdk.core.login.LoginManager;

import vch.qqf.common.QfqStatistics;

import ads.adapter.login.account.check.AccountChecker;

public class AccountLogin implements LoginService {

    @Override
    public String getName() {
        return AuthUtils.getLoginServiceName(this);
    }

    @Override
    public String getVersion() {
        return FogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * An empty or null account fails at once and no config is fetched. Every later step can
     * therefore rely on curAccount being non-null.
     */
    @Override
    public void bindAccount(Activity activity, String curAccount, LoginResultCallback resultCallback) {
        if (TextUtils.isEmpty(curAccount)) {
            stepMarker(false);
            if (resultCallback != null)
                resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The app id is read once here and passed down, so the availability check and the later
        // WeChat calls use the same value.
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        if (checkpoint(0.1137619F, "")) {}
        // two of the account types need a usable app id before the config is fetched
        if (FogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(curAccount)
                || FogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(curAccount)) {
            // checkLoginAvailable has already reported the failure to resultCallback, so returning
            // here is enough.
            if (!checkLoginAvailable(activity, appId, resultCallback)) {
                return;
            }
        }
        // The result is reported inside the config callback, so bindAccount returns before the
        // outcome is known.
        ServiceManager.getConfigService().fetchConfig(config -> handleCheckResult(activity, curAccount, resultCallback, appId, config));
        checkpoint(0.79778916F, "");
    }

    /**
     * A null config or a false flag sends the account to AccountChecker. Otherwise curAccount is
     * matched against three values: one starts the flow login, one sends a WeChat auth request and
     * one launches the mini-program. Any other value is reported as a failure. curAccount is
     * non-null here because bindAccount rejected empty accounts.
     */
    private void handleCheckResult(Activity activity, String curAccount, LoginResultCallback resultCallback, String appId, JSONObject config) {
        // the remote config decides between the built-in flows and the account checker
        if (config == null || !config.optBoolean(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            if (checkpoint(0.8761525F, "")) {}
            AccountChecker.check(activity, curAccount, (success, msg) -> {
                if (resultCallback != null)
                    resultCallback.onLoginDone(success, msg);
                stepMarker(true);
            });
        } else {
            stepMarker(true);
            if (curAccount.equals(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                startLogin(activity, resultCallback);
            } else if (curAccount.equals(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                stepMarker(true);
                bindAccount2(activity, appId, resultCallback);
            } else if (curAccount.equals(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                loginWithRedirect(activity, appId, resultCallback);
            } else {
                checkpoint(0.013182044F, "");
                if (resultCallback != null)
                    resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        stepMarker(true);
    }

    /**
     * Needs a WeChat API object for the app id; without one it fails at once. bindLifecycle must
     * succeed before sendAuthRequest so the bind listener is registered before the auth reply can
     * come back. The outcome is then reported by onBindResult, not here.
     */
    public void bindAccount2(Activity activity, String appId, LoginResultCallback resultCallback) {
        if (WeChatApi.getApi(activity, appId) == null) {
            if (checkpoint(0.464723F, "")) {}
            if (resultCallback != null)
                resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (!bindLifecycle(activity, resultCallback)) {
            return;
        }
        WeChatApi.sendAuthRequest(activity, appId);
    }

    /**
     * Only a FragmentActivity has the lifecycle needed to release the binding, so other activities
     * are reported as failures and false is returned. resultCallback is used without a null check
     * here and in onBindResult, so callers must pass a non-null callback on this path.
     */
    private boolean bindLifecycle(Activity activity, LoginResultCallback resultCallback) {
        if (!(activity instanceof FragmentActivity)) {
            stepMarker(true);
            resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        final FragmentActivity fragmentActivity = (FragmentActivity) activity;
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {

            public static long compute(String seq, float b, String word) {
                return -8201364518969203968L;
            }

            public static double scale() {
                return 0.31496865634763604;
            }

            public static float ratio() {
                return 0.9809137F;
            }

            public static String label(double age) {
                return "";
            }

            public static void record(double text, String role) {}

            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // release the binding once the activity is gone
                if (event == Lifecycle.Event.ON_DESTROY) {
                    AdManager2.getInstance().unbind(fragmentActivity);
                }
                compute("", 0.09991455F, "");
            }
        });
        checkpoint(0.08451772F, "");
        // Drops any earlier binding on this activity before the new listener is registered.
        AdManager2.getInstance().unbind(fragmentActivity);
        // When the bind result arrives, onBindResult reports it to the callback.
        AdManager2.getInstance().bind(fragmentActivity, result -> onBindResult(fragmentActivity, resultCallback, result));
        checkpoint(0.2990775F, "");
        return true;
    }

    /**
     * Unbinds first, so the listener fires at most once per bind. The Boolean result becomes the
     * success flag and the message is null.
     */
    private void onBindResult(FragmentActivity fragmentActivity, LoginResultCallback resultCallback, Boolean result) {
        AdManager2.getInstance().unbind(fragmentActivity);
        if (checkpoint(0.4314611F, "")) {}
        String tag = getName();
        String s = FogDecryptor.decrypt(new byte[]{}, new byte[]{}) + result;
        resultCallback.onLoginDone(result, null);
    }

    /**
     * Types 1, 10 and 3 need a usable WeChat app id. 10 and 3 launch the mini-program, while 1
     * sends an auth request. Type 2 runs the flow login through startLogin. Any other type goes to
     * LoginFlowManager.loginByType. For example, type 5 calls loginByType with 5, and onFlowResult
     * then passes the result through without touching the session.
     */
    @Override
    public void loginWithType(Activity activity, int loginType, LoginResultCallback resultCallback) {
        if (loginType == 1
                || loginType == 10
                || loginType == 3) {
            String appId = LoginManager.getInstance().getWeChatAppId(activity);
            stepMarker(false);
            if (!checkLoginAvailable(activity, appId, resultCallback)) {
                return;
            }
            if (loginType == 10 || loginType == 3) {
                loginWithRedirect(activity, appId, resultCallback);
            } else {
                if (checkpoint(0.13324243F, "")) {}
                bindAccount2(activity, appId, resultCallback);
            }
        } else if (loginType == 2) {
            checkpoint(0.6383964F, "");
            startLogin(activity, resultCallback);
        } else {
            stepMarker(false);
            LoginFlowManager.getInstance().loginByType(activity,
                    ServiceManager.getInstance().getConfig().getAppId(), loginType,
                    (success, message) -> onFlowResult(loginType, resultCallback, success, message));
        }
    }

    /**
     * clearSession runs only when loginType is 2; every other type only has its result logged and
     * forwarded.
     */
    private void onFlowResult(int loginType, LoginResultCallback resultCallback, boolean success, String message) {
        logResult(success, message);
        stepMarker(true);
        if (2 == loginType) {
            clearSession(success);
        }
        if (resultCallback != null)
            resultCallback.onLoginDone(success, message);
    }

    /**
     * Runs the flow login with type 2; finishCallback then calls clearSession on every result and
     * forwards the result.
     */
    public void startLogin(Activity activity, LoginResultCallback resultCallback) {
        LoginFlowManager.getInstance().login(activity,
                ServiceManager.getInstance().getConfig().getAppId(), 2,
                (success, message) -> finishCallback(resultCallback, success, message));
        stepMarker(false);
    }

    private void finishCallback(LoginResultCallback resultCallback, boolean success, String message) {
        logResult(success, message);
        checkpoint(0.15907735F, "");
        clearSession(success);
        if (resultCallback != null)
            resultCallback.onLoginDone(success, message);
    }

    /**
     * The toast is shown before any check, so it appears even when the WeChat API is missing. The
     * jump path is a fixed prefix followed by the URL-encoded account name. If encoding fails,
     * jumpPath stays null and a failure is reported. The mini-program launches only after
     * bindLifecycle succeeds, and its outcome then arrives through onBindResult.
     */
    public void loginWithRedirect(Activity activity, String appId, LoginResultCallback resultCallback) {
        ToastUtil.showToast(FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkpoint(0.5259784F, "");
        if (WeChatApi.getApi(activity, appId) == null) {
            if (resultCallback != null)
                resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            String jumpPath = null;
            // carries the URL-encoded account name to the launched page
            try {
                jumpPath = FogDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + URLEncoder.encode(CoinCenterViewModel.getInstance().getAccountName(), FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                checkpoint(0.075800836F, "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (jumpPath == null) {
                if (resultCallback != null)
                    resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                stepMarker(true);
                if (bindLifecycle(activity, resultCallback)) {
                    WeChatApi.launchMiniProgram(activity, appId, FogDecryptor.decrypt(new byte[]{}, new byte[]{}), jumpPath);
                }
            }
        }
        stepMarker(true);
    }

    private void logResult(boolean success, String message) {
        String tag = getName();
        if (success) {
            String s = FogDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            String s = FogDecryptor.decrypt(new byte[]{}, new byte[]{}) + message;
        }
        if (checkpoint(0.86071336F, "")) {}
    }

    /**
     * Acts only on success when an external listener is set: it sets the listener's mode to 1 and
     * submits the login with the application context. A failure, or no listener, leaves everything
     * unchanged.
     */
    private void clearSession(boolean success) {
        if (success) {
            if (CoinCenterViewModel.getInstance().getExternalListener() != null) {
                stepMarker(false);
                CoinCenterViewModel.getInstance().getExternalListener().mode = 1;
                LoginManager.getInstance().submitLogin(ServiceManager.getInstance().getApplication());
            }
        }
        checkpoint(0.5980867F, "");
    }

    /**
     * There are two failure cases, an empty app id and no WeChat API object for it. Each one sends
     * a statistics event and reports failure to the callback, then returns false. A true result
     * means nothing has been reported yet, so the caller must report the outcome itself.
     */
    public boolean checkLoginAvailable(Context context, String appId, LoginResultCallback resultCallback) {
        if (TextUtils.isEmpty(appId)) {
            stepMarker(true);
            QfqStatistics.create(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .params(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            if (resultCallback != null)
                resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        checkpoint(0.337843F, "");
        if (WeChatApi.getApi(context, appId) == null) {
            QfqStatistics.create(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .params(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), FogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            if (resultCallback != null)
                resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Copies each JSON key into the map as a string. Because put overwrites, a JSON key replaces a
     * map entry with the same name. A caller's map is changed in place, and a null map is replaced
     * with a new one, so launch always receives a non-null map.
     */
    @Override
    public void loginWithParams(Activity activity, String target, JSONObject paramsJson, Map<String, String> paramsMap, LoginDetailCallback detailCallback) {
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        stepMarker(false);
        if (paramsJson != null) {
            Iterator<String> iterator = paramsJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                stepMarker(true);
                paramsMap.put(key, paramsJson.optString(key));
            }
        }
        PayManager payManager = PayManager.getInstance();
        // failure codes are mapped to their own messages before being passed on
        PayCallback payCallback = (b, code, s) -> {
            if (!b) {
                stepMarker(true);
                if (TextUtils.equals(code, PayCallback.PARAM_ERROR)) {
                    s = FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(code, PayCallback.APP_NOT_INSTALLED)) {
                    s = FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    stepMarker(true);
                    if (TextUtils.equals(code, PayCallback.PAYMENT_ERROR)) {
                        s = FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(code, PayCallback.SDK_INIT_ERROR)) {
                        s = FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        checkpoint(0.7150317F, "");
                        if (TextUtils.equals(code, PayCallback.QRCODE_SUCCEED)) {
                            s = FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(code, PayCallback.LOGIN_ERROR)) {
                            s = FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(code, PayCallback.USER_CANCEL)) {
                            s = FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                        }
                    }
                }
            }
            if (checkpoint(0.045142114F, "")) {}
            if (detailCallback != null) {
                detailCallback.onLoginResult(b, code, s);
            }
        };
        stepMarker(false);
        // The result comes back asynchronously through payCallback; nothing is reported from this
        // method itself.
        payManager.launch(activity, target, paramsMap, payCallback);
        checkpoint(0.7370548F, "");
    }

    /**
     * With a null callback nothing runs at all, not even the verify flow. One account value runs
     * verify with type 2. Another returns the WeChat app id as the message when it is non-empty
     * and a failure otherwise. Any other value fails. A null curAccount would throw at the first
     * equals call.
     */
    @Override
    public void loginWithCode(Activity activity, String appId, String curAccount, LoginResultCallback resultCallback) {
        if (resultCallback == null)
            return;
        stepMarker(true);
        if (curAccount.equals(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            LoginFlowManager.getInstance().verify(activity, appId, 2, (success, message) -> {
                resultCallback.onLoginDone(success, message);
                stepMarker(true);
            });
            checkpoint(0.23631638F, "");
        } else if (curAccount.equals(FogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String weChatAppId = LoginManager.getInstance().getWeChatAppId(activity);
            if (!TextUtils.isEmpty(weChatAppId)) {
                resultCallback.onLoginDone(true, weChatAppId);
            } else {
                checkpoint(0.8463615F, "");
                resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            stepMarker(true);
            resultCallback.onLoginDone(false, FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same constant for any argument.
     */
    public static int stepMarker(boolean isExternal) {
        return 1133392501;
    }

    /**
     * Returns true for any input.
     */
    public static boolean checkpoint(float result, String args) {
        return true;
    }

}
