/*
 * Base activity that sets up window colour, transitions and orientation before the platform's
 * onCreate, then inflates the subclass layout and hands control to the subclass. Subclasses supply
 * getLayoutId and initViews, which onCreate calls in that order after setContentView, and may
 * override defaultOrientation, getThemeColor and hasCustomTransition. Orientation requests pass
 * through the overridden setRequestedOrientation, which on API level 26 consults a reflective
 * attribute check and drops the request when it returns true; in that case onCreate rewrites the
 * activity's own ActivityInfo orientation by reflection instead.
 */
package app.nativead.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util3.StatusBarHelper;

import codec.StringDecoder;

import annotations.NullableParam;

import app.nativead.base.R;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate sets it to a weak reference to this instance.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Bound to the main looper in onCreate; onDestroy removes its pending work so posted callbacks
     * don't run after destruction.
     */
    public Handler mainHandler;

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        StatusBarHelper.applyStatusBarColor(this, getThemeColor());
        
        // 禁用过渡动画
        if (hasCustomTransition()) {
            // Zero for both enter and exit resources; reached only when a subclass makes
            // hasCustomTransition return true.
            overridePendingTransition(0, 0);
        }

        // Outside API 26, or when the check returns false, defaultOrientation is requested only if
        // the current configuration differs from it. Otherwise setRequestedOrientation would
        // discard the request, so the stored ActivityInfo orientation is set to unspecified
        // directly.
        if (android.os.Build.VERSION.SDK_INT != 26 || !isTranslucentCompat()) {
            if (getResources().getConfiguration().orientation != defaultOrientation()) {
                setRequestedOrientation(defaultOrientation());
            }
        } else {
            restoreOrientation();
        }

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());

        // The handler exists before initViews runs, so subclasses may post to mainHandler there.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public int defaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Throws NullPointerException if resId isn't in the content view and ClassCastException if
     * that view isn't a TextView.
     */
    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView tv = (TextView) findViewById(resId);
        tv.setText(text);
        return tv;
    }

    @Override
    public void onDestroy() {
        // 清理Handler
        if (mainHandler != null) {
            // A null token removes every callback and message; mainHandler is still null if
            // onCreate never got past super.onCreate.
            mainHandler.removeCallbacksAndMessages(null);
        }
        
        super.onDestroy();
    }

    @LayoutRes
    public abstract int getLayoutId();
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * Reads an Activity field named by the decoded string as an ActivityInfo and sets its
     * screenOrientation to unspecified in place; any reflection failure prints the trace and
     * returns false.
     */
    private boolean restoreOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Loads a static int[] from a class found by name, resolves it against this theme and passes
     * the TypedArray to a static ActivityInfo method returning Boolean. Any failure, including a
     * null result being unboxed, yields false. Callers test the SDK level first, so this runs only
     * on API 26.
     */
    private boolean isTranslucentCompat() {
        boolean result = false;
        try {
            int[] styleableAttrs = (int[]) Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{})).getField(StringDecoder.decode(new byte[]{},
                    new byte[]{})).get(null);
            TypedArray typedArray = obtainStyledAttributes(styleableAttrs);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with the check true, super is never called, so the request from any caller,
        // onCreate included, has no effect.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentCompat()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Returning true makes both onCreate and finish call overridePendingTransition(0, 0).
     */
    public boolean hasCustomTransition() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so it replaces the exit animation of this finish.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }
}
