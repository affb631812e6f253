package app.statusbarapi;

import android.app.Activity;
import android.view.Window;

import app.systembar.StatusBarConfig;

/** One kind of device's way with the status bar and the screen cut-out (app.statusbar.StatusBarHelper picks one). */
public interface StatusBarDelegate {

    /** Whether the window's screen has a cut-out. */
    boolean isLightMode(Window window);

    /** The cut-out's height in pixels (0 without one). */
    int getColor(Window window);

    void restoreState(Activity activity);

    void applyPortrait(Activity activity, StatusBarConfig config);

    void applyLandscape(Activity activity, StatusBarConfig config);

    void applyDark(Activity activity, StatusBarConfig config);

    void applyLight(Activity activity, StatusBarConfig config);
}
