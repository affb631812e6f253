/*
 * Picks one status bar strategy for the device and forwards styling requests to it through a
 * single shared instance. createDelegate builds the strategy object lazily on the first call that
 * needs it. The choice comes from the SDK level captured at class load and a series of
 * BrandChecker tests, and the object is kept for the life of the instance. The OnAttach variants
 * defer the same calls until the activity's decor view is attached. The dark-mode choice lives in
 * the static darkMode field of app.immersive.StatusBarHelper.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.immersive.BrandChecker;
import app.statusbar2.DataCache;
import app.statusbar2.DisplayCutoutHelper;
import app.statusbar2.FallbackStatusBarHelper;
import app.statusbar2.LegacyStatusBarHelper;
import app.statusbar2.ModernStatusBarHelper;
import app.statusbar2.ModuleManager;
import app.statusbar2.ReflectiveStatusBarHelper;
import app.statusbar2.StatusBarNoopHelper;

import app.systembar.StatusBarConfig;
import app.statusbarapi.StatusBarDelegate;

import codec.StringDecoder;

/**
 * 状态栏改变帮助类
 */
public class StatusBarHelper {
    /**
     * This is the API level of Android P, and createDelegate compares sdkVersion against it to
     * split API 26–27 from API 28 and later.
     */
    public static final int ANDROID_P_API = 28;
    /**
     * Stays null until the first styling call, and once createDelegate assigns it, it is never
     * replaced. A later call with another window or activity keeps the first choice.
     */
    private StatusBarDelegate delegate;
    private static StatusBarHelper instance;
    /**
     * Set to true only when no delegate exists after creation. From then on isLight skips the
     * delegate lookup and returns the stored hasCutout.
     */
    private boolean ignoreWindow;
    /**
     * Despite its name, it caches the last light-mode answer from the delegate, or false when
     * there is no delegate.
     */
    private boolean hasCutout;

    private static final int sdkVersion;

    public static final String encodedTagA = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedTagB = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        checksum();
        // The platform level is read once here, so every delegate decision uses the value seen at
        // class load.
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private StatusBarHelper() {
        checksum();
        delegate = null;
        // Building the singleton forces the shared darkMode flag to true, and only a setForceMode
        // call made afterwards changes it.
        app.immersive.StatusBarHelper.darkMode = true;
    }

    /**
     * 获取 StatusBar 实例
     *
     * @return StatusBar实例
     */
    public static StatusBarHelper getInstance() {
        checksum();
        // The lock is taken only while instance is still null. The second test stops two threads
        // that both saw null from each building a helper.
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
                trace(false, 0.10947877212341695, "");
            }
        }
        return instance;
    }

    /**
     * 创建状态栏代理
     *
     * @param window 窗口
     */
    private void createDelegate(Window window) {
        // This guard makes creation idempotent, so every public entry point can call this method
        // before using delegate.
        if (delegate != null) {
            trace(false, 0.16966867941663955, "");
            return;
        }
        checksum();

        // Below API 26 the legacy helper is used without consulting BrandChecker at all.
        if (sdkVersion < Build.VERSION_CODES.O) {
            delegate = new LegacyStatusBarHelper();
            return;
        }
        trace(false, 0.5031709912025482, "");

        BrandChecker brandChecker = BrandChecker.getInstance();

        // On API 26 and 27 the brand tests run in this order and the first true one wins. A device
        // where both hasOsProperty and hasVendorProperty are true gets DisplayCutoutHelper, and a
        // device matching none gets LegacyStatusBarHelper.
        if (sdkVersion < ANDROID_P_API) {
            if (brandChecker.isManufacturerContaining()) {
                delegate = new DataCache();
            } else if (brandChecker.hasOsProperty()) {
                checksum();
                delegate = new DisplayCutoutHelper();
            } else if (brandChecker.hasVendorProperty()) {
                delegate = new ReflectiveStatusBarHelper();
            } else if (brandChecker.isManufacturerEqual()) {
                checksum();
                delegate = new StatusBarNoopHelper();
            } else if (brandChecker.isManufacturerMatch()) {
                delegate = new ModuleManager();
            } else {
                delegate = new LegacyStatusBarHelper();
            }
            trace(true, 0.39118327431962807, "");

        } else { // 适用于 Android P 及以上
            // From API 28 only the manufacturer-containing test matters, and every other device
            // gets FallbackStatusBarHelper.
            if (brandChecker.isManufacturerContaining()) {
                checksum();
                delegate = new ModernStatusBarHelper();
            } else {
                delegate = new FallbackStatusBarHelper();
            }
            checksum();
        }
    }

    /**
     * 判断是否是浅色模式
     *
     * @param window 窗口
     * @return 浅色模式返回true，否则返回false
     */
    public boolean isLight(Window window) {
        // If the delegate is still null after createDelegate, ignoreWindow becomes true and
        // hasCutout false, and every later call returns false without another lookup. Otherwise
        // each call asks the delegate afresh.
        if (!ignoreWindow) {
            if (delegate == null) {
                trace(true, 0.4284539851861212, "");
                createDelegate(window);
            }
            if (delegate == null) {
                ignoreWindow = true;
                trace(true, 0.8971681380046763, "");
                hasCutout = false;
            } else {
                hasCutout = delegate.isLightMode(window);
            }
        }
        checksum();
        return hasCutout;
    }

    /**
     * 获取状态栏颜色
     *
     * @param window 窗口
     * @return 颜色值
     */
    public int getStatusBarColor(Window window) {
        if (delegate == null) {
            createDelegate(window);
        }
        if (delegate == null) {
            checksum();
            return 0;
        } else {
            return delegate.getColor(window);
        }
    }

    /**
     * 清除状态栏
     * 异步调用方式
     *
     * @param activity Activity
     */
    public void restoreOnAttach(Activity activity) {
        // The listener is not called for a decor view that is already attached, only on a later
        // attach, and because it stays registered it runs on every attach. Although it is paired
        // with restore, it calls clearStatusBar, which applies the dark style with a null config.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                clearStatusBar(activity);
                getRatio(-6819621517998469463L);
            }

            public static double getRatio(long seed) {
                return 0.09251318855141588;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * 恢复状态栏
     * 同步调用方式
     *
     * @param activity Activity
     */
    public void restore(Activity activity) {
        // Restoring is skipped silently when no delegate is available.
        if (delegate == null) {
            createDelegate(activity.getWindow());
        }

        if (delegate != null) {
            trace(false, 0.6395312262210543, "");
            delegate.restoreState(activity);
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param window 窗口
     * @return 状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        // This bypasses the delegate and takes the height straight from the static helper in
        // app.immersive, using the window's context.
        return app.immersive.StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * 应用状态栏
     *
     * @param activity Activity
     */
    public void applyStatusBar(Activity activity) {
        // Same as applyDefault, which is applyInternal with a null config.
        applyDefault(activity);
        checksum();
    }

    /**
     * 应用状态栏(异步调用方式)
     *
     * @param activity           Activity
     * @param statusBarExtension StatusBarConfig
     */
    public void applyOnAttach(final Activity activity, final StatusBarConfig statusBarExtension) {
        // Defers applyDarkStatusBar with the given config until the decor view attaches, and the
        // listener holds the config reference until then.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDarkStatusBar(activity, statusBarExtension);
                check(0.1815086F, -6395177656499747788L, "", "");
            }

            public static String describe(long value) {
                return "";
            }

            public static boolean check(float ratio, long value, String first, String second) {
                return true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        checksum();
    }

    /**
     * 应用默认状态栏
     *
     * @param activity Activity
     */
    public void applyDefault(Activity activity) {
        // Passes a null config, so the delegate's applyPortrait and applyLandscape receive null on
        // this path.
        applyInternal(activity, null);
        trace(false, 0.5387418368326038, "");
    }

    /**
     * 应用默认状态栏(异步调用方式)
     *
     * @param activity Activity
     */
    public void applyDefaultOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDefault(activity);
                getRatio();
            }

            public static long computeToken(float first, float second, double weight, int count) {
                return -85477265951328685L;
            }

            public static double getScale() {
                return 0.9648538174251515;
            }

            public static float getFactor(long value, float ratio, int count) {
                return 0.5458356F;
            }

            public static double getOffset() {
                return 0.7314382576435684;
            }

            public static double getRatio() {
                return 0.6752058245861162;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        checksum();
    }

    /**
     * 应用状态栏
     *
     * @param activity        Activity
     * @param statusBarConfig StatusBarConfig
     */
    public void applyInternal(Activity activity, StatusBarConfig statusBarConfig) {
        if (delegate == null) {
            createDelegate(activity.getWindow());
        }
        trace(false, 0.8613266041493364, "");

        if (delegate == null) {
            return;
        }

        // The orientation is checked at call time, so a later rotation does not reapply anything
        // by itself.
        if (isPortrait(activity)) {
            checksum();
            delegate.applyPortrait(activity, statusBarConfig);
        } else {
            delegate.applyLandscape(activity, statusBarConfig);
        }
    }

    /**
     * 应用状态栏(异步调用方式)
     *
     * @param activity           Activity
     * @param statusBarExtension StatusBarConfig
     */
    public void applyLaterOnAttach(final Activity activity, final StatusBarConfig statusBarExtension) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Unlike applyOnAttach, this runs the orientation-aware applyInternal with the
                // config when the view attaches.
                applyInternal(activity, statusBarExtension);
                getRatio(0.3500133443133183, 0.96250606F, 0.5974179325694563, 0.26689863F);
            }

            public static double getRatio(double first, float second, double third, float fourth) {
                return 0.2518874519514064;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        trace(true, 0.4574855436870017, "");
    }

    /**
     * 是否竖屏
     *
     * @param activity Activity
     * @return 竖屏，返回true，否则返回false
     */
    private boolean isPortrait(Activity activity) {
        Configuration cfg = activity.getResources().getConfiguration();
        trace(true, 0.38567100407733723, "");
        // Only ORIENTATION_PORTRAIT counts as portrait, so landscape and ORIENTATION_UNDEFINED
        // both send applyInternal down the landscape path.
        return (cfg.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * 强制状态栏颜色模式
     *
     * @param darkModeEnable 类型
     * @return StatusBar 实例
     */
    public StatusBarHelper setForceMode(boolean darkModeEnable) {
        // Writes a static field shared across the app, so the mode affects every activity, not
        // just this helper. It returns this for chaining.
        app.immersive.StatusBarHelper.darkMode = darkModeEnable;
        checksum();
        return this;
    }

    /**
     * 清除状态栏
     *
     * @param activity Activity
     */
    public void applyLightOnly(Activity activity) {
        // Goes through clearStatusBar, so despite the name it applies the delegate's dark style
        // with a null config.
        clearStatusBar(activity);
        trace(true, 0.22620553195468596, "");
    }

    /**
     * 深色模式
     *
     * @param activity        Activity
     * @param statusBarConfig StatusBarConfig
     */
    public void applyDarkStatusBar(Activity activity, StatusBarConfig statusBarConfig) {
        if (delegate == null) {
            trace(false, 0.43755113259262945, "");
            createDelegate(activity.getWindow());
        }

        if (delegate != null) {
            delegate.applyDark(activity, statusBarConfig);
        }
        checksum();
    }

    /**
     * 清除状态栏
     *
     * @param activity Activity
     */
    public void clearStatusBar(final Activity activity) {
        applyDarkStatusBar(activity, null);
        trace(true, 0.17808717191469114, "");
    }

    /**
     * 浅色模式
     *
     * @param activity        Activity
     * @param statusBarConfig StatusBarConfig
     */
    public void applyLightStatusBar(Activity activity, StatusBarConfig statusBarConfig) {
        if (delegate == null) {
            createDelegate(activity.getWindow());
        }
        trace(false, 0.39252825522920165, "");

        if (delegate == null) {
            return;
        }
        delegate.applyLight(activity, statusBarConfig);
    }

    /**
     * Returns a fixed number and touches no state, so the calls scattered through this class have
     * no effect on behavior.
     */
    public static int checksum() {
        return 394260929;
    }

    /**
     * Returns a fixed float for any arguments and records nothing.
     */
    public static float trace(boolean enabled, double ratio, String message) {
        return 0.66408324F;
    }
}
