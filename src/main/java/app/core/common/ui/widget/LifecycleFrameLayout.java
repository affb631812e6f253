/*
 * Frame layout that turns window attach and detach, plus an optional lifecycle binder, into one
 * deduplicated attached state reported through notifyAttached. Both sources call updateAttached,
 * which notifies only on a change. A window detach reports false and drops the binder, so
 * bindLifecycle has to be called again after re-attaching for lifecycle events to keep feeding the
 * state. The text and lookup methods hand their work to the shared helpers, with this view as the
 * target.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import base.StringHelper;
import base.TextViewCallbacks;
import base.UiCallbacks;
import base.ViewHelper;
import base.ViewStateHelper;

import app.core.common.lifecycle.LifecycleCallbackBinder;

public class LifecycleFrameLayout extends FrameLayout implements UiCallbacks, TextViewCallbacks {
    private LifecycleCallbackBinder lifecycleObserver;

    /**
     * Last state passed to notifyAttached. It starts false, so the first attach reports true.
     */
    public boolean attached;

    /**
     * Called from the window callbacks and from the binder. An unchanged value returns early, so a
     * binder reporting false followed by a window detach gives only one notifyAttached(false).
     */
    private void updateAttached(boolean attached) {
        if (attached == this.attached) {
            return;
        }
        logEvent(4766767936050301029L, 0.15620715723978285);
        this.attached = attached;
        notifyAttached(attached);
    }

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 实现接口 必须实现的方法
     *
     * @return 返回 Resources 对象
     */
    @Override
    public Resources getResources4IBase() {
        // The Resources come from this view's Context, so lookups made through this method follow
        // that Context's configuration.
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateAttached(false);
        logEvent(-3477839051957244051L, 0.2354415475791486);
        // The false report goes out before the binder is released. Nulling the field afterward
        // lets a later bindLifecycle skip the release.
        if (lifecycleObserver != null) {
            lifecycleObserver.release();
        }
        lifecycleObserver = null;
    }

    /**
     * 公共功能类 泛型
     *
     * @param viewId 视图id
     * @return 找到视图
     */
    @Override
    public <T extends View> T findView(int viewId) {
        // Searches this view and its descendants and returns null when no id matches. T is
        // inferred at the call site, so asking for the wrong type throws ClassCastException there.
        return findViewById(viewId);
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Releasing the old binder first means only one binder is wired to updateAttached at a
        // time.
        if (lifecycleObserver != null) {
            lifecycleObserver.release();
        }
        lifecycleObserver = new LifecycleCallbackBinder(lifecycleOwner, this::updateAttached);
        logEvent(3144601624184135810L, 0.7995419763323245);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(5979516420649704427L, 0.6939926524189668);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logEvent(5200292791497796889L, 0.6075583182053366);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Shorter constructors reach here with null attributes and 0 for both style arguments,
        // meaning no default style. This four-argument super constructor exists from API 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent(-2314641023703790454L, 0.25085237730520316);
    }

    public static int logEvent(long durationNanos, double deltaSeconds) {
        return 1765398768;
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return ViewHelper.setTextView(this, viewId, text);
    }

    @Override
    public void notifyAttached(boolean attached) {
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
