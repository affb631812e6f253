/*
 * The start-up runs in this order: configure calls initX5 for the context and activity tracking,
 * then the app config, then TimeSync. It then issues a GET for ad/config, and whatever that
 * request returns, it starts the SDK, whose outcome reaches finish. register either answers at
 * once if the ads are already ready or queues the callback until finish. The static fields are
 * shared, and register and finish both hold the class lock while touching them.
 */
package ads;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import ad.config.context.ActivityHolder;
import ad.config.context.AppContext;
import ad.config.model.AdConfigResponse;
import ad.registry.AdConfig2;
import ad.registry.InitCallback;
import app.ads.AdSdkManager;
import app.ads.AppConfig;
import app.coin.menu.ApiEndpoints;
import app.network.ResponseCallback;
import app.network.UrlFilter;
import app.util.ModuleManager;

/**
 * Starts the ad part once the user has agreed to the privacy policy: takes the app's ad settings, follows the
 * activity in front, syncs the server time, fetches the ad configuration and starts the CSJ (GroMore) SDK; then
 * tells whoever waits that the ads are ready.
 */
public class X5Bootstrap {
    /**
     * Holds the callbacks registered before finish runs. finish empties it after notifying them.
     */
    private static final List<InitCallback> callbacks = new ArrayList<>();
    /**
     * Only finish sets this. After a failed start it is false, so later registrations queue and
     * wait for the next finish.
     */
    private static boolean ready;
    private static Application tracked;

    /** Follows the activities of the app, as the ad views and reports need the one in front. */
    public static void initX5(Application application) {
        AppContext.getInstance().setContext(application);
        AppConfig.getInstance().setContext(application);
        // Registers the lifecycle callbacks once per Application object. Calling initX5 again with
        // the same application does not add them a second time.
        if (tracked != application) {
            tracked = application;
            application.registerActivityLifecycleCallbacks(ActivityHolder.getInstance());
        }
    }

    public static synchronized void register(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (ready) {
            callback.onInitSuccess();
        } else {
            callbacks.add(callback);
        }
    }

    public static void initWithListener(Application application, AdConfig2 config, InitCallback callback) {
        // The callback is registered before configure starts, so it cannot miss a start that
        // completes quickly.
        register(callback);
        configure(application, config);
    }

    public static void configure(Application application, AdConfig2 config) {
        initX5(application);
        AppConfig.getInstance().configure(application, config);
        TimeSync.init(application);
        UrlFilter.getExecutor().get(ApiEndpoints.getBaseUrl() + "ad/config", null, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                AdConfigResponse response = ModuleManager.fromJson(data, AdConfigResponse.class);
                // If the response cannot be parsed, the existing ad configuration stays, and the
                // SDK is started anyway.
                if (response != null) {
                    AppConfig.getInstance().setAdConfig(response.getModel());
                }
                startSdk(application, config);
            }

            @Override
            public void onError(int code, String message, String url) {
                // A failed config request does not block start-up; the SDK starts with the
                // configuration already held.
                startSdk(application, config);
            }
        });
    }

    private static void startSdk(Application application, AdConfig2 config) {
        new AdSdkManager(application).init(config.getAppName(), config.getAppId(), config.isDebugMode(), new AdSdkManager.InitCallback() {
            @Override
            public void onSuccess() {
                finish(0, null);
            }

            @Override
            public void onFailed(int code, String message) {
                finish(code, message);
            }
        });
    }

    private static synchronized void finish(int code, String message) {
        // Whether the start succeeded is decided by the message alone: a null message means
        // success, whatever the code is.
        ready = message == null;
        for (InitCallback callback : callbacks) {
            if (ready) {
                callback.onInitSuccess();
            } else {
                callback.onInitFail(code, message);
            }
        }
        // The list is cleared so that a later finish notifies only the callbacks registered after
        // this one.
        callbacks.clear();
    }
}
