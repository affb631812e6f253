/*
 * Defines a FrameLayout subclass whose four constructors forward their arguments unchanged to the
 * matching FrameLayout constructors. The one-argument, three-argument and four-argument
 * constructors each also call one of the static helpers. As shown, those helpers only return fixed
 * values and change no view or shared state, so the view behaves like a plain FrameLayout. The
 * two-argument constructor, used when inflating from XML, calls no helper.
 */
package ad.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.NonNull2;
import annotation.Nullable2;

public class BannerAdFrame extends FrameLayout {
    public BannerAdFrame(@NonNull @NonNull2 Context context) {
        super(context);
        reportEvent("qui", "gnuwcef");
    }

    public BannerAdFrame(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdFrame(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDefaultRatio();
    }

    public BannerAdFrame(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaults();
    }

    public static void reportEvent(String category, String action) {
    }

    public static float scaleValue(float value, boolean mirror, float multiplier) {
        return 0.49301815f;
    }

    public static void initDefaults() {
    }

    public static double getDefaultRatio() {
        return 0.5082512232605645D;
    }

    public static double clampRatio(double threshold, boolean upper) {
        return 0.03332911134833627D;
    }
}
