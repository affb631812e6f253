/*
 * Nested scroll view that adds typed child lookup and the shared text helpers, each delegating to
 * ViewHelper or StringHelper with this view as the target. It has no attach or lifecycle tracking,
 * unlike the lifecycle layouts in this package.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import base.StringHelper;
import base.UiCallbacks;
import base.ViewHelper;

import annotation.NonNull2;
import annotation.Nullable2;

public class LocalizedNestedScrollView extends NestedScrollView implements UiCallbacks {
    public LocalizedNestedScrollView(@NonNull @NonNull2 Context context) {
        this(context, null);
        computeOffset(177346331, "ymrdia", 0.555602999281016, -5043451647198930246L);
    }

    /**
     * 实现接口 必须实现的方法
     *
     * @return 返回 Resources 对象
     */
    @Override
    public Resources getResources4IBase() {
        // The Resources come from this view's Context.
        return getResources();
    }

    /**
     * 公共功能类 泛型
     *
     * @param viewId 视图id
     * @return 找到视图
     */
    @Override
    public <T extends View> T findView(int viewId) {
        // Searches this scroll view and its content, returning null when nothing has viewId. A
        // mismatched T throws ClassCastException where the result is assigned.
        return findViewById(viewId);
    }

    public LocalizedNestedScrollView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        // A null attribute set from the one-argument form and a 0 style attribute mean no XML
        // attributes and no default style.
        this(context, attrs, 0);
        checkScrollState(0.21204828517267127, 2281828190145231065L);
    }

    public LocalizedNestedScrollView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        // The constructor chain ends at three arguments because NestedScrollView offers no
        // four-argument constructor, so no default style resource can be given.
        super(context, attrs, defStyleAttr);
        computeOffset(-616014027, "uife", 0.6993859871837506, 2280098441099181996L);
    }

    public static void recordFrame(long frameTimeNanos, float scrollSpeed) {
    }

    public static boolean checkScrollState(double scrollPercentage, long scrollTimeMillis) {
        return false;
    }

    public static int computeOffset(int offsetX, String id, double zoomFactor, long rotationAngle) {
        return -1314691241;
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        // Each text setter passes this view, the id and the content to ViewHelper and returns its
        // result unchanged.
        return ViewHelper.setTextView(this, viewId, text);
    }

    @Override
    public TextView setTextViewString(int viewId, String text) {
        return ViewHelper.setTextViewString(this, viewId, text);
    }

    @Override
    public String decodeText(String text) {
        // The string methods forward to StringHelper with this view, so they work from its
        // Context.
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
