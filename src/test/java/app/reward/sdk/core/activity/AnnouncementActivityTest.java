/*
 * Checks that the announcement screen, opened with a notice url, ignores back. When any other
 * activity is created after it, it starts a fresh copy of itself carrying the same url and
 * finishes the old one.
 */
package app.reward.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coin.menu.ApiEndpoints;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementActivityTest {

    @Test
    public void reopensItselfOverAnyNewActivityAndCannotBeLeftWithBack() {
        String url = ApiEndpoints.getBaseUrl() + "page/notice";
        // The url's extra key is one of the hidden strings, "" here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class).putExtra("", url);
        // setup() runs create, start and resume, so the screen is fully shown before back is
        // pressed.
        AnnouncementActivity announcement = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        announcement.onBackPressed();
        assertFalse(announcement.isFinishing());

        // Creating a plain Activity is enough to make the announcement start itself again. That
        // start is read from the application's shadow, not from the new activity's.
        Robolectric.buildActivity(Activity.class).create();
        Intent reopened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(url, reopened.getStringExtra(""));
        // the copy takes its place: one announcement stays, however many activities open after it
        assertTrue(announcement.isFinishing());
    }
}
