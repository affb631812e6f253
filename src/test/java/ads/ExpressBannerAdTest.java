package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdRequest;
import ad.registry.AdSdkManager;
import ad.registry.BannerAdCallbacks;
import server.AppServer;

/**
 * The express banner of a position, made by the ad factory as the banner views ask for it: it loads into its
 * container, and the next load (the views' refresh) puts a new banner in place of the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressBannerAdTest {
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
    public void expressBannerLoadsAndIsReplacedOnRefresh() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BannerAdCallbacks banner = AdSdkManager.getAdFactory().createDrawAd(
                new AdRequest.Builder().adCode("express_banner").adViewAcceptedSize(1080, 0).build(), activity);
        List<String> events = new ArrayList<>();
        BannerAdCallbacks.Listener listener = new BannerAdCallbacks.Listener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + message);
            }
        };

        banner.loadAd(container, listener);
        AdTestSupport.waitFor(() -> events.size() == 1);
        View first = container.getChildAt(0);

        banner.destroy();
        banner.loadAd(container, listener);
        AdTestSupport.waitFor(() -> events.size() == 2);

        assertEquals("show", events.get(1));
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
    }
}
