package app.sdk.core.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.config.model.AppConfig;

import ads.sdk.ConfigService;
import ads.sdk.ServiceManager;
import ads.sdk.UserService;

import app.analytics.RewardManager;
import app.config3.RequestConfig;
import app.config3.Task;
import app.module2.ModuleManager;

import config.ConfigInfo;

import java.util.ArrayList;
import java.util.List;

import model.LoadCallback;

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
    private final List<LoadCallback> callbacks = new ArrayList<>();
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

    public void addResultCallback(LoadCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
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
            for (LoadCallback callback : new ArrayList<>(callbacks)) {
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
        notifyResult(false);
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
}
