package base;

import android.view.View;
import android.widget.TextView;

/**
 * The view and text helpers of a custom view group (LifecycleFrameLayout and its kin); ViewHelper sets the texts.
 */
public interface UiCallbacks extends ResultCallback {

    <T extends View> T findView(int viewId);

    TextView setTextView(int viewId, CharSequence text);

    TextView setTextViewString(int viewId, String text);

    TextView setTextViewRes(int viewId, int resId);

    TextView setTextViewFormat(int viewId, String fmt, Object... args);
}
