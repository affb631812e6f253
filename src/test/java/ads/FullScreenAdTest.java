/*
 * Checks three ways a full-screen ad is asked for: AdDisplayManager.showInteractionAd for a
 * position whose channel the factory makes no ad for, InterstitialAdapter.showInterstitial against
 * the server, and AdDisplayManager.showDialog finding a dialog already in its cache. Each test
 * gets a fresh server and ad part from AdTestSupport.startAds and a new Activity, and the server
 * is stopped afterwards. The dialog test puts an entry into the shared dialog cache and takes it
 * out again in a finally block, so no later test finds it.
 */
package ads;

import static org.junit.Assert.assertEquals;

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

import ad.config.model.AdRequest;
import ad.feed.view.AppStateChecker;
import ad.fullscreen.InterstitialAdapter;
import ad.registry.AdSdkInitializer;
import ad.registry.InterstitialAdController;
import app.ads.display.AdDisplayManager;
import app.util.AdInfoCache;
import server.AppServer;
import vch.qqf.common.ad.listen.IAdCallback;

/** The full-screen video of a position, asked for through AdDisplayManager, and the CSJ interstitial. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {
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

    /**
     * The ad factory makes the position's ad only for a channel that equals a name it hides (here ""); the position
     * names its CSJ channel, so the factory makes none and the request ends without an ad.
     */
    @Test
    public void fullScreenVideoStopsAtTheFactorysHiddenChannelName() {
        // Events are recorded as strings in call order, so the assertion checks both which
        // callbacks ran and their order.
        List<String> events = new ArrayList<>();
        AdDisplayManager.showInteractionAd(activity, new AppStateChecker().setImageUrl("interaction_full").setEnabled(false),
                new IAdCallback.IInteractionAdCallback() {
                    @Override
                    public void onResponse(boolean success, String showAdCodeId) {
                        events.add("end " + success + " " + showAdCodeId);
                    }

                    @Override
                    public void onAdShow(String adCodeId) {
                        events.add("show " + adCodeId);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onSkip() {
                    }
                });

        // The check comes right after the call with no waiting, so the failed end, with success
        // false and a null ad code id, must already have been reported, and no show may come
        // before it.
        assertEquals(Arrays.asList("end false null"), events);
    }

    @Test
    public void interstitialShowsThenIsDismissed() throws Exception {
        List<String> events = new ArrayList<>();
        // AdInfoCache.getAdInfo supplies the position's ad info for the "interstitial" code, which
        // the adapter needs together with the request and the page.
        new InterstitialAdapter(new AdRequest.Builder().adCode("interstitial").build(), AdInfoCache.getAdInfo("interstitial", 3), activity)
                .showInterstitial(new InterstitialAdController.InterstitialListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onDismiss() {
                        events.add("dismiss");
                    }

                    @Override
                    public void onError(int code, String message) {
                        events.add("error " + message);
                    }
                });
        // The main looper runs until two events have arrived, so a show and a dismiss must both
        // come through the server's threads.
        AdTestSupport.waitFor(() -> events.size() == 2);

        // Show must come before dismiss, and no error may arrive in their place.
        assertEquals(Arrays.asList("show", "dismiss"), events);
    }

    /** A dialog asked for again with the same ad code on the same page reuses the dialog that the page keeps for it. */
    @Test
    public void dialogOfTheSameCodeIsReusedOnItsPage() {
        List<String> shown = new ArrayList<>();
        // The key is the page's class name followed by the ad code. The same code asked for on
        // another page class would not find this entry.
        String key = activity.getClass().getName() + "dialog_code";
        // An AdSdkInitializer whose showDialog only records the notice it receives, so the test
        // sees whether the cached entry was used.
        AdDisplayManager.getDialogCache().put(key, new AdSdkInitializer() {
            @Override
            public void showDialog(Activity page, int mode, String notice, InitDialogListener listener) {
                shown.add(notice);
            }

            @Override
            public void start() {
            }
        });
        try {
            // Mode 1, the notice "{}" and a null listener; the cached entry must receive the
            // notice unchanged.
            AdDisplayManager.showDialog(activity, "dialog_code", 1, "{}", null);
        } finally {
            // Removed in finally because the cache is static and would otherwise keep this entry
            // for later tests, even if showDialog throws.
            AdDisplayManager.getDialogCache().remove(key);
        }
        // Exactly one call, carrying the notice that was passed in, shows the cached dialog was
        // reused rather than a new one made.
        assertEquals(List.of("{}"), shown);
    }
}
