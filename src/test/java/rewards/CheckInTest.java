package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.mission.MissionListFragment;
import ad.reward.pages.CheckInActivity;
import app.newcomer.checkin.CheckinActivity;
import app.ui.page.drama.widget.CheckInListView;
import com.finedrama.newspringbrush.R;
import server.AppServer;

/**
 * The 7-day check-in row of the daily missions claims today's coins when shown while today is unclaimed; the
 * server refuses a second claim the same day. (The row learns "today is unclaimed" from the list answer, whose
 * envelope keys are hidden in the app, so the test sets that state as the answer would.)
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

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
    public void todaysClaimSignsInOnceAndASecondIsRefused() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MissionListFragment fragment = MissionListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        CheckInListView row = fragment.requireView().findViewById(R.id.view_check_in);
        int coins = coins();

        CheckInListView.setLoadPending(row, true);
        row.onWindowVisibilityChanged(View.VISIBLE);
        RewardsTestSupport.await(() -> coins() == coins + 10);
        JSONObject list = RewardsTestSupport.ask(server, "application/checkin-list").getJSONObject("model");
        assertTrue(list.getJSONArray("checkinList").getJSONObject(list.getInt("todayindex")).getBoolean("ischeckin"));

        CheckInListView.setLoadPending(row, true);
        row.tryCheckIn();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(coins + 10, coins());
    }

    /** The mission list's view, once gone, leaves no activity callback on the application. */
    @Test
    public void theMissionListLeavesNoActivityCallbackOnceItsViewIsGone() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        java.lang.reflect.Field field = android.app.Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        java.util.List<?> callbacks = (java.util.List<?>) field.get(activity.getApplication());
        int before = callbacks.size();
        MissionListFragment fragment = MissionListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(before + 1, callbacks.size());
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(before, callbacks.size());
    }

    private int coins() {
        try {
            return RewardsTestSupport.ask(server, "application/checkin-list").getJSONObject("ext").getInt("coin");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A second check-in page, opened while one is open, closes and leaves the open page's mark set. */
    @Test
    public void aSecondCheckInPageClosesAndTheFirstStaysMarked() {
        CheckInActivity.isCreated = true;
        try {
            CheckinActivity second = Robolectric.buildActivity(CheckinActivity.class).create().get();
            assertEquals(Lifecycle.State.CREATED, second.getLifecycle().getCurrentState());
            assertTrue(second.isFinishing());
            assertTrue(CheckInActivity.isCreated);
        } finally {
            CheckInActivity.isCreated = false;
        }
    }

    /** A countdown over an hour shows its hours before the minutes and seconds, and a whole minute as a minute. */
    @Test
    public void aCountdownOverAnHourShowsItsHours() {
        CheckinActivity page = Robolectric.buildActivity(CheckinActivity.class).get();
        String oneHourOneMinute = page.formatTime(3660);
        String twoHours = page.formatTime(7200);
        assertTrue(oneHourOneMinute, oneHourOneMinute.startsWith("1") && oneHourOneMinute.endsWith(page.formatTime(60))
                && oneHourOneMinute.length() > page.formatTime(60).length());
        assertTrue(twoHours, twoHours.startsWith("2") && twoHours.length() > page.formatTime(0).length());
    }
}
