/*
 * Exercises RoundRedPacketView and the RedPacketRewardController singleton whose rounds it
 * follows. A view bound to an activity's lifecycle sees the rounds advance with time while the
 * activity is resumed. A view moved to another parent before any round info comes still shows the
 * rounds. A fresh controller, made through its private constructor, takes round info with no view
 * attached.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import reward.RedPacketRewardController;
import server.AppServer;

/** The round red packet fills its rounds while a drama plays, then opens its reward dialog. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {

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
    public void roundsAdvanceWhileShownAndTheDialogOpensWhenAllAreDone() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        RoundRedPacketView view = new RoundRedPacketView(activity);
        activity.setContentView(view);
        // Binding happens before start and resume, so the view sees the activity reach the resumed
        // state.
        view.bindLifecycle(activity);
        controller.start().resume();

        RedPacketRewardController rounds = RedPacketRewardController.getInstance();
        // outside the short-drama mode, which the maker SDK's start sets (an earlier test in this process may have)
        rounds.setDramaMode(false);
        rounds.updateRounds(true, 2);
        // a first-time user starts at the last round
        assertEquals(1, rounds.getCurrentRound());

        // Six seconds of playing time move the current round from 1 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(2, rounds.getCurrentRound());

        // Eleven more seconds finish the last round; the dialog starts as an activity, which
        // Robolectric records instead of showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoundRedPacketRewardDialog.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aViewMovedToAnotherParentStillFollowsTheRounds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        first.addView(second);
        activity.setContentView(first);
        RoundRedPacketView view = new RoundRedPacketView(activity);
        first.addView(view);
        // The view leaves the first frame and joins the nested one before any round info comes.
        first.removeView(view);
        second.addView(view);

        RedPacketRewardController.getInstance().updateRounds(true, 3);
        // With the rounds turned on at a total of 3, the view in its new parent is VISIBLE.
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    /** Round info that comes before any view follows the rounds turns them off, or starts them, without a crash. */
    @Test
    public void roundInfoBeforeAnyViewTurnsTheRoundsOffOrStartsThem() throws Exception {
        java.lang.reflect.Constructor<RedPacketRewardController> fresh = RedPacketRewardController.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        // A new controller rather than the singleton, so it carries no view and no state from
        // other tests.
        RedPacketRewardController rounds = fresh.newInstance();

        rounds.updateRounds(false, 0);
        // Turning the rounds off leaves the current round at -1, and turning them on with 2 then
        // sets the total to 2.
        assertEquals(-1, rounds.getCurrentRound());
        rounds.updateRounds(true, 2);
        assertEquals(2, rounds.getTotalRounds());
    }
}
