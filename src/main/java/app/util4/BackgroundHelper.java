package app.util4;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a screen background from its colours: a top-to-bottom gradient through them.
 */
public final class BackgroundHelper {

    private BackgroundHelper() {
    }

    public static Drawable createBackground(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
