package app.sdk.core.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.config.model.AppConfig;

import ads.sdk.AdLoader;
import ads.sdk.ConfigService;
import ads.sdk.ServiceManager;
import ads.sdk.UserService;

import app.analytics.RewardManager;
import app.config3.RequestConfig;
import app.config3.ResultCallback;
import app.config3.Task;
import app.wechat.WeChatApi;

import callback.AdCallbacks;
import app.module2.ModuleManager;

import config.ConfigInfo;

import java.util.ArrayList;
import java.util.List;

import ui.layout.LayoutOptions;

import user.UserInfo;
import user.UserStore;

import util.CountUtil;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The login SDK: it keeps the app's RequestConfig, starts the session by fetching the app's config from the
 * server (the config that ServiceManager hands out and the app config with the bottom tabs), and tells its
 * callbacks whether that worked. States: 0 idle, 1 starting, 2 WeChat login under way, 3 started.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ResultCallback> callbacks = new ArrayList<>();
    private Application application;
    private RequestConfig config;
    private Task sdkListener;
    private byte state;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, RequestConfig config) {
        this.application = application;
        this.config = config;
        state = 0;
        callbacks.clear();
    }

    public RequestConfig getConfig() {
        return config;
    }

    public void setSdkListener(Task sdkListener) {
        this.sdkListener = sdkListener;
    }

    public void addResultCallback(ResultCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Starts the session for a screen that needs the signed-in user, unless it is started or starting. */
    public void startLogin(Activity activity) {
        if (getState() == 0) {
            onAppCreate(activity.getApplication());
        }
    }

    public void onAppCreate(Application application) {
        if (state == 1) {
            return;
        }
        this.application = application;
        ConfigService configService = ServiceManager.getConfigService();
        if (configService == null) {
            notifyResult(false);
            return;
        }
        state = 1;
        configService.fetchConfig(this::onConfig);
    }

    private void onConfig(org.json.JSONObject data) {
        if (data == null) {
            state = 0;
            notifyResult(false);
            return;
        }
        ServiceManager.getInstance().setConfig(new ConfigInfo(data));
        RewardManager.getController().setAppConfig(QfqStringUtil.fromJson(data.toString(), AppConfig.class));
        state = 3;
        CountUtil.countStart(application);
        if (sdkListener != null) {
            sdkListener.execute();
        }
        notifyResult(true);
    }

    private void notifyResult(boolean success) {
        handler.post(() -> {
            for (ResultCallback callback : new ArrayList<>(callbacks)) {
                callback.onResult(success);
            }
        });
    }

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    /** A WeChat login is asked for (the config enables login) and the user has none yet. */
    public boolean isPendingState() {
        return config != null && config.isEnabled() && !isLoggedIn();
    }

    public boolean isLoggedIn() {
        UserService users = ServiceManager.getUserService();
        return users != null && users.isLoggedIn();
    }

    public void onLoginFailed(String message) {
        state = 0;
        handler.post(() -> {
            for (ResultCallback callback : new ArrayList<>(callbacks)) {
                callback.onFailure(message);
            }
        });
    }

    public String getWeChatAppId(Context context) {
        AppConfig appConfig = ModuleManager.getInstance().getAppConfig();
        return appConfig == null ? null : appConfig.getWeChatAppID();
    }

    /** Keeps the signed-in user's nickname for the splash's greeting. */
    public void fetchWeChatNickname(Context context) {
        UserService users = ServiceManager.getUserService();
        UserInfo info = users == null ? null : users.getUserInfo();
        if (info != null && !TextUtils.isEmpty(info.userName)) {
            UserStore.setUserName(context, info.userName);
        }
    }

    // ---- the sign-in state and reward videos that the check-in, newcomer and red-packet pages ask for ----

    private boolean busy;

    /** The outcome of a WeChat login made inside the app (not the splash's). */
    public void setLoggedIn(boolean loggedIn) {
        state = loggedIn ? (byte) 3 : 0;
        notifyResult(loggedIn);
    }

    public boolean isGuest() {
        return !isLoggedIn();
    }

    public boolean needsLogin() {
        return !isLoggedIn();
    }

    /** The user has an account (WeChat) bound to the guest session. */
    public boolean isBound() {
        return isLoggedIn();
    }

    /** The ad-free check (a VIP sees no reward videos); the pages call it under these names too. */
    public boolean isVip() {
        UserService users = ServiceManager.getUserService();
        return users != null && users.isVip();
    }

    public boolean isAdFree() {
        return isVip();
    }

    public boolean isBypassed() {
        return isVip();
    }

    public boolean isReady() {
        return isVip();
    }

    /** A reward video is being shown. */
    public boolean isBusy() {
        return busy;
    }

    /** Asks WeChat for a login code; WxEntryActivity takes the answer. */
    public void login(Activity activity, String scene, String extra) {
        if (activity == null || state == 2) {
            return;
        }
        String appId = getWeChatAppId(activity);
        if (TextUtils.isEmpty(appId) || WeChatApi.getApi(activity, appId) == null) {
            return;
        }
        WeChatApi.sendAuthRequest(activity, appId);
    }

    public void bind(Activity activity, String rewardId, String scene, String extra, String source) {
        login(activity, scene, extra);
    }

    public void requireLogin(Activity activity) {
        if (!isLoggedIn()) {
            login(activity, null, null);
        }
    }

    /** The login answer came back while the splash waits for it: the session starts again with it. */
    public void restoreSession(Context context) {
        onAppCreate((Application) context.getApplicationContext());
    }

    /** The login answer came back inside the app: the session is started again with it. */
    public void submitLogin(Context context) {
        state = 0;
        onAppCreate((Application) context.getApplicationContext());
    }

    public void showBanner(Activity activity) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null && activity != null && !isVip()) {
            loader.loadBannerAd(new LayoutOptions(activity), null);
        }
    }

    public void preload(Activity activity, int adIndex, String unitId, String sceneId, String code) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null && activity != null && adIndex >= 0) {
            loader.loadRewardAd(new LayoutOptions(activity, code), null);
        }
    }

    public void cancel(Activity activity) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null && activity != null) {
            loader.cancelAd(new LayoutOptions(activity));
        }
        busy = false;
    }

    public void release(Activity activity) {
        cancel(activity);
    }

    public void detach(Activity activity) {
        cancel(activity);
    }

    public void attach(Activity activity) {
        showAdView(activity);
    }

    /** Hands the page's window to the ad loader, which shows its ad views there. */
    public void showAdView(Activity activity) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null && activity != null) {
            loader.bindView(activity.getWindow().getDecorView());
        }
    }

    public void showAd(Activity activity, int adIndex, String unitId, String sceneId, String code) {
        showAd(activity, adIndex, unitId, sceneId, code, null, null, null);
    }

    /**
     * Shows a reward video. An ad index below 0 (ad-free) shows none: onSkipped runs at once. A watched video
     * answers callback.onResponse(true, code); a failed one events.onResult(false).
     */
    public void showAd(Activity activity, int adIndex, String unitId, String sceneId, String code, Runnable onSkipped,
                       AdCallbacks.RewardVideoCallback callback, AdCallbacks.AdEventCallback events) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (adIndex < 0) {
            if (onSkipped != null) {
                onSkipped.run();
            }
            return;
        }
        if (loader == null || activity == null) {
            if (events != null) {
                events.onResult(false);
            }
            return;
        }
        busy = true;
        loader.showRewardAd(new LayoutOptions(activity, code), new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                busy = false;
                if (success && callback != null) {
                    callback.onResponse(true, code);
                } else if (!success && events != null) {
                    events.onResult(false);
                }
            }

            @Override
            public void onVideoShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
                if (events != null) {
                    events.onAdShow();
                }
            }
        });
    }

    public void loadAd(Activity activity, int adIndex, String unitId, String sceneId, String code, boolean preload,
                       Runnable onSkipped, AdCallbacks.RewardVideoCallback callback, AdCallbacks.AdEventCallback events) {
        showAd(activity, adIndex, unitId, sceneId, code, onSkipped, callback, events);
    }

    public void loadRewardAd(Activity activity, int adIndex, String unitId, String sceneId, String code, Runnable onSkipped,
                             AdCallbacks.RewardVideoCallback callback, AdCallbacks.AdEventCallback events) {
        showAd(activity, adIndex, unitId, sceneId, code, onSkipped, callback, events);
    }

    public void showRewardVideo(Activity activity, int adIndex, String unitId, String sceneId, String code, boolean preload,
                                Runnable onSkipped, AdCallbacks.RewardVideoCallback callback, AdCallbacks.AdEventCallback events) {
        showAd(activity, adIndex, unitId, sceneId, code, onSkipped, callback, events);
    }
}
