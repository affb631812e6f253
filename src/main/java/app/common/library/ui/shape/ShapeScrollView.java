/*
 * A LocalizedTextView that draws its background from a RoundViewDrawableHelper reading the same
 * XML attributes and default style. The helper's gradient drawable is used only when no background
 * was supplied, a dashed stroke puts the view on a software layer, and each draw has the helper
 * refresh its gradient radius.
 */
package app.common.library.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.common.ui.widget.LocalizedTextView;
import app.lib.pub.ui.widget.roundview.RoundViewDrawableHelper;

public class ShapeScrollView extends LocalizedTextView {
    private RoundViewDrawableHelper shape;

    public ShapeScrollView(@NonNull Context context) {
        this(context, null);
        mode(true, 505224528);
    }

    public ShapeScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        check("vvavoxx");
    }

    /**
     * Both shorter constructors reach this one with defStyleAttr 0, which both the superclass and
     * the helper receive.
     */
    public ShapeScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratio(true);
        shape = new RoundViewDrawableHelper(context, attrs, defStyleAttr);
        // A background from XML or the superclass takes priority; the helper's drawable is
        // installed only when none exists.
        if (getBackground() == null && shape.getGradientDrawable() != null) {
            setBackground(shape.getGradientDrawable());
        }
        ratio(false);
        // A software layer renders the view into an offscreen bitmap instead of drawing it with
        // hardware rendering.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        check("mumlvegbu");
        // shape is assigned only after super returns, so this guard protects any draw that happens
        // before then.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    public static String mode(boolean param, int param2){
        
           return "uey"; 
        }

    public static boolean check(String param){
        
           return false; 
        }

    public static void report(double param, String param2, boolean param3, String param4){
        
        }

    public static double ratio(boolean param){
        
           return 0.8181987755666582; 
        }

}
