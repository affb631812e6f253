package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import ads.adapter.tt.AccountLogin;
import ads.sdk.ServiceManager;
import app.ads.AdSdkManager;
import app.wechat.WeChatApi;
import server.AppServer;
import ui.layout.LayoutOptions;

/** The ad loader and login services that the app registers at its start, as the pages call them. */
@RunWith(RobolectricTestRunner.class)
public class AdServicesTest {
    private AppServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = AdTestSupport.startAds();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A confirm dialog of a layout that the dialog-ad loader has no page for ends at once for its caller. */
    @Test
    public void dialogOfUnknownLayoutEndsForItsCaller() {
        List<String> got = new ArrayList<>();
        ServiceManager.getAdLoader().showFeedAd(new LayoutOptions(activity, "score"), (success, code) -> got.add(success + " " + code));
        assertEquals(List.of("false null"), got);
    }

    /**
     * The mixed video asks both its positions and the backup reward video; when none of them can be shown
     * (no channel adapter: the channel names are hidden) its caller hears one failed end.
     */
    @Test
    public void mixedVideoWithoutAnyAdEndsOnceAsFailed() throws Exception {
        List<String> got = new ArrayList<>();
        ServiceManager.getAdLoader().showRewardAd(new LayoutOptions(activity).setSecondaryTitle("reward_video", "fullscreen_video"),
                (success, code) -> got.add(success + " " + code));
        AdTestSupport.waitFor(() -> !got.isEmpty());
        assertEquals(List.of("false null"), got);
    }

    /**
     * A payment handed to the login service goes to the pay manager, whose refusal (no pay platform matches the
     * hidden names) comes back.
     */
    @Test
    public void paymentThroughTheLoginServiceEndsAsRefused() throws Exception {
        List<Boolean> got = new ArrayList<>();
        ServiceManager.getLoginService().loginWithParams(activity, "wechat", new JSONObject().put("prepayid", "p1"), null,
                (success, message, token) -> got.add(success));
        assertEquals(List.of(false), got);
    }

    /** Binding WeChat from a page that can't hold the binding ends as failed and sends WeChat no sign-in request. */
    @Test
    public void wechatBindingFromAPlainPageSendsNoRequest() {
        List<String> got = new ArrayList<>();
        IWXAPI wechat = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> got.add(method.getName()));
        ReflectionHelpers.setStaticField(WeChatApi.class, "api", wechat);
        try {
            new AccountLogin().bindAccount2(activity, "wx-app", (success, message) -> got.add("done " + success));
        } finally {
            ReflectionHelpers.setStaticField(WeChatApi.class, "api", null);
        }
        assertEquals(List.of("done false"), got);
    }

    /** The ad SDK's start answers each call: one without an app id fails, and a later one with an id starts the SDK. */
    @Test
    public void adSdkStartsAfterAStartWithoutAnAppId() throws Exception {
        List<String> got = new ArrayList<>();
        AdSdkManager.InitCallback callback = new AdSdkManager.InitCallback() {
            @Override
            public void onSuccess() {
                got.add("started");
            }

            @Override
            public void onFailed(int code, String message) {
                got.add("failed " + code);
            }
        };
        AdSdkManager sdk = new AdSdkManager(activity.getApplication());
        sdk.init("app", "", false, callback);
        sdk.init("app", "5001001", false, callback);
        AdTestSupport.waitFor(() -> got.size() == 2);
        assertEquals(List.of("failed -1", "started"), got);
    }
}
