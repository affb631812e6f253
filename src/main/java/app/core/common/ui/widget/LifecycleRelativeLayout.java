/*
 * Relative layout whose attached state comes from two places: window attach callbacks and a
 * LifecycleCallbackBinder created in bindLifecycle. Both are routed through updateAttached, so
 * notifyAttached sees each change once. The binder is kept until the next bindLifecycle or a
 * window detach, and each of those releases the one held before. The remaining methods forward
 * text and resource work to ViewHelper and StringHelper.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import base.StringHelper;
import base.TextViewCallbacks;
import base.UiCallbacks;
import base.ViewHelper;
import base.ViewStateHelper;

import app.core.common.lifecycle.LifecycleCallbackBinder;

public class LifecycleRelativeLayout extends RelativeLayout implements UiCallbacks, TextViewCallbacks {
    private LifecycleCallbackBinder lifecycleObserver;
    /**
     * Starts false, and updateAttached is the only writer.
     */
    private boolean attached;

    private void updateAttached(boolean attached) {
        // Guards against repeats: with the flag at true, a second true is dropped and only a later
        // false notifies.
        if (attached == this.attached) {
            return;
        }
        logEvent(646347845093770370L, false, false);
        this.attached = attached;
        notifyAttached(attached);
    }

    public LifecycleRelativeLayout(Context context) {
        this(context, null);
    }

    /**
     * 实现接口 必须实现的方法
     *
     * @return 返回 Resources 对象
     */
    @Override
    public Resources getResources4IBase() {
        // The Resources come from this view's Context, so lookups through this method follow that
        // Context's configuration.
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logEvent(-3239207947049192571L, false, true);
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A window detach reports false regardless of the binder, then drops it. The field is
        // cleared even when no binder was bound.
        updateAttached(false);
        if (lifecycleObserver != null) {
            lifecycleObserver.release();
        }
        logEvent(-6335988961156742069L, false, true);
        lifecycleObserver = null;
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Replacing a binder releases the old one first. Passing updateAttached as the callback
        // sends lifecycle changes through the same guard as window changes.
        if (lifecycleObserver != null) {
            lifecycleObserver.release();
        }
        lifecycleObserver = new LifecycleCallbackBinder(lifecycleOwner, this::updateAttached);
        logEvent(1066735683740099552L, true, true);
    }

    /**
     * 公共功能类 泛型
     *
     * @param viewId 视图id
     * @return 找到视图
     */
    @Override
    public <T extends View> T findView(int viewId) {
        // Returns null when no view in this subtree has viewId.
        return findViewById(viewId);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(8795962869227019590L, true, false);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        logEvent(464553251141133089L, false, true);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defRes) {
        // All constructors end here. The one-argument form passes null attributes, and the shorter
        // forms pass 0 for defStyle and defRes.
        super(context, attrs, defStyle, defRes);
        logEvent(5357469904892660334L, false, true);
    }

    public static void logEvent(long timestamp, boolean flag, boolean flag2) {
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
