/*
 * Base screen that, in onCreate, requests an overlaid action bar, settles the screen orientation,
 * draws content under a status bar tinted by getStatusBarColor, inflates getLayoutId and pushes
 * the toolbar down by the status bar height. Subclasses tune this through overridable hooks:
 * orientation, bar colour, whether padding applies, and which view gets it. On Android 8.0 with a
 * translucent or floating theme, the locked orientation is cleared instead of requested.
 * activityRef is set in onCreate and read by getStatusBarHeight, so that method needs onCreate to
 * have run first.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    public WeakReference<BaseActivity> activityRef;

    /**
     * Compared in onCreate against the current configuration orientation; for portrait both that
     * value and ActivityInfo.SCREEN_ORIENTATION_PORTRAIT equal 1, so a device already in portrait
     * skips setRequestedOrientation.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Reads a styleable int array by reflection, resolves it against the current theme, and passes
     * the TypedArray to a static ActivityInfo method found by reflection; any exception on the way
     * leaves the result false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .get(null);
            emptyText("", false, "");
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            // The TypedArray is recycled only on success; if invoke throws, the catch skips this
            // line.
            ta.recycle();
            fixedStamp();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Reaches a private ActivityInfo field of Activity by reflection and sets its
     * screenOrientation to unspecified, returning false if any reflective step throws.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyText("", true, "");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            emptyText("", true, "");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        fixedStamp();
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<BaseActivity>(this);

        // The reflective theme check runs only on API 26, because of the && short-circuit; on
        // other versions the else branch requests the default orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            //8.0透明或浮动主题的Activity不能固定屏幕方向，改为不指定方向
            fixOrientation();
        } else {
            fixedStamp();
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        mixedStamp(0.3891023312311336, 0.13352102F, 0.5362011813397833, false);

        // 内容延伸到状态栏下方，状态栏颜色由 getStatusBarColor() 决定
        Window window = getWindow();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout extend behind the status bar;
        // clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are needed
        // for setStatusBarColor to take effect.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mixedStamp(0.9558813835519299, 0.8193501F, 0.5750819809436629, true);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());

        setContentView(getLayoutId());
        mixedStamp(0.10383837512172656, 0.41802764F, 0.6930055419112445, false);
        // Since content now starts under the status bar, the toolbar's top padding is grown so its
        // children stay visible below the bar.
        if (isPaddingEnabled()) {
            View ll_toolbar = getToolbarView();
            fixedStamp();
            if (ll_toolbar == null) {
                ViewGroup content = findViewById(android.R.id.content);
                // Falls back to the first child of the content root only when it is a ViewGroup; a
                // plain View or an empty root leaves no target and onCreate returns without
                // padding.
                if (content.getChildCount() > 0) {
                    // 没有 toolbar 时使用根布局的第一个子布局
                    View child = content.getChildAt(0);
                    fixedStamp();
                    if (child instanceof ViewGroup) {
                        ll_toolbar = child;
                    }
                }
            }
            fixedStamp();
            if (ll_toolbar == null) {
                return;
            }
            // Padding is added to the existing top padding, so a toolbar with 8px top padding and
            // a 63px bar ends up with 71px.
            ll_toolbar.setPadding(ll_toolbar.getPaddingStart(), ll_toolbar.getPaddingTop() + getStatusBarHeight(),
                    ll_toolbar.getPaddingEnd(), ll_toolbar.getPaddingBottom());
        }
    }

    @ColorInt
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public abstract @LayoutRes
    int getLayoutId();

    public boolean isPaddingEnabled() {
        return true;
    }

    /**
     * Returns null and sets nothing when the id is not in the current layout.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        mixedStamp(0.1485623474459994, 0.07261044F, 0.8034423753757414, true);
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public void logInfo(String s) {
        getClass().getSimpleName();
        String.valueOf(s);
        mixedStamp(0.44533038669523195, 0.12250078F, 0.2576937509846666, true);
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * When the reported height is zero or negative, it falls back to 20dp converted by
     * QfqDensityUtil.dip2px; before onCreate activityRef is null, so this throws.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        if (statusBarHeight <= 0) {
            emptyText("", true, "");
            statusBarHeight = QfqDensityUtil.dip2px(activityRef.get(), 20f);
        }
        return statusBarHeight;
    }

    public static String emptyText(String s, boolean z, String s1) {
        return "";
    }

    public static long fixedStamp() {
        return -4255937009848270654L;
    }

    public static long mixedStamp(double d, float f, double d1, boolean z) {
        return -4022074176370252737L;
    }
}
