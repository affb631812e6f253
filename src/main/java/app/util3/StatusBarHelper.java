/*
 * Lets an activity draw under the status bar and sets the bar's color. applyStatusBarColor first
 * runs the immersive setup when the window lacks the system-bar-background flag, because the color
 * only takes effect with that flag set. Both methods return on a null activity or window.
 */
package app.util3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    public static void setImmersiveStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Translucent status is cleared because a window with that flag ignores setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Integer.MIN_VALUE is the top bit, which equals FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the
        // flag applyStatusBarColor tests for.
        window.addFlags(Integer.MIN_VALUE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // From API 28 the content may extend into a cutout on the short edges; lower versions
            // skip this step.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        int currentFlags = params.flags;
        if ((currentFlags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setImmersiveStatusBar(activity);
        }
        window.setStatusBarColor(color);
    }
}
