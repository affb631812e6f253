package app.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.finedrama.newspringbrush.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import app.TestApplication;
import app.coin.menu.ApiEndpoints;
import app.drama.main.activity.home.MainActivity;
import app.module2.ModuleManager;
import app.privacy.PolicyActivity;
import server.AppServer;

/**
 * The app from its start on the server replacement. The manifest's Application (see TestApplication) is started with
 * the server already on a free port and the base-URL setting pointing at it; the launcher gets the answer that
 * PrivacyActivity would give (it can't open here, see StartTest) and opens the main screen. The app reads the
 * server's envelope under key names it hides (they read as ""): a callback that names none is given the envelope's
 * own names (model, status), as the README says.
 */
public final class FromTheStart {

    public static AppServer server;

    private FromTheStart() {
    }

    /** The manifest's Application, started as a new process starts it (the utilities track this one). */
    public static class App extends TestApplication {
        @Override
        public void onCreate() {
            try {
                server = AppServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName())
                    .applicationInfo.metaData.putString(ApiEndpoints.BASE_URL_KEY, server.baseUrl());
            Utils.init(this);
            try {
                // a new process: no tab config kept from an earlier start
                for (String cached : new String[]{"appConfig", "bottomNavigation"}) {
                    Field field = ModuleManager.class.getDeclaredField(cached);
                    field.setAccessible(true);
                    field.set(ModuleManager.getInstance(), null);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
            HttpApi client = ServiceManager.getInstance().getService(HttpApi.class);
            ServiceManager.getInstance().registerService(HttpApi.class, new KeyNames(client));
        }
    }

    /**
     * Launcher, consent, splash: the main screen that the launcher opens. PrivacyActivity itself does not open here
     * (its texts are hidden strings that read as "", and Color.parseColor("") throws in its onCreate), so the
     * launcher is given the answer that PrivacyActivity returns.
     */
    public static MainActivity openMain() {
        PolicyActivity launcher = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        return Robolectric.buildActivity(MainActivity.class, waitForMain(launcher)).setup().get();
    }

    /** The intent with which the launcher opened the main screen. */
    public static Intent waitForMain(Activity launcher) {
        Intent main = null;
        for (int i = 0; i < 100 && main == null; i++) {
            idle();
            main = next(launcher, MainActivity.class);
        }
        assertNotNull("the launcher did not open the main screen", main);
        return main;
    }

    /** Lets the main looper (and its clock: the splash ad runs on it) and the server's answers move on. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The next screen of this class that the app started (others, like the main screen's guides, are passed). */
    public static Intent next(Activity activity, Class<? extends Activity> screen) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** Runs the main looper, its clock moving on with the wait, until the condition holds (asked once a round). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        fail("timed out");
    }

    /** A tap on the bottom tab of this module. */
    public static void tapTab(MainActivity main, String module) {
        int position = main.modulePagerView.getModulePosition(module);
        main.modulePagerView.getBottomTabView().getChildAt(position).findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <V extends View> V view(View root, int id) {
        V view = root.findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** The app's client, handing each callback that names no envelope key the envelope's own names. */
    public static final class KeyNames implements HttpApi {
        private final HttpApi client;

        public KeyNames(HttpApi client) {
            this.client = client;
        }

        @Override
        public String getName() {
            return client.getName();
        }

        @Override
        public String getVersion() {
            return client.getVersion();
        }

        @Override
        public <T> void postRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
            client.postRequest(url, path, params, named(callback));
        }

        @Override
        public <T> void getRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
            client.getRequest(url, path, params, named(callback));
        }

        private static <T> RequestCallback<T> named(RequestCallback<T> callback) {
            return new RequestCallback<T>() {
                @Override
                public Class<T> getClazz() {
                    return callback.getClazz();
                }

                @Override
                public String getRequestId() {
                    return TextUtils.isEmpty(callback.getRequestId()) ? "model" : callback.getRequestId();
                }

                @Override
                public String getUrl() {
                    return TextUtils.isEmpty(callback.getUrl()) ? "status" : callback.getUrl();
                }

                @Override
                public void onSuccess(T response) {
                    callback.onSuccess(response);
                }

                @Override
                public void onErrorWithData(int code, String message, JSONObject data) {
                    callback.onErrorWithData(code, message, data);
                }

                @Override
                public void onFinish(boolean success) {
                    callback.onFinish(success);
                }
            };
        }
    }
}
