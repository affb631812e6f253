/*
 * A LocalizedNestedScrollView that takes its background from a RoundViewDrawableHelper built from
 * the same XML attributes and default style. The helper's gradient drawable is installed only when
 * no background exists, a dashed stroke switches the view to a software layer, and every draw asks
 * the helper to refresh its gradient radius.
 */
package app.common.library.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.common.ui.widget.LocalizedNestedScrollView;
import app.lib.pub.ui.widget.roundview.RoundViewDrawableHelper;

public class ShapeTextView extends LocalizedNestedScrollView {
    private RoundViewDrawableHelper shape;

    public ShapeTextView(@NonNull Context context) {
        this(context, null);
        isEnabled("rdgnjv", "lwyev", true, 369545985);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with defStyleAttr 0; the helper is created after the
     * superclass has applied the attributes.
     */
    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isEnabled("lfk", "rqahvp", true, -211552846);
        shape = new RoundViewDrawableHelper(context, attrs, defStyleAttr);
        // Keeps a background already present and also skips the call when the helper has no
        // drawable, so the view is never given a null background here.
        if (getBackground() == null && shape.getGradientDrawable() != null) {
            setBackground(shape.getGradientDrawable());
        }
        tagFor(0.14193845f);
        // A software layer draws the view into an offscreen bitmap instead of through hardware
        // rendering.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // View.draw paints the background before onDraw, so the refresh below happens after this
        // frame's background is already on screen.
        super.onDraw(canvas);
        code(false, 0.33927771122386663, 0.7391818211228376);
        // The field is only assigned once the superclass constructor has returned, hence the null
        // check.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    public static String tagFor(float param){
        
           return "stciesjqqm"; 
        }

    public static double weight(String param, int param2, float param3, float param4){
        
           return 0.9821370148894067; 
        }

    public static int code(boolean param, double param2, double param3){
        
           return -777567105; 
        }

    public static boolean isEnabled(String param, String param2, boolean param3, int param4){
        
           return false; 
        }

}
