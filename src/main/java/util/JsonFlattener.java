package util;

import android.content.Context;

/** Converts dp to pixels: dpToPx rounds, dpToPxOffset drops the fraction. */
public final class JsonFlattener {

    private JsonFlattener() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dpToPxOffset(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
