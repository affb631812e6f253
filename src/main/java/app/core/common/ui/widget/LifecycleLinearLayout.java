/*
 * Linear layout with the same attached-state tracking as the other lifecycle layouts. Window
 * attach and detach, plus an optional LifecycleCallbackBinder, all call updateAttached, which
 * forwards only changed values to notifyAttached. Call order matters: bindLifecycle can run before
 * or after attaching, but a window detach releases and clears the binder. A view that is detached
 * and re-attached therefore reports lifecycle changes only after a fresh bindLifecycle. The string
 * and TextView methods are plain delegations to StringHelper and ViewHelper.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import base.StringHelper;
import base.TextViewCallbacks;
import base.UiCallbacks;
import base.ViewHelper;
import base.ViewStateHelper;

import app.core.common.lifecycle.LifecycleCallbackBinder;

public class LifecycleLinearLayout extends LinearLayout implements UiCallbacks, TextViewCallbacks {
    private LifecycleCallbackBinder lifecycleObserver;
    /**
     * Private here, so only updateAttached changes it. It holds the last reported state and starts
     * at false.
     */
    private boolean attached;

    private void updateAttached(boolean attached) {
        // Equal values return early. Two attaches in a row, or a binder call with true followed by
        // a window attach, produce one notifyAttached(true).
        if (attached == this.attached) {
            return;
        }
        calcSize(0.5202550188675725, 0.7447830187002242, 286704147, 0.77501976F);
        this.attached = attached;
        notifyAttached(attached);
    }

    public LifecycleLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * 实现接口 必须实现的方法
     *
     * @return 返回 Resources 对象
     */
    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first, so the framework's attach work is done before listeners are told true.
        updateAttached(true);
        measureValue(3339152627237472528L, 0.6160818081187309, true, 9193124372397079040L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        computeRatio(5822575134232641916L, true, "drqbcdnxhx");
        // After false is reported, the binder is released and the field cleared, so this view
        // holds no binder until bindLifecycle runs again.
        updateAttached(false);
        if (lifecycleObserver != null) {
            lifecycleObserver.release();
        }
        lifecycleObserver = null;
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // The new binder receives updateAttached as its callback. Releasing the previous one first
        // means only the newest binder is held.
        if (lifecycleObserver != null) {
            lifecycleObserver.release();
        }
        lifecycleObserver = new LifecycleCallbackBinder(lifecycleOwner, this::updateAttached);
    }

    /**
     * 公共功能类 泛型
     *
     * @param viewId 视图id
     * @return 找到视图
     */
    @Override
    public <T extends View> T findView(int viewId) {
        // Returns null when neither this layout nor any descendant has viewId. The caller's
        // assignment decides T.
        return findViewById(viewId);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        scaleValue(0.8889629638107549);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The chain passes 0 for the default style resource. The four-argument super constructor
        // it ends in needs API 21.
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyle, int defRes) {
        super(context, attrs, defStyle, defRes);
        checkFlag(0.098146856F, -653617481, 5478740378062716220L);
    }

    public static boolean checkFlag(float tempC, int windSpeedKph, long popPercent) {
        return false;
    }

    public static float computeRatio(long riseTime, boolean isAm, String locale) {
        return 0.3239072F;
    }

    public static int measureValue(long altDeg, double sunAngleDeg, boolean goldenHour, long windDirDeg) {
        return -1953254348;
    }

    public static int calcSize(double avgTemp, double windChillTemp, int heatIndexTemp, float uvIndex) {
        return -1517626941;
    }

    public static double scaleValue(double humidity) {
        return 0.48056622960278783;
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return ViewHelper.setTextView(this, viewId, text);
    }

    @Override
    public void notifyAttached(boolean attached) {
        // updateAttached calls this only after a change, passing the new state.
        ViewStateHelper.notifyAttached(this, attached);
    }

    @Override
    public TextView setTextViewString(int viewId, String text) {
        return ViewHelper.setTextViewString(this, viewId, text);
    }

    @Override
    public String decodeText(String text) {
        return StringHelper.decodeText(this, text);
    }

    @Override
    public String getStringRes(int resId) {
        return StringHelper.getStringRes(this, resId);
    }

    @Override
    public String formatText(String fmt, Object... args) {
        return StringHelper.formatText(this, fmt, args);
    }

    @Override
    public TextView setTextViewRes(int viewId, int resId) {
        return ViewHelper.setTextViewRes(this, viewId, resId);
    }

    @Override
    public TextView setTextViewFormat(int viewId, String fmt, Object... args) {
        return ViewHelper.setTextViewFormat(this, viewId, fmt, args);
    }
}
