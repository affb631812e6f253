package common;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * The view and text helpers that a screen offers (BaseActivity2 implements them through ViewHelper and StringHelper).
 */
public interface UiCallbacks {

    Resources getResources4IBase();

    TextView setTextView(@IdRes int viewId, CharSequence text);

    TextView setTextViewByResName(@IdRes int viewId, String textResName);

    TextView setTextViewRes(@IdRes int viewId, @StringRes int textRes);

    TextView setTextViewFormat(int viewId, String format, Object... formatArgs);

    String getStringByName(String resName);

    String getStringById(@StringRes int resId);

    String formatString(String format, Object... formatArgs);

    <T extends View> T findView(@IdRes int viewId);

    /** The window animation style of the screen; 0 keeps the theme's. */
    default int getAnimationStyle() {
        return 0;
    }
}
