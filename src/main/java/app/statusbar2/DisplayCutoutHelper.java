/*
 * Adds device-specific status bar handling on top of the base helper, switched on by isCustomRom,
 * which compares a decoded expected string with a system property read through
 * SystemPropertyReader. applyStatusBarMode first runs the base mode. Then, on API 26 and above
 * when the check holds, it calls a Window method that takes an int by reflection, passing 0x700.
 * applyStatusBar applies that mode and then adds a status bar view. getWindowStatusBarHeight
 * returns 0 unless the check holds. Otherwise a global setting decides whether the height comes
 * from the generic helper or from a dimension resource looked up by name.
 */
package app.statusbar2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.immersive.StatusBarHelper;
import app.immersive.SystemPropertyReader;

import statusbar.BaseStatusBarHelper;
import app.systembar.StatusBarConfig;

import codec.StringDecoder;

/**
 * 处理状态栏的显示和高度。
 */
public class DisplayCutoutHelper extends BaseStatusBarHelper {

    @Override
    public void applyStatusBarMode(Activity activity, StatusBarConfig config) {
        super.applyStatusBarMode(activity, config);

        // 如果是 Android 8.0 及以上，并且是自定义 ROM，则进行额外的设置
        if (Build.VERSION.SDK_INT >= 26 && isCustomRom(activity.getWindow())) {
            // Any failure here, such as a missing method or an access or invocation error, is
            // caught and printed, and the base mode already applied stays in effect.
            try {
                // 通过反射获取 Window 上接收 int 参数的方法
                Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);

                // 如果方法不可访问，尝试设置访问权限
                if (!method.isAccessible()) {
                    // Without this, invoke could throw on a method that normal access does not
                    // reach.
                    method.setAccessible(true);
                }

                // 以 0x700 调用该方法
                method.invoke(activity.getWindow(), 0x00000700);
            } catch (Exception e) {
                e.printStackTrace();  // 错误处理
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyStatusBar(Activity activity, StatusBarConfig config) {
        // Mode is applied first, including the reflective call, and only then is the extra view
        // added; super.applyStatusBar is not called on this path.
        applyStatusBarMode(activity, config);

        // 如果是自定义 ROM，添加状态栏 View
        if (isCustomRom(activity.getWindow())) {
            StatusBarHelper.addStatusBarView(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getWindowStatusBarHeight(Window window) {
        // 如果不是自定义 ROM，返回 0
        if (!isCustomRom(window))
            return 0;

        // 窗口不能为空
        if (window == null)
            return 0;

        // The context supplies both the resources and the content resolver used by the two height
        // sources below.
        Context context = window.getContext();
        int statusBarHeight;

        // 根据全局设置选择状态栏高度的获取方式
        if (isGlobalSettingEnabled(window.getContext())) {
            // A setting value of exactly 1 uses the generic helper and skips the named resource
            // lookup.
            statusBarHeight = StatusBarHelper.getStatusBarHeight(context);
        } else {
            statusBarHeight = getStatusBarHeight(context);
        }

        return statusBarHeight;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isCustomRom(Window window) {
        // 比较系统属性值与预期值
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(SystemPropertyReader.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        // 按名称查找尺寸资源
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 如果找到资源 ID，返回对应高度
        if (resourceId > 0) {
            // getIdentifier returns 0 when no resource matches, so a positive id means the named
            // dimension exists and its pixel size is used.
            return context.getResources().getDimensionPixelSize(resourceId);
        }

        // 如果找不到资源 ID，使用通用方法获取状态栏高度
        return StatusBarHelper.getStatusBarHeight(context);
    }

    /**
     * 检查某项全局设置的值是否为 1
     *
     * @param context 上下文
     * @return 该设置是否启用
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isGlobalSettingEnabled(Context context) {
        // A missing setting falls back to the default 0, which counts as disabled.
        return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }
}
