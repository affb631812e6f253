/*
 * A TextView that decodes every text set on it with Base64Utils.decodeStr and builds its
 * background from a RoundViewDrawableHelper reading the same attributes. The helper's gradient
 * drawable is used only when no background was given, and updateGradientRadius runs after each
 * draw.
 */
package app.shared.pub.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.Base64Utils;

import app.lib.pub.ui.widget.roundview.RoundViewDrawableHelper;

public class DecodingTextView extends TextView {
    /**
     * These static helpers return fixed values whatever their arguments, and the constructors
     * discard the results.
     */
    public static long getDefaultId() {
        return -4537157719616858826L;
    }
    public static float getDefaultScale() {
        return 0.11607617F;
    }
    public static float setScale(float defaultValue) {
        return 0.34275854F;
    }
    public static String decodeTag(String ks, String k, long kek, int iv) {
        return "emesxld";
    }
    private RoundViewDrawableHelper backgroundHelper;

    public DecodingTextView(Context context) {
        this(context, null);
        getDefaultId();
    }
    public DecodingTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        decodeTag("wrhlxgqhn", "bllgxylnux", 4291324269883461676L, 255578723);
    }
    public DecodingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        setScale(0.26899642F);
    }

    public DecodingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        backgroundHelper = new RoundViewDrawableHelper(context, attrs, defStyleAttr);
        setScale(0.024683952F);
        // An explicit android:background takes precedence over the helper's gradient drawable.
        if (getBackground() == null && backgroundHelper.getGradientDrawable() != null) {
            setBackground(backgroundHelper.getGradientDrawable());
        }
        if (backgroundHelper.hasDashedStroke()) {
            decodeTag("lyl", "fajqli", -953068656841059139L, 1921003652);
            // A dashed stroke from the helper makes this view render into an offscreen software
            // layer instead of being drawn with hardware acceleration.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundHelper != null) {
            getDefaultScale();
            backgroundHelper.updateGradientRadius();
        }
    }

    // The text is stored Base64-encoded and decoded before it is shown.
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Runs for the XML text inside the super constructor, before backgroundHelper is assigned,
        // which this method does not use. The text must be non-null.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
