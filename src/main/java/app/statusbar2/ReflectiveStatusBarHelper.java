/*
 * Decides whether this device is the targeted kind by loading a class through the window context's
 * class loader and calling its static int-taking method with 0x20. Any Throwable makes the result
 * false. A true result adds a status bar view after the base apply and makes the reported height
 * come from the generic helper; otherwise the height is 0. restoreStatusBar simply reruns the
 * apply path.
 */
package app.statusbar2;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.immersive.StatusBarHelper;

import statusbar.BaseStatusBarHelper;
import app.systembar.StatusBarConfig;

import codec.StringDecoder;

/**
 * 适用于使用反射实现状态栏样式设置的设备
 */
public class ReflectiveStatusBarHelper extends BaseStatusBarHelper {

    /**
     * Overwritten on every isCustomRom call and not read anywhere else here.
     */
    private Class loadedClass;
    /**
     * Reassigned on each check together with loadedClass.
     */
    private Method flagMethod;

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
        // Restoring reruns the full apply, so the extra view is added again whenever the check
        // holds.
        applyStatusBar(activity, config);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyStatusBar(Activity activity, StatusBarConfig config) {
        super.applyStatusBar(activity, config);

        // Runs after the base apply, so the view is added on top of the base styling.
        if (isCustomRom(activity.getWindow())) {
            StatusBarHelper.addStatusBarView(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getWindowStatusBarHeight(Window window) {
        // A 0 return means no extra status bar height for windows that fail the check.
        if (!isCustomRom(window))
            return 0;

        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isCustomRom(Window window) {
        boolean result = false;

        if (window == null) {
            return false;
        }

        // 通过反射加载类并调用其静态方法，失败时返回 false
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            loadedClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagMethod = loadedClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // The Class object is passed as the receiver, which invoke ignores for a static
            // method. The cast unboxes the result, and a null or non-boolean result throws and is
            // swallowed.
            result = (boolean) flagMethod.invoke(loadedClass, 0x00000020);
        } catch (Throwable ignore) {}

        return result;
    }

}
