package ads;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ad.fullscreen.ActivityRouter;
import ad.registry.AdConfig2;
import ad.registry.AdSdkManager;
import app.ads.AppConfig;
import app.coin.menu.ApiEndpoints;
import server.AppServer;

/** Starts the server replacement and the ad part as the app does once the privacy policy is agreed to. */
final class AdTestSupport {

    static AppServer startAds() throws Exception {
        drainAdCache();
        AppServer server = AppServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(ApiEndpoints.BASE_URL_KEY, server.baseUrl());
        AppConfig.getInstance().setAdConfig(null);
        AdSdkManager.initWithConfig(app, new AdConfig2.AdConfigBuilder().setAppId("5001001").setAppName("app").setChannel("local").build());
        waitFor(() -> AppConfig.getInstance().getAdConfig() != null);
        return server;
    }

    /**
     * Takes out the ad that an earlier test left in the ad cache: the cache's keys are hidden strings that
     * collapse to one key, so every ad position and type shares one cached ad.
     */
    static void drainAdCache() {
        ActivityRouter<Object, Object> router = new ActivityRouter<>("", 0, "");
        router.stop();
        router.enqueueListener(new ActivityRouter.LoadFetcher<Object, Object>() {
            @Override
            public void fetch(ActivityRouter.LoadCallback<Object> callback) {
                callback.error(0, "");
            }

            @Override
            public void deliver(Object ad, Object listener) {
            }

            @Override
            public void onError2(int code, String message, Object listener) {
            }
        }, new Object());
    }

    /**
     * Runs the main looper, a frame at a time so that views get laid out, until the condition holds (the server
     * answers on its own threads).
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    private AdTestSupport() {
    }
}
