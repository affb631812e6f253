package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.config.model.AdRequest;
import ad.fullscreen.SplashAdController;
import ad.registry.FullScreenAdController;
import app.util.AdInfoCache;
import server.AppServer;

/** The CSJ splash of the splash page: shown in the page's container, then closed so that the page goes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AdTestSupport.startAds();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashShowsInItsContainerThenCloses() throws Exception {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).create();
        Activity activity = page.get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        page.start().resume().visible();
        // Robolectric never shows the window itself: mark it shown, as the splash checks before it draws
        ReflectionHelpers.setField(ReflectionHelpers.getField(container, "mAttachInfo"), "mWindowVisibility", View.VISIBLE);
        List<String> events = new ArrayList<>();
        new SplashAdController(new AdRequest.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build(), AdInfoCache.getAdInfo("splash", 1), activity)
                .showAd(container, recording(events), false);
        AdTestSupport.waitFor(() -> events.size() == 2);

        assertEquals(Arrays.asList("show 887101 100", "close"), events);
        assertEquals(1, container.getChildCount());
    }

    /** A splash asked for without a container ends with an error once it has rendered, as there is nowhere to show it. */
    @Test
    public void splashWithoutAContainerEndsWithAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        new SplashAdController(new AdRequest.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build(), AdInfoCache.getAdInfo("splash", 1), activity)
                .showAd(null, recording(events), false);
        AdTestSupport.waitFor(() -> !events.isEmpty());

        assertEquals(List.of("error the splash container is not visible"), events);
    }

    /**
     * The splash page's sequencer (InterstitialManager) with no splash ad to be had tries its second load path, then
     * reports its log so that the page goes on; its timeout no longer fires after that.
     */
    @Test
    public void splashSequencerWithoutAnAdReportsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        InterstitialManager loader = new InterstitialManager();
        loader.setListener(new InterstitialManager.Listener() {
            @Override
            public void onFinish(boolean hasAd) {
                events.add("finish");
            }

            @Override
            public void onReport(String log) {
                events.add("report");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }
        });
        loader.showAd(activity, "splash", 3000);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(List.of("report"), events);
    }

    /** A listener that writes down what the splash reports. */
    private static FullScreenAdController.FullScreenListener recording(List<String> events) {
        return new FullScreenAdController.FullScreenListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onAdShow(String slotId, String ecpm) {
                events.add("show " + slotId + " " + ecpm);
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + message);
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onTimeout() {
            }
        };
    }
}
