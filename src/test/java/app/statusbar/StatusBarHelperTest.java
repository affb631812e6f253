/*
 * Checks that StatusBarHelper's force mode, once switched off, decides how the window's system UI
 * is set. It must hold through a second access to the helper and through the full-screen call of
 * app.immersive.StatusBarHelper. Each test turns force mode back on before asserting, because the
 * helper instance is shared with later tests.
 */
package app.statusbar;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    @Test
    public void aForcedModeHoldsWhenTheHelperIsAskedForAgain() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        StatusBarHelper.getInstance().setForceMode(false);
        // Asking for the height in between must not reset the mode set on the line before.
        StatusBarHelper.getInstance().getStatusBarHeight(window);
        app.immersive.StatusBarHelper.setFullScreenMode(window, false);
        StatusBarHelper.getInstance().setForceMode(true);
        // the mode off hides the navigation bar together with the status bar
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    @Test
    public void theModeOffStillLaysTheContentOutBehindTheStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setForceMode returns the helper, so applyStatusBar runs with the mode already off.
        StatusBarHelper.getInstance().setForceMode(false).applyStatusBar(activity);
        StatusBarHelper.getInstance().setForceMode(true);
        int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((visibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertTrue((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }
}
