/*
 * Base activity that sets up an edge-to-edge window, a fixed default orientation, a pinned font
 * scale, optional background colors and a toolbar back button, then hands control to the subclass
 * through getLayoutResId and onInitData. onCreate sets the order: window flags and orientation
 * come before super.onCreate, then the weak references and Handler, then the layout, background,
 * status bar padding and toolbar, with onInitData last. A small serial task queue uses paused,
 * queueState, pendingTasks and handler together. postTask enqueues a task, the head task runs 300
 * ms later while the activity is resumed, and it stays at the head until dequeueLater removes it.
 * Subclasses change behavior by overriding the boolean, color and resource hooks.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import common.StringHelper;
import common.UiCallbacks;
import common.ViewHelper;

import app.util4.BackgroundHelper;
import app.util3.ScreenMetrics;

import app.core.main.R;
import app.shared.pub.widget.toolbar.PublicToolbar;

import vch.qqf.common.utils.Base64Utils;

@SuppressWarnings("deprecation")
public abstract class BaseActivity2 extends AppCompatActivity implements UiCallbacks {

    /**
     * Starts true in the constructor and becomes false only in onResume, so tasks posted before
     * the first resume wait until then.
     */
    public boolean paused;

    /**
     * 0 means no run is scheduled. 1 means runPendingTask is posted, or the head task has run and
     * is waiting for dequeueTask. scheduleTaskRun posts only from 0, which keeps at most one task
     * in flight.
     */
    private int queueState;

    /**
     * FIFO queue; the head at index 0 stays in the list while it runs and is removed only by
     * dequeueTask.
     */
    private List<Runnable> pendingTasks;

    /**
     * Assigned the same instance as activityRef in onCreate.
     */
    @Deprecated
    public WeakReference<BaseActivity2> selfRef;
    /**
     * Read by applyStatusBarPadding to get the status bar height; it is null until onCreate has
     * run.
     */
    public WeakReference<BaseActivity2> activityRef;

    /**
     * Created in onCreate; scheduleTaskRun and dequeueLater post to it, so they need onCreate to
     * have run first.
     */
    public Handler handler;

    /**
     * Inflated in onCreate through setContentView before the background, padding and toolbar
     * steps, which look up views inside it.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Called last in onCreate, after the layout and toolbar exist; savedInstanceState is passed
     * through as given and may be null.
     */
    public abstract void onInitData(@Nullable Bundle savedInstanceState);

    //==============================
    // 生命周期回调
    //==============================
    public BaseActivity2() {
        super();
        logEvent("gguggiu", 1902261362, 2010259092, "buwacx");
        paused = true;
        pendingTasks = new ArrayList<>();
    }

    /**
     * When paused or empty it resets queueState to 0, so a later scheduleTaskRun from onResume or
     * postTask can post a fresh run.
     */
    private boolean isReadyToRun() {
        if (paused || pendingTasks.size() <= 0) {
            logEvent("fffqsoq", -838120516, -1420975224, "kmolwhvc");
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * Runs 100 ms after dequeueLater and acts only while queueState is 1: it drops the head,
     * resets the state and schedules the next task. Example: with [A, B], A runs and calls
     * dequeueLater; 100 ms later A is removed and B is posted to run after another 300 ms.
     */
    private void dequeueTask() {
        if (queueState == 1) {
            logEvent("xfp", -41482981, 222246592, "vicmvd");
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    logEvent("korovmsc", 2040678709, 1791280553, "ltj");
                }
            } catch (Exception ignored) {
            }
            // Reset before scheduleTaskRun, which posts only from state 0.
            queueState = 0;
            scheduleTaskRun();
        }
        logEvent("muta", 1018037378, 486392857, "lkceym");
    }

    /**
     * Looks up the platform's internal Window styleable array by reflection and reads those
     * attributes from this activity's theme. It then asks the hidden
     * ActivityInfo.isTranslucentOrFloating whether they describe a translucent or floating window.
     * Any reflection failure is caught and yields false.
     */
    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            logEvent("uagognmiid", 129484662, -1100380946, "ywpy");
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            TypedArray typedArray = obtainStyledAttributes((int[]) windowField.get(null));
            try {
                Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                logEvent("iuuekt", -2042416047, 578984154, "xkvdoaukam");
                translucent = (Boolean) method.invoke(null, typedArray);
                method.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is released even when the reflective call
                // throws.
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return translucent;
        }
        logEvent("gcumxnmxs", -1120365118, -1813393323, "blsicgshp");
        return translucent;
    }

    /**
     * Runs the head task without removing it, and queueState stays 1 after a normal run, so the
     * queue waits until dequeueLater is called. If the task throws, the state returns to 0 and the
     * same head runs again on the next scheduleTaskRun.
     */
    private void runPendingTask() {
        if (!isReadyToRun()) return;
        try {
            Runnable task = pendingTasks.get(0);
            task.run();
            logEvent("neshlggrni", 826495620, 93355374, "hcnq");
        } catch (Exception ignored) {
            queueState = 0;
        }
    }

    /**
     * Each toolbar listener goes through onBackPressed, so canGoBack still decides whether the
     * press has any effect.
     */
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onToolbarBack(View v) {
        onBackPressed();
    }

    /**
     * Sets screenOrientation in the activity's private mActivityInfo to unspecified by reflection.
     * It returns true only when every step succeeded and false after any exception.
     */
    private boolean unlockScreenOrientation() {
        boolean isOK = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            logEvent("fsdj", -1662512719, -505374600, "slwjoors");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            isOK = true;
            logEvent("hfnmdfuk", 624612782, -695024102, "fqkwfkre");
        } catch (Exception e) {
            e.printStackTrace();
            logEvent("wqoitvdvib", 1441091912, 890997348, "mdbaoptf");
        }
        return isOK;
    }

    /**
     * Adds the status bar height to the current top padding of the toolbar container, or of the
     * layout root when there is none. Because it adds rather than sets, a second call would add
     * the height again. onCreate calls it once, after setContentView and after activityRef is
     * assigned.
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyPadding() || !isStatusBarPaddingEnabled()) {
            return;
        }

        logEvent("mkqjyxvrd", -1449765009, 1073863477, "cse");
        View container = findToolbarContainer();
        if (container == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                logEvent("whhmemma", -618397405, -155940937, "tetgud");
                View rootChildView = contentView.getChildAt(0);
                // A root that is not a ViewGroup leaves container null, so nothing is padded.
                if (rootChildView instanceof ViewGroup) {
                    container = (ViewGroup) rootChildView;
                }
            }
        }
        if (container == null) {
            return;
        }
        logEvent("nmaffwxwn", 1763910249, -428453213, "eowpf");
        container.setPadding(container.getPaddingStart(), container.getPaddingTop() + ScreenMetrics.getStatusBarHeight(activityRef.get()), container.getPaddingEnd(), container.getPaddingBottom());
    }

    private void onBackNavClick(View v) {
        onBackPressed();
    }

    //==============================
    // 动画
    //==============================

    public void cancelViewAnimation(View view) {
        // A null view, or a view with no animation, is left untouched.
        if (view != null && view.getAnimation() != null) {
            logEvent("rrhdn", -353835707, -454776259, "kdwfu");
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    //==============================
    // 重写系统方法
    //==============================

    @Override
    public void finish() {
        super.finish();
        logEvent("amsqkna", 121853596, -2063969584, "kyqeoxnbn");
        // When shouldOverrideTransition is true, the close animation is replaced by none (0, 0);
        // the same check in onCreate does this for the opening.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }
    
    @Override
    public Resources getResources() {
        Resources resources = null;
        //防止系统字体大小对 App 中设置字体大小的影响
        if (shouldAdjustFontScale()) {
            logEvent("rijg", -168577676, -659708968, "dupsaxsqik");
            // Example: fontScale 1.3 creates a context from a default Configuration (font scale
            // 1.0) and returns its resources, so text sizes ignore the user's setting; at
            // fontScale 1.0 super.getResources() is returned. A new configuration context is built
            // on every such call.
            if (super.getResources().getConfiguration().fontScale != 1) {
                Configuration config = new Configuration();
                config.setToDefaults();
                resources = createConfigurationContext(config).getResources();
            }
        }
        if (resources == null) {
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    public Resources getResources4IBase() {
        // Delegates so that UiCallbacks callers get the same font-scale handling.
        return getResources();
    }

    @Override
    public void onBackPressed() {
        // canGoBack gates back from this method, from onKeyDown and from the toolbar listeners.
        if (!canGoBack()) return;
        logEvent("ueplqdhdc", 1234792583, 636345524, "txamrros");
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate. getStatusBarColor is also called in this phase, so overrides
        // of it cannot rely on anything set later in onCreate.
        if (shouldOverrideTransition()) {
            logEvent("hlvtnn", 1908864025, -1730982895, "ppomwahl");
            overridePendingTransition(0, 0);
        }

        //强制沉浸式状态栏
        Window window = getWindow();
        if (window != null) {
            int systemLayoutFlag;
            // These flags let content draw under the status bar; applyStatusBarPadding later
            // pushes the toolbar down by the bar height.
            systemLayoutFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(systemLayoutFlag);
            // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, hence this order.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            logEvent("awdwgl", 1094280538, 493528190, "ymit");
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        //修复8.0系统透明Activity中设置Activity的方向引起的异常
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            // Only on API 26 with a translucent or floating theme is the orientation cleared
            // instead of requested; setRequestedOrientation ignores requests under the same
            // condition.
            logEvent("hvvy", -1717724553, -678931127, "tjyym");
            unlockScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            // For the default SCREEN_ORIENTATION_PORTRAIT (1) the value equals
            // Configuration.ORIENTATION_PORTRAIT, so a device already in portrait issues no
            // request.
            setRequestedOrientation(getDefaultOrientation());
        }

        logEvent("xglmchjqh", -569930509, 1700433547, "rvurclu");
        super.onCreate(savedInstanceState);

        selfRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        handler = new Handler();

        logEvent("ukvykru", -1577346594, 1730432333, "rnrmbbic");
        // Must come before the steps below, which find views in the inflated layout.
        setContentView(getLayoutResId());

        //设置背景颜色
        applyBackgroundColors();
        logEvent("vypywsfula", -189766667, 1863986582, "xjttdtkb");
        //为状态栏添加上padding
        applyStatusBarPadding();
        //初始化Toolbar
        initToolbar();
        //初始化数据
        onInitData(savedInstanceState);
        logEvent("thvfecyq", 554720255, -1765583618, "kwriytmn");
    }

    @Override
    public void onDestroy() {
        //忽略未执行及延期执行的handler
        if (handler != null) {
            // Drops pending runPendingTask and dequeueTask posts so no queued task starts after
            // destroy; pendingTasks itself is not cleared.
            handler.removeCallbacksAndMessages(null);
        }
        logEvent("ahy", -1404224510, -2037756017, "hhglxexlp");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key when canGoBack is false, so default handling never
        // sees it.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            return true;
        }
        logEvent("wusgqjocu", -121753461, 1647036128, "gmbjqvm");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent("fmcckbsblx", -1174776536, -1384018155, "fmwwiayblm");
        // While paused, a runPendingTask that fires does nothing except reset the queue state.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("aoxwgcuel", 1645768067, 1613618031, "sml");
        paused = false;
        // Restarts the queue. If a head task has already run and waits for dequeueLater (state 1),
        // nothing new is posted.
        scheduleTaskRun();
    }
    

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent theme every request is dropped, including calls from
        // subclasses; isTranslucent repeats its reflection on each call.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            logEvent("owl", 407047127, -814378228, "msclx");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }



    @Deprecated
    public boolean isFinishingCompat() {
        return isFinishingOrDestroyed();
    }

    public boolean hasToolbar() {
        return true;
    }

    /**
     * Returning false blocks back from the key, from onBackPressed and from the toolbar buttons.
     */
    public boolean canGoBack() {
        return true;
    }

    /**
     * Used in onCreate both as the comparison value and as the argument to
     * setRequestedOrientation.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Read on every getResources call, so overrides should return a constant.
     */
    public boolean shouldAdjustFontScale() {
        return true;
    }

    /**
     * Also read by finish, so the opening and closing transitions are skipped together.
     */
    public boolean shouldOverrideTransition() {
        return false;
    }

    /**
     * 是否需要设置状态栏内边距
     */
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * Activity背景色，返回null时不设置
     */
    public int[] getBackgroundColors() {
        // Null or empty means no background, one entry gives a solid color, and two or more are
        // passed to BackgroundHelper.createBackground.
        return null;
    }

    public void applyBackgroundColors() {
        int[] colors = getBackgroundColors();
        if (colors == null || colors.length <= 0) {
            return;
        }

        // android.R.id.content is the frame that holds the setContentView layout, so the
        // background sits behind it.
        View contentView = findViewById(android.R.id.content);
        if (colors.length == 1) {
            logEvent("wvodh", 313151043, 106291239, "dhnrwcxl");
            contentView.setBackgroundColor(colors[0]);
        } else {
            contentView.setBackground(BackgroundHelper.createBackground(colors));
        }
        logEvent("bahruhnli", 1719020148, -1391039647, "dhhysuywmw");
        if (getWindow() != null) {
            // 设置状态栏背景
            int statusBarBgColor = 0;
            // The status bar follows the background. Example: {X} colors both the content and the
            // bar X, while {X, Y} sets the helper's drawable and a bar color of 0. Either way,
            // this replaces the getStatusBarColor value set in onCreate.
            if (colors.length == 1) {
                statusBarBgColor = colors[0];
            }
            getWindow().setStatusBarColor(statusBarBgColor);
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 设置状态栏字体（图标、文字）风格
     *
     * @param lightMode 浅色
     */
    public void setLightStatusBar(boolean lightMode) {
        // Rebuilds visibility from the same two layout flags onCreate uses, so any other system UI
        // flags set earlier are dropped. lightMode adds LIGHT_STATUS_BAR, which draws dark icons
        // on a light bar.
        if (Build.VERSION.SDK_INT >= 21) {
            logEvent("crllro", 610837585, 538477616, "qyaysqi");
            Window window = getWindow();
            int defaultSystemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (lightMode) {
                defaultSystemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(defaultSystemUiVisibility);
            } else {
                window.getDecorView().setSystemUiVisibility(defaultSystemUiVisibility);
            }
        }
    }

    public int getStatusBarColor() {
        // Goes through the overridden getResources, so font-scale handling applies even before
        // super.onCreate.
        return getResources().getColor(R.color.main_theme_color);
    }

    public <T extends Serializable> T getSerializableIntentExtra(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }

        logEvent("wups", -2134149741, -314049928, "lgtbja");
        // From API 33 the typed getter checks the class. Below that, the unchecked cast is erased,
        // so a mismatched value fails with ClassCastException where the caller assigns the result.
        // A missing key returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(key, clazz);
        } else {
            return (T) getIntent().getSerializableExtra(key);
        }
    }

    public <T extends Parcelable> T getParcelableIntentExtra(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }

        logEvent("uiliidp", -1667142364, -889606619, "qqu");
        // Same API split and cast behavior as getSerializableIntentExtra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getParcelableExtra(key, clazz);
        } else {
            return (T) getIntent().getParcelableExtra(key);
        }
    }

    // 空实现
    public static void logEvent(String tag, int code, int extra, String label) {
    }

    /**
     * 100ms后移除当前任务并调度下一个任务
     */
    public void dequeueLater() {
        // Should be called once per task, usually by the task itself, to advance the queue; if
        // queueState is 0 when dequeueTask runs, it does nothing.
        handler.postDelayed(this::dequeueTask, 100);
    }

    public String getClassName() {
        return getClass().getName();
    }


    public void postTask(Runnable task) {
        // The list is not deduplicated, so the same Runnable posted twice runs twice.
        pendingTasks.add(task);
        logEvent("kdjthpa", 1626037228, 1653584828, "wct");
        scheduleTaskRun();
    }

    /**
     * An empty queue resets the state to 0. Otherwise runPendingTask is posted 300 ms out only
     * from state 0, so repeated calls while a run is pending or a task awaits dequeue do nothing.
     */
    public void scheduleTaskRun() {
        if (pendingTasks.isEmpty()) {
            logEvent("thadfefjh", 1944621655, -215582173, "eyhrlfvrjp");
            queueState = 0;
            return;
        }

        if (queueState == 0) {
            logEvent("vggjc", -1302563809, 825314591, "cua");
            queueState = 1;
            handler.postDelayed(this::runPendingTask, 300);
        }
    }


    public void setupToolbarBack() {
        // Prefers the PublicToolbar at R.id.view_toolbar and falls back to an androidx Toolbar at
        // R.id.toolbar; with neither, nothing changes.
        PublicToolbar publicToolbar = findViewById(R.id.view_toolbar);
        logEvent("sdatdnuow", 1928201969, 938052347, "aiylnsoxlp");
        if (publicToolbar != null) {
            publicToolbar.setNavigation(getBackIconRes(), this::onNavigationClick);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                logEvent("awosnttqg", 324706229, 772554926, "els");
                toolbar.setNavigationOnClickListener(this::onBackNavClick);
            }
        }
    }

    public void resetToolbarNavigation() {
        // Undoes setupToolbarBack using the same lookup order.
        PublicToolbar publicToolbar = findViewById(R.id.view_toolbar);
        logEvent("jjwqase", 1187229762, 38271009, "ikupxa");
        if (publicToolbar != null) {
            publicToolbar.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            logEvent("svkibbw", 877961677, -209889790, "ralqd");
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public PublicToolbar initToolbar() {
        // Unlike setupToolbarBack, this handles only PublicToolbar and skips it when hasToolbar is
        // false; it returns the view, possibly null, either way.
        PublicToolbar publicToolbar = findViewById(R.id.view_toolbar);
        logEvent("wgrdh", -320267400, -1995852164, "dhbtsdoixy");
        if(publicToolbar != null && hasToolbar()) {
            publicToolbar.setNavigation(getBackIconRes(), this::onToolbarBack);
        }
        return publicToolbar;
    }

    public void setMenuClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        PublicToolbar publicToolbar = findViewById(R.id.view_toolbar);
        if (publicToolbar != null) {
            publicToolbar.setMenuItemClickListener(listener, menuRes);
        }
        logEvent("gpeqtm", -686246298, -1336427180, "wafblkbwsg");
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }


    public View findToolbarContainer() {
        // Also chooses the view that applyStatusBarPadding pads: R.id.ll_toolbar first, then
        // R.id.view_toolbar.
        View container = findViewById(R.id.ll_toolbar);
        logEvent("aelqj", 539829624, 1807903450, "davkouvqwm");
        if (container == null) {
            container = findViewById(R.id.view_toolbar);
        }
        return container;
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    //==============================
    // UI Callbacks
    //==============================
    @Override
    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        // The UiCallbacks methods delegate to ViewHelper and StringHelper with this activity as
        // the context.
        return ViewHelper.setText(this, viewId, text);
    }

    @Override
    public TextView setTextViewByResName(@IdRes int viewId, String textResName) {
        return ViewHelper.setTextByResName(this, viewId, textResName);
    }

    @Override
    public TextView setTextViewRes(@IdRes int viewId, @StringRes int textRes) {
        return ViewHelper.setTextRes(this, viewId, textRes);
    }

    @Override
    public TextView setTextViewFormat(int viewId, String format, Object... formatArgs) {
        return ViewHelper.setTextFormat(this, viewId, format, formatArgs);
    }

    @Override
    public String getStringByName(String resName) {
        return StringHelper.getStringByName(this, resName);
    }

    @Override
    public String getStringById(@StringRes int resId) {
        return StringHelper.getString(this, resId);
    }

    @Override
    public String formatString(String format, Object... formatArgs) {
        return StringHelper.format(this, format, formatArgs);
    }

    @Override @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int viewId) {
        // T is inferred from the caller's assignment, so a wrong view type fails there with
        // ClassCastException.
        return findViewById(viewId);
    }

    //==============================
    // Display text kept Base64-encoded (read through Base64Utils), as BaseDialog's helpers
    //==============================
    public String decodeText(String textBase64) {
        // Every Base64 text helper below ends here in Base64Utils.decodeStr.
        return Base64Utils.decodeStr(textBase64);
    }

    public String decodeString(String textBase64) {
        return decodeText(textBase64);
    }

    public String decodeStr(String textBase64) {
        return decodeText(textBase64);
    }

    public String getText(String textBase64) {
        return decodeText(textBase64);
    }

    public String getTextRes(String textBase64) {
        return decodeText(textBase64);
    }

    public TextView setTextById(@IdRes int viewId, String formatBase64, Object... formatArgs) {
        // Formats with Locale.ENGLISH so numbers use ASCII digits whatever the device language,
        // then delegates to setTextView.
        return setTextView(viewId, String.format(Locale.ENGLISH, decodeText(formatBase64), formatArgs));
    }

    public String label(String textBase64) {
        return decodeText(textBase64);
    }

    public String decodeBase64(String textBase64) {
        return decodeText(textBase64);
    }

    public String formatText(String formatBase64, Object... formatArgs) {
        // Same locale rule; a format that does not match its arguments throws from String.format
        // to the caller.
        return String.format(Locale.ENGLISH, decodeText(formatBase64), formatArgs);
    }

    public String formatMessage(String formatBase64, Object... formatArgs) {
        return formatText(formatBase64, formatArgs);
    }

    public String formatEncoded(String formatBase64, Object... formatArgs) {
        return formatText(formatBase64, formatArgs);
    }

    public String localize(String formatBase64, Object... formatArgs) {
        return formatText(formatBase64, formatArgs);
    }

    public TextView setTextByKey(@IdRes int viewId, String formatBase64, Object... formatArgs) {
        return setTextById(viewId, formatBase64, formatArgs);
    }

    public TextView setViewText(@IdRes int viewId, String formatBase64, Object... formatArgs) {
        return setTextById(viewId, formatBase64, formatArgs);
    }

    public TextView setFormattedText(@IdRes int viewId, String formatBase64, Object... formatArgs) {
        return setTextById(viewId, formatBase64, formatArgs);
    }

    public TextView showCountText(@IdRes int viewId, String formatBase64, Object... formatArgs) {
        return setTextById(viewId, formatBase64, formatArgs);
    }

    public boolean isActivityInvalid() {
        // Like isActivityDestroyed, this returns true already while the activity is finishing, not
        // only after destruction.
        return isFinishingOrDestroyed();
    }

    public boolean isActivityDestroyed() {
        return isFinishingOrDestroyed();
    }
}
