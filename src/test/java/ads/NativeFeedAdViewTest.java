/*
 * Checks NativeFeedAdView and AdDisplayManager.showFeedAdWithCount against the server. A view
 * built from attributes binds its feed ad into its template once the ad shows. A view made in code
 * gets the large-picture template. A feed ad asked for with a null callback still lands in its
 * container. Each template view is found by a tag whose text comes from a string resource, so the
 * checks follow the resources rather than view ids.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.display.AdDisplayManager;
import app.ads.sdk.R;
import app.nativead.feed.NativeFeedAdView;
import server.AppServer;

/** The native feed view of a layout: its feed ad is bound into the view's template by the template's tags. */
@RunWith(RobolectricTestRunner.class)
public class NativeFeedAdViewTest {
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
    public void feedAdIsBoundIntoTheTemplate() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attributes are built as a layout file would give them: the ad code, the template
        // layout and the app-open flag, each read by the view's two-argument constructor.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_native_ad_code, "native_feed")
                .addAttribute(R.attr.qfq_native_ad_layout_id, "@layout/qfq_ad_large_pic")
                .addAttribute(R.attr.qfq_native_ad_ignore_app_open, "true")
                .build();
        NativeFeedAdView feed = new NativeFeedAdView(activity, attrs);
        boolean[] shown = {false};
        feed.setListener(new ad.feed.view.BaseFeedAdCallback() {
            @Override
            public void onAdShow() {
                shown[0] = true;
            }
        });
        // The view is attached as the page's content; waitFor then runs the main looper frame by
        // frame, which lays the view out, until onAdShow sets the flag.
        activity.setContentView(feed);
        AdTestSupport.waitFor(() -> shown[0]);

        // The title tag's text comes from the string resource, so this finds the template's title
        // view wherever it sits in the layout.
        TextView title = feed.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title));
        assertEquals("950100", title.getText().toString());
        // The view must still be visible after its ad is bound.
        assertEquals(android.view.View.VISIBLE, feed.getVisibility());
    }

    /** A feed view made in code, with no layout attribute, takes the large-picture template. */
    @Test
    public void feedViewMadeInCodeTakesTheLargePictureTemplate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeFeedAdView feed = new NativeFeedAdView(activity);

        // A view tagged as the main image exists only in the large-picture template, so finding it
        // shows which template the one-argument constructor inflated; no ad is waited for here.
        assertNotNull(feed.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_mainImage)));
    }

    /** A feed ad asked for without a callback, as the show methods allow, is bound into its container all the same. */
    @Test
    public void feedAdWithoutACallbackIsBound() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The callback argument is null; width 600, height 300 and the "native_feed" code are
        // passed with the large-picture layout.
        AdDisplayManager.showFeedAdWithCount(activity, R.layout.qfq_ad_large_pic, container, 600, 300, "native_feed", null);
        // A first child in the container means the ad view was added; the title inside it is
        // checked next.
        AdTestSupport.waitFor(() -> container.getChildCount() > 0);

        TextView title = container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title));
        assertEquals("950100", title.getText().toString());
    }
}
