/*
 * Robolectric checks of two settings screens: the settings page shows its switch and finishes on
 * its back button, and the permission page lists the items set on it before it is built, one row
 * each with title and state, and a row click starts the system's details page for this app.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.R;
import app.reward.model.TextContent;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    @Test
    public void settingsPageOpensAndItsBackButtonCloses() {
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // isShown needs the view and all its parents to be visible, so this proves the page laid
        // out its switch.
        assertTrue(page.findViewById(R.id.cb_switch).isShown());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void permissionListShowsEachPermissionsStateAndOpensTheAppsSettings() {
        PermissionActivity.setPermissionItems(Arrays.asList(
                new TextContent("Phone", "Allowed"), new TextContent("Storage", "Not allowed")));
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Lets work posted to the main thread run, so the list has laid out its rows before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.findViewById(R.id.layout_blank).getVisibility());
        assertEquals(2, list.getChildCount());
        // Rows follow the order given to setPermissionItems, so index 1 is the Storage item.
        View storage = list.getChildAt(1);
        assertEquals("Storage", ((TextView) storage.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Not allowed", ((TextView) storage.findViewById(R.id.tv_desc)).getText().toString());

        storage.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + page.getPackageName(), opened.getDataString());
    }
}
