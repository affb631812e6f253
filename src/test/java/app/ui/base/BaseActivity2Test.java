/*
 * Exercises the base screen through HistoryListActivity: window and status-bar setup, toolbar
 * padding, a fixed font scale, the postTask queue and the toolbar back arrow, all on one activity.
 * The queue runs one task at a time, and a running task holds the next one until dequeueLater is
 * called. Tasks posted while the screen is paused wait until it resumes.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.main.R;
import app.util3.ScreenMetrics;
import drama.history.HistoryListActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {

    @Test
    public void screenGetsStatusBarToolbarBackFixedFontsAndRunsQueuedTasksOneAtATime() {
        // A system font scale of 1.5 is set before the screen is built, so the later check shows
        // the screen bringing it back to 1.
        RuntimeEnvironment.setFontScale(1.5f);
        ActivityController<HistoryListActivity> controller = Robolectric.buildActivity(HistoryListActivity.class).setup();
        HistoryListActivity activity = controller.get();

        // drawn behind the status bar, in the screen's colour, with the toolbar padded below the bar
        Window window = activity.getWindow();
        assertEquals(activity.getStatusBarColor(), window.getStatusBarColor());
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        // Masking with both flags checks that they are set, whatever other bits the decor view
        // carries.
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        assertEquals(layoutFlags, window.getDecorView().getSystemUiVisibility() & layoutFlags);
        assertEquals(ScreenMetrics.getStatusBarHeight(activity), activity.findViewById(R.id.view_toolbar).getPaddingTop());
        // the system font size does not scale the screen's texts
        assertEquals(1f, activity.getResources().getConfiguration().fontScale, 0f);

        List<String> ran = new ArrayList<>();
        // The first task never calls dequeueLater, so the queue stays held on it.
        activity.postTask(() -> ran.add("first"));
        activity.postTask(() -> {
            ran.add("second");
            // The second task releases the queue itself, so the third can later run without an
            // outside call.
            activity.dequeueLater();
        });
        Looper looper = Looper.getMainLooper();
        shadowOf(looper).idleFor(Duration.ofSeconds(2));
        // the second waits until the first says it is done
        assertEquals(Arrays.asList("first"), ran);
        // This outside call releases the first task, and the second then runs within 400 ms of
        // looper time.
        activity.dequeueLater();
        shadowOf(looper).idleFor(Duration.ofMillis(400));
        assertEquals(Arrays.asList("first", "second"), ran);
        // a task posted while the screen is paused waits for it to come back
        controller.pause();
        activity.postTask(() -> ran.add("third"));
        shadowOf(looper).idleFor(Duration.ofSeconds(2));
        // Two seconds pass while paused, and the list stays at two entries.
        assertEquals(2, ran.size());
        controller.resume();
        shadowOf(looper).idleFor(Duration.ofMillis(300));
        assertEquals(Arrays.asList("first", "second", "third"), ran);

        // the toolbar's back arrow closes the screen
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        assertFalse(activity.isFinishing());
        // The navigation icon is drawn by an ImageButton child of the Toolbar, so clicking each
        // ImageButton child reaches the back arrow without an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
