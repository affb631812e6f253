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

import java.util.ArrayList;
import java.util.List;

import ads.sdk.ServiceManager;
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
}
