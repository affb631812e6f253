/*
 * Robolectric tests of two guide screens of the call-show detail flow. The set guide runs after
 * the app's start against the local test server; the ringtone tutorial needs no server. The first
 * test starts and stops its own server in a finally block and resets the dialer cache, so the next
 * test does not see the configuration the start left behind.
 */
package app.dialer.showdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.cache.DialerCache;
import app.dialer.CallShowTestSupport;
import cn.app_dialer.library.R;
import server.AppServer;

/** The detail screen's guides: the one-time set guide and the WeChat-ringtone tutorial. */
@RunWith(RobolectricTestRunner.class)
public class DetailGuidesTest {

    @Test
    public void theSetGuideShowsItsSecondStepAndContinuesWithResult1000() throws Exception {
        AppServer server = CallShowTestSupport.startServer();
        try {
            CallShowTestSupport.startApp();
            DetailGuideActivity guide = Robolectric.buildActivity(DetailGuideActivity.class).setup().get();
            // Step two is polled with await, which sleeps and advances the main looper in 10 ms
            // steps for up to 1000 rounds before failing.
            guide.findViewById(R.id.btn01).performClick();
            CallShowTestSupport.await(() -> guide.findViewById(R.id.step_2).getVisibility() == View.VISIBLE);
            guide.findViewById(R.id.btn02).performClick();
            // The second button ends the guide with result code 1000 for whichever activity
            // launched it, and the guide finishes.
            assertEquals(1000, shadowOf(guide).getResultCode());
            assertTrue(guide.isFinishing());
        } finally {
            server.stop();
            DialerCache.configure(false, null);
        }
    }

    @Test
    public void theExclusiveTabOpensItsOwnTutorialVideo() {
        BellGuideActivity guide = Robolectric.buildActivity(BellGuideActivity.class).setup().get();
        ((RadioButton) guide.findViewById(R.id.rb_wechat_exclusive_bell)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        WechatBellFragment exclusive = (WechatBellFragment) guide.getSupportFragmentManager()
                .findFragmentByTag("wechatExclusiveBell");
        exclusive.requireView().findViewById(R.id.iv_video).performClick();

        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The tutorial is opened with type 2; the default of 0 here makes a missing extra fail the
        // check.
        assertEquals(2, intent.getIntExtra("type", 0));
        // the device plays any video as one minute long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:01:00", ((TextView) video.findViewById(R.id.tv_video_all_time)).getText().toString());
    }
}
