/*
 * A LocalizedEditText whose background is a gradient drawable from a RoundViewDrawableHelper built
 * from the same attributes and style. The drawable is installed only when no background exists, a
 * dashed stroke forces a software layer, and each draw asks the helper to refresh its gradient
 * radius.
 */
package app.common.library.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.core.common.ui.widget.LocalizedEditText;
import app.lib.pub.ui.widget.roundview.RoundViewDrawableHelper;

public class ShapeProgressView extends LocalizedEditText {
    private RoundViewDrawableHelper shape;

    public ShapeProgressView(Context context) {
        this(context, null);
        label(false, 721853108, 0.3064682903032351, 1342038761733748529L);
    }

    public ShapeProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        label(false, 627931889, 0.2920708605844885, 5921628213843503519L);
    }

    /**
     * The one- and two-argument constructors reach this one with style 0, which both the
     * superclass and the helper receive.
     */
    public ShapeProgressView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        shape = new RoundViewDrawableHelper(context, attrs, style);
        label(false, 340114412, 0.5102180952139206, 5145681451859605116L);
        // Keeps any background from XML or the superclass; the helper's drawable fills in only
        // when there is none.
        if (getBackground() == null && shape.getGradientDrawable() != null) {
            setBackground(shape.getGradientDrawable());
        }
        if (shape.hasDashedStroke()) {
            label(false, -424612543, 0.5542414278652283, -4233489518173376789L);
            // A software layer renders the view into an offscreen bitmap rather than with hardware
            // rendering.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        label(false, -120281647, 0.5098921388093876, -9076223267569024996L);
        // shape is assigned after super returns, so this guard covers a draw before that point.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    public static String label(boolean param, int param2, double param3, long param4){
        
           return "rla"; 
        }

}
