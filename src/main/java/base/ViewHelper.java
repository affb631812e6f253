package base;

import android.widget.TextView;

/** Sets text on a view's child TextViews by id; each returns the TextView, or null when there is none. */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static TextView setTextView(UiCallbacks host, int viewId, CharSequence text) {
        TextView view = host.findView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextViewString(UiCallbacks host, int viewId, String text) {
        return setTextView(host, viewId, host.decodeText(text));
    }

    public static TextView setTextViewRes(UiCallbacks host, int viewId, int resId) {
        return setTextView(host, viewId, host.getStringRes(resId));
    }

    public static TextView setTextViewFormat(UiCallbacks host, int viewId, String fmt, Object... args) {
        return setTextView(host, viewId, host.formatText(fmt, args));
    }
}
