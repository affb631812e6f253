/*
 * Checks a reward video in two steps. First, RewardVideoAdManager loads and caches an ad: the
 * listener's onSuccess marks it cached, any onError fails the test with the message, and
 * ActivityRouter.isFresh must then report the entry fresh. Second, preloadAd shows it from the
 * cache, reporting show, reward and close in that order. Afterwards the same entry is no longer
 * fresh.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.feed.view.BaseVideoAdListener;
import ad.fullscreen.ActivityRouter;
import ad.fullscreen.RewardVideoAdManager;
import ad.listener.Listener;
import app.util.AdInfoCache;
import server.AppServer;

/** The CSJ reward video of an ad position: cached ahead, then shown from the cache with its reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {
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
    public void cachedRewardVideoShowsAndReportsRewardAndClose() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The same adInfo feeds the manager and both isFresh checks, so they look at the entry
        // this manager cached.
        AdInfo adInfo = AdInfoCache.getAdInfo("reward_video", 4);
        RewardVideoAdManager ad = new RewardVideoAdManager(
                new AdRequest.Builder().adCode("reward_video").rewardAmount(10).rewardName("coin").build(), adInfo, activity);

        boolean[] cached = {false};
        ad.setListener(new Listener() {
            @Override
            public void onSuccess() {
                cached[0] = true;
            }

            @Override
            public void onError(int code, String message) {
                fail(message);
            }
        });
        AdTestSupport.waitFor(() -> cached[0]);
        // isFresh takes the channel, the type number and the ad id, the same three values the
        // manager was given through adInfo.
        assertTrue(ActivityRouter.isFresh(adInfo.getChannel(), 4, adInfo.getAdId()));

        List<String> events = new ArrayList<>();
        ad.preloadAd(new BaseVideoAdListener() {
            @Override
            public void onAdShow(String ecpm) {
                events.add("show " + ecpm);
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onAdSuccess(String codeId) {
                events.add("close " + codeId);
            }
        }, false);
        // The main looper runs until all three callbacks have come in from the server's threads.
        AdTestSupport.waitFor(() -> events.size() == 3);

        // Show, reward and close must arrive in this order, each with the value the server
        // answered.
        assertEquals(Arrays.asList("show 100", "reward", "close 950103"), events);
        // Once shown, the cached entry no longer counts as fresh, so a later show of this position
        // needs a new load.
        assertFalse(ActivityRouter.isFresh(adInfo.getChannel(), 4, adInfo.getAdId()));
    }
}
