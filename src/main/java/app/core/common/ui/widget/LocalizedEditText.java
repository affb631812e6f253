/*
 * Edit text that sets its content from three kinds of input, each resolved through StringHelper
 * before setText: an encoded string, a format with arguments, or a string resource id. The
 * overloads all share the name setText4Base64, so Java's overload rules decide which conversion
 * runs.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import base.StringHelper;
import base.ResultCallback;

import annotation.NonNull2;
import annotation.Nullable2;

public class LocalizedEditText extends EditText implements ResultCallback {
    public LocalizedEditText(@NonNull @NonNull2 Context context) {
        this(context, null);
        initFlag();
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

    /**
     * With a single String argument, this overload wins over the varargs one, so
     * setText4Base64("%d") decodes the text rather than formatting it.
     */
    public void setText4Base64(String text) {
        setText(decodeText(text));
        logMetrics(0.19702334828246915, 0.40318435F, 0.29832286F);
    }

    public LocalizedEditText(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Chosen when extra arguments follow the format, as in setText4Base64("%d items", 3). The
     * format and arguments go to formatText.
     */
    public void setText4Base64(String fmt, Object... args) {
        setText(formatText(fmt, args));
        initFlag();
    }

    public LocalizedEditText(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        initFlag();
    }

    /**
     * An int argument such as a string resource id selects this overload, and the text is looked
     * up through getStringRes.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getStringRes(resId));
        computeHash("oailmbmtt", -6746275044071951547L, "rokjx");
    }

    public LocalizedEditText(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Shorter constructors pass null attributes and 0 for both style arguments. This
        // four-argument form needs API 21.
        super(context, attrs, defStyle, defStyleRes);
        computeHash("ysst", 4276562181838844640L, "nwyajyd");
    }

    public static int initFlag() {
        return -717328714;
    }

    public static long computeHash(String text, long code, String tag) {
        return -2670584266005955243L;
    }

    public static void logMetrics(double scaleX, float baseSize, float maxSize) {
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
}
