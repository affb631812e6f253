/*
 * Lets the window lay out into the short-edge cut-out, then reads the cut-out from the decor
 * view's root insets. Whether one exists answers isCustomRom, and its top safe inset is the height
 * reported.
 */
package app.statusbar2;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.systembar.StatusBarConfig;
import statusbar.BaseStatusBarHelper;

/** Android P and later: the platform's display cut-out. */
public class FallbackStatusBarHelper extends BaseStatusBarHelper {

    @Override
    public void setUpStatusBar(Activity activity, StatusBarConfig config) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
        super.setUpStatusBar(activity, config);
    }

    @Override
    public boolean isCustomRom(Window window) {
        return getCutout(window) != null;
    }

    @Override
    public int getWindowStatusBarHeight(Window window) {
        DisplayCutout cutout = getCutout(window);
        // With no insets or no cut-out this gives 0. A notch whose top safe inset is 80 px gives
        // 80.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static DisplayCutout getCutout(Window window) {
        // getRootWindowInsets is null until the decor view is attached, so earlier calls see no
        // cut-out.
        WindowInsets insets = window == null ? null : window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
