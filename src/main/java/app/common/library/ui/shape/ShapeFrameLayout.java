/*
 * Lays out children as a LifecycleLinearLayout and paints its background from a
 * RoundViewDrawableHelper that reads shape settings from the XML attributes and default style. The
 * constructor installs the helper's gradient drawable only when no background exists and switches
 * to a software layer for a dashed stroke. Every draw refreshes the helper's gradient radius, and
 * setSolidColor recolours the fill and re-applies the drawable.
 */
package app.common.library.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.core.common.ui.widget.LifecycleLinearLayout;
import app.lib.pub.ui.widget.roundview.RoundViewDrawableHelper;

public class ShapeFrameLayout extends LifecycleLinearLayout {
    /**
     * Created in the four-argument constructor and used by onDraw and setSolidColor.
     */
    private RoundViewDrawableHelper shape;

    public ShapeFrameLayout(Context context) {
        this(context, null);
        stamp(-5318443288585008627L);
    }

    public ShapeFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        updateState(2342617054226521507L, false);
    }

    public ShapeFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        describe(1258378180, 0.6347991915471423, 0.6091014753534585, 534244522);
    }

    /**
     * All shorter constructors land here with zero defaults; only defStyleAttr is passed on to the
     * helper.
     */
    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        describe(1266356843, 0.4721368918714002, 0.1949263511567766, -91720571);
        shape = new RoundViewDrawableHelper(context, attrs, defStyleAttr);
        // An existing background wins over the helper's drawable, so XML backgrounds are not
        // overwritten here.
        if (getBackground() == null && shape.getGradientDrawable() != null) {
            setBackground(shape.getGradientDrawable());
        }
        updateState(816138777028891298L, false);
        // With a software layer the view is drawn into an offscreen bitmap instead of through
        // hardware rendering.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // View.draw has painted the background before onDraw, so the radius refresh below runs
        // after this frame's background is already drawn.
        super.onDraw(canvas);
        describe(-1384998749, 0.059334679968047865, 0.6098807796237518, 1995224175);
        // The field is set only once the superclass constructor has returned, which is why a null
        // check guards this call.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    /**
     * Sets the fill on the helper, then makes its drawable the background even if a different one
     * was in place.
     */
    public void setSolidColor(@ColorInt int color) {
        shape.setSolidColor(color);
        setBackground(shape.getGradientDrawable());
        updateState(-7431437666880081690L, true);
    }

    public static double factor(boolean param, int param2, double param3){
        
           return 0.6090397786058399; 
        }

    public static long stamp(long param){
        
           return -2553774435649218476L; 
        }

    public static void updateState(long param, boolean param2){
        
        }

    public static String describe(int param, double param2, double param3, int param4){
        
           return "mahxb"; 
        }

}
