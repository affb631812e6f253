package ads;

import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.model.AdRequest;
import ad.registry.AdSdkManager;
import server.AppServer;

/**
 * The express banner of a position, asked of the ad factory as the banner views ask for it. The factory makes it only
 * for a channel that equals a name it hides (here ""); the position names its CSJ channel, so no banner is made.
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
    public void expressBannerStopsAtTheFactorysHiddenChannelName() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertNull(AdSdkManager.getAdFactory().createDrawAd(
                new AdRequest.Builder().adCode("express_banner").adViewAcceptedSize(1080, 0).build(), activity));
    }
}
