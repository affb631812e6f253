/*
 * Opens the red-packet result page as the app does, through its launch helper. It checks that the
 * countdown hides after two seconds and that the close button then finishes the page. A local
 * server runs for each test and is stopped after it.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.module.newcomer.R;
import app.newcomer.checkin.RedPacketResultActivity;
import server.AppServer;

/** The red-packet result counts down, then offers its close button; a guest's tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketResultTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = RewardsTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCountdownEndsInAClaimThatClosesThePage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // In Robolectric, launch only records the start, and the page built next takes the
        // recorded intent with whatever launch put into it.
        RedPacketResultActivity.launch(caller, "0.3");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<RedPacketResultActivity> controller = Robolectric.buildActivity(RedPacketResultActivity.class, intent).setup();
        RedPacketResultActivity page = controller.get();
        View countdown = page.findViewById(R.id.tv_countdown);
        assertEquals(View.VISIBLE, countdown.getVisibility());

        // Two seconds take the countdown to its end, after which the countdown view is GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, countdown.getVisibility());
        page.findViewById(R.id.iv_close).performClick();
        // Idles the main looper so that any work the click posted runs before the finish check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
