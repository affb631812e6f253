/*
 * The class name says no-op, but the code does act. isCustomRom asks PackageManager whether a
 * decoded system feature is present. When it is, applyStatusBar adds a status bar view after the
 * base apply, and the height comes from the generic helper. Otherwise the height is 0.
 * restoreStatusBar reruns the apply path.
 */
package app.statusbar2;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.immersive.StatusBarHelper;

import statusbar.BaseStatusBarHelper;
import app.systembar.StatusBarConfig;

import codec.StringDecoder;

/**
 * 通过系统特性判断设备，处理状态栏的显示和高度
 */
public class StatusBarNoopHelper extends BaseStatusBarHelper {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setUpStatusBar(Activity activity, StatusBarConfig config) {
        super.setUpStatusBar(activity, config);
    }

    @Override
    public void applyStatusBarMode(Activity activity, StatusBarConfig config) {
        super.applyStatusBarMode(activity, config);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void restoreStatusBar(Activity activity, StatusBarConfig config) {
        // Restoring reuses the full apply, so the view is added again when the feature is present.
        applyStatusBar(activity, config);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyStatusBar(Activity activity, StatusBarConfig config) {
        super.applyStatusBar(activity, config);

        if (isCustomRom(activity.getWindow())) {
            StatusBarHelper.addStatusBarView(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getWindowStatusBarHeight(Window window) {
        // Devices without the feature report 0 height.
        if (!isCustomRom(window))
            return 0;

        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isCustomRom(Window window) {
        if (window == null) {
            return false;
        }

        // A null window returns false above, so getContext is only reached with a real window.
        return window.getContext().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
