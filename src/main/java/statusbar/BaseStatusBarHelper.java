package statusbar;

import android.app.Activity;
import android.view.Window;

import app.immersive.StatusBarHelper;
import app.statusbarapi.StatusBarDelegate;
import app.systembar.StatusBarConfig;

/**
 * The common part of the devices' status bar delegates: full screen, immersive mode and the cut-out view through
 * app.immersive.StatusBarHelper; each kind of device says whether it has a cut-out and how high it is.
 */
public abstract class BaseStatusBarHelper implements StatusBarDelegate {

    public abstract boolean isCustomRom(Window window);

    public abstract int getWindowStatusBarHeight(Window window);

    /** Full screen, the content laid out under the status bar. */
    public void setUpStatusBar(Activity activity, StatusBarConfig config) {
        StatusBarHelper.setFullScreenMode(activity.getWindow(), false);
        applyStatusBarMode(activity, config);
    }

    public void applyStatusBarMode(Activity activity, StatusBarConfig config) {
        StatusBarHelper.applyImmersiveMode(activity.getWindow(), config);
    }

    public void restoreStatusBar(Activity activity, StatusBarConfig config) {
        StatusBarHelper.hideStatusBarView(activity.getWindow());
    }

    public void applyStatusBar(Activity activity, StatusBarConfig config) {
        applyStatusBarMode(activity, config);
    }

    @Override
    public boolean isLightMode(Window window) {
        return isCustomRom(window);
    }

    @Override
    public int getColor(Window window) {
        return getWindowStatusBarHeight(window);
    }

    @Override
    public void restoreState(Activity activity) {
        restoreStatusBar(activity, null);
    }

    @Override
    public void applyPortrait(Activity activity, StatusBarConfig config) {
        setUpStatusBar(activity, config);
    }

    @Override
    public void applyLandscape(Activity activity, StatusBarConfig config) {
        setUpStatusBar(activity, config);
    }

    @Override
    public void applyDark(Activity activity, StatusBarConfig config) {
        applyStatusBar(activity, config);
    }

    @Override
    public void applyLight(Activity activity, StatusBarConfig config) {
        applyStatusBarMode(activity, config);
    }
}
