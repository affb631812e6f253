/*
 * Text view that fills itself from an encoded string, a format with arguments, or a string
 * resource id. Each input is converted through StringHelper and then passed to setText. The three
 * setText4Base64 overloads are told apart only by their argument types.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import base.StringHelper;
import base.ResultCallback;

import annotation.NonNull2;
import annotation.Nullable2;

public class LocalizedTextView extends TextView implements ResultCallback {
    public LocalizedTextView(@NonNull @NonNull2 Context context) {
        this(context, null);
        getSeedA();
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
     * A single String argument binds here rather than to the varargs overload, so the text is
     * decoded, not formatted.
     */
    public void setText4Base64(String text) {
        setText(decodeText(text));
        applyFlag(false);
    }

    public LocalizedTextView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Used when arguments follow the format. formatText receives them as one array.
     */
    public void setText4Base64(String fmt, Object... args) {
        setText(formatText(fmt, args));
        getSeedB();
    }

    public LocalizedTextView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        getSeedA();
    }

    /**
     * A string resource id argument selects this overload, and the text is resolved through
     * getStringRes.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getStringRes(resId));
        getSeedB();
    }

    public LocalizedTextView(Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyle, int defStyleRes) {
        // Every constructor ends here, with null attributes and 0 styles when these are omitted.
        // The four-argument TextView constructor needs API 21.
        super(context, attrs, defStyle, defStyleRes);
        applyFlag(true);
    }

    public static void applyFlag(boolean flag) {
    }

    public static long getSeedA() {
        return -5710743586141902490L;
    }

    public static long getSeedB() {
        return 122672226100037931L;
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
