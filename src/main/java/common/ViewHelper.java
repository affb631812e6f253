/*
 * Each of the other three methods turns its argument into text through StringHelper, using a
 * resource name, a resource id, or a format with arguments. It then hands that text to setText, so
 * the view lookup and the null check live in one place.
 */
package common;

import android.content.Context;
import android.widget.TextView;

/**
 * Sets text on a screen's TextViews by id; each returns the view, or null when the screen has no such view.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * The screen must be both a Context, which the string lookups use, and UiCallbacks, whose
     * findView supplies the view.
     */
    public static <T extends Context & UiCallbacks> TextView setText(T screen, int viewId, CharSequence text) {
        TextView view = screen.findView(viewId);
        // A missing view is skipped rather than failing, so callers must check the returned view
        // before using it.
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static <T extends Context & UiCallbacks> TextView setTextByResName(T screen, int viewId, String textResName) {
        return setText(screen, viewId, StringHelper.getStringByName(screen, textResName));
    }

    public static <T extends Context & UiCallbacks> TextView setTextRes(T screen, int viewId, int textRes) {
        return setText(screen, viewId, StringHelper.getString(screen, textRes));
    }

    public static <T extends Context & UiCallbacks> TextView setTextFormat(T screen, int viewId, String format, Object... formatArgs) {
        return setText(screen, viewId, StringHelper.format(screen, format, formatArgs));
    }
}
