package rewards;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import ads.sdk.AdLoader;
import ads.sdk.AdService;
import ads.sdk.AppInfo;
import ads.sdk.ConfigService;
import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import ads.sdk.UserService;
import ads.sdk.VideoCacheService;
import app.account2.ApiClient;
import app.account2.ConfigLoader;
import app.account2.SdkAdapter;
import app.account2.UserManager;
import app.account2.VideoCacheAdapter;
import app.account2.WebLauncher;
import app.coin.menu.ApiEndpoints;
import app.config3.RequestConfig;
import config.ConfigInfo;
import app.sdk.core.login.LoginManager;
import server.AppServer;

/** The server replacement on a free port, the app's base-URL setting pointed at it, and the SDK services. */
public final class RewardsTestSupport {

    private RewardsTestSupport() {
    }

    static AppServer startServer() throws Exception {
        AppServer server = AppServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(ApiEndpoints.BASE_URL_KEY, server.baseUrl());
        // the utilities track this test's activities (the top activity) on this test's application
        com.blankj.utilcode.util.Utils.init(app);
        ServiceManager manager = ServiceManager.getInstance();
        manager.setApplication(app);
        if (manager.getService(HttpApi.class) == null) {
            manager.registerService(HttpApi.class, new ApiClient());
            manager.registerService(ConfigService.class, new ConfigLoader());
            manager.registerService(AppInfo.class, new SdkAdapter());
            manager.registerService(UserService.class, new UserManager());
            manager.registerService(VideoCacheService.class, new VideoCacheAdapter());
            manager.registerService(AdService.class, new WebLauncher());
        }
        return server;
    }

    /**
     * The session's config as the login SDK keeps it once started (LoginManager.onConfig): the server's config.
     * The app reads the config's answer under a hidden key, so the test hands it over.
     */
    static void startSession(AppServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (LoginManager.getInstance().getConfig() == null) {
            LoginManager.getInstance().init(app, new RequestConfig());
        }
        ServiceManager.getInstance().setConfig(new ConfigInfo(ask(server, "application/config").getJSONObject("model")));
    }

    /**
     * The ad network fills nothing: every call to the ad service is answered by silence. (The app's feed-ad path
     * measures the screen through a hidden system-service name, which fails off a device.)
     */
    static void noAdFill() {
        ServiceManager.getInstance().registerService(AdLoader.class, (AdLoader) Proxy.newProxyInstance(
                AdLoader.class.getClassLoader(), new Class<?>[]{AdLoader.class}, (proxy, method, args) -> null));
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    /** Pop-ups measure the screen through the window service, whose name is one of the hidden strings ("" here). */
    static void windowServiceUnderItsHiddenName(android.app.Activity page) {
        org.robolectric.shadows.ShadowContextImpl context = org.robolectric.shadow.api.Shadow.extract(page.getBaseContext());
        context.setSystemService("", RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The server's whole answer to a path, as a test reads it (status, msg, model, ext). */
    public static JSONObject ask(AppServer server, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
