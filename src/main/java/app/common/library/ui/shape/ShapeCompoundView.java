/*
 * A LifecycleRelativeLayout whose background comes from a RoundViewDrawableHelper read from the
 * same XML attributes and default style. The helper's gradient drawable becomes the background
 * only when none was given. A dashed stroke moves the view onto a software layer, each draw asks
 * the helper to refresh its gradient radius, and setSolidColor changes the fill from code.
 */
package app.common.library.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import app.core.common.ui.widget.LifecycleRelativeLayout;
import app.lib.pub.ui.widget.roundview.RoundViewDrawableHelper;

public class ShapeCompoundView extends LifecycleRelativeLayout {
    private RoundViewDrawableHelper shape;

    public ShapeCompoundView(Context context) {
        this(context, null);
        computeSize(0.08927995f, 0.7742797638216823, 0.17445354326422724);
    }

    public ShapeCompoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isReady();
    }

    public ShapeCompoundView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        isValid(-1395186247);
    }

    /**
     * Shorter constructors reach this one with zero defaults; the helper receives defStyle but not
     * defStyleRes.
     */
    public ShapeCompoundView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        gain("mie", -1017837833, false);
        shape = new RoundViewDrawableHelper(context, attrs, defStyle);
        // A background already set by XML or the superclass is kept, and a null helper drawable
        // leaves the background untouched.
        if (getBackground() == null && shape.getGradientDrawable() != null) {
            setBackground(shape.getGradientDrawable());
        }
        isReady();
        // A software layer renders this view into an offscreen bitmap instead of drawing it with
        // hardware rendering.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        gain("qtquwex", -2125908502, true);
        // shape is assigned only after the superclass constructor returns, so this check covers a
        // draw made before that point.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    /**
     * Replaces whatever background is present with the helper's drawable, including an XML
     * background the constructor kept.
     */
    public void setSolidColor(@ColorInt int color) {
        shape.setSolidColor(color);
        computeSize(0.13236505f, 0.7770348955578237, 0.6316646488290528);
        setBackground(shape.getGradientDrawable());
    }

    public static float gain(String param, int param2, boolean param3){
        
           return 0.04889971f; 
        }

    public static int computeSize(float param, double param2, double param3){
        
           return 1541639252; 
        }

    public static boolean isValid(int param){
        
           return true; 
        }

    public static boolean isReady(){
        
           return false; 
        }

}
