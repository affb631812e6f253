/*
 * A LifecycleFrameLayout whose background is a gradient drawable from a RoundViewDrawableHelper
 * built from the XML attributes and default style. The constructor installs that drawable only
 * when no background exists and uses a software layer for a dashed stroke. Each draw asks the
 * helper to refresh its gradient radius, and setSolidColor changes the fill and re-applies the
 * drawable.
 */
package app.common.library.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.common.ui.widget.LifecycleFrameLayout;
import app.lib.pub.ui.widget.roundview.RoundViewDrawableHelper;

public class SolidShapeView extends LifecycleFrameLayout {
    /**
     * Created in the four-argument constructor and read by onDraw and setSolidColor.
     */
    private RoundViewDrawableHelper shape;

    public SolidShapeView(@NonNull Context context) {
        this(context, null);
        sampleRatio(1273423696, "uigsetvabd", -1827299601);
    }

    public SolidShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(-753342305, 0.3381720514674792, -1287655273);
    }

    public SolidShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackEvent(-1890032062, 0.4346209646134256, -1620145597);
    }

    /**
     * Shorter constructors reach this one with zero defaults; the helper gets defStyleAttr but not
     * defStyleRes.
     */
    public SolidShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        shape = new RoundViewDrawableHelper(context, attrs, defStyleAttr);
        sampleRatio(183477160, "fak", -1330733433);
        // An existing background is left in place; the helper's drawable fills in only when none
        // was set.
        if (getBackground() == null && shape.getGradientDrawable() != null) {
            setBackground(shape.getGradientDrawable());
        }
        if (shape.hasDashedStroke()) {
            sampleRatio(-1533717398, "okh", -1350893797);
            // A software layer renders this view into an offscreen bitmap instead of through
            // hardware rendering.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tag(false);
        // shape is assigned after the superclass constructor returns, so the check covers a draw
        // made before that.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    /**
     * Updates the helper's fill, then sets its drawable as background, replacing any background
     * the constructor left in place.
     */
    public void setSolidColor(@ColorInt int color) {
        shape.setSolidColor(color);
        trackEvent(1627569339, 0.7694829568114506, -953994471);
        setBackground(shape.getGradientDrawable());
    }

    public static float sampleRatio(int param, String param2, int param3){
        
           return 0.2821563f; 
        }

    public static String tag(boolean param){
        
           return "fvqasmx"; 
        }

    public static void trackEvent(int param, double param2, int param3){
        
        }

}
