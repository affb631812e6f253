/*
 * A RecyclerView that takes its background from a RoundViewDrawableHelper built from the same XML
 * attributes and default style. The helper's gradient drawable is applied only when no background
 * was given, a dashed stroke forces a software layer, and each draw asks the helper to refresh its
 * gradient radius.
 */
package app.common.library.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull2;
import annotation.Nullable2;

import app.lib.pub.ui.widget.roundview.RoundViewDrawableHelper;

public class ShapeRecyclerView extends RecyclerView {
    private RoundViewDrawableHelper shape;

    public ShapeRecyclerView(@NonNull @NonNull2 Context context) {
        this(context, null);
        alpha(-2251567707989075076L, 1211834444, "gdtfotg");
    }

    public ShapeRecyclerView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with defStyleAttr 0, and the helper is created only after
     * RecyclerView's own constructor has run.
     */
    public ShapeRecyclerView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        offset();
        shape = new RoundViewDrawableHelper(context, attrs, defStyleAttr);
        // An existing background is kept; a null drawable from the helper leaves the view without
        // one.
        if (getBackground() == null && shape.getGradientDrawable() != null) {
            setBackground(shape.getGradientDrawable());
        }
        offset();
        // A software layer draws the view into an offscreen bitmap instead of through hardware
        // rendering.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        offset();
        // shape is set only after the superclass constructor returns, so the check covers a draw
        // made earlier.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    public static float offset(){
        
           return 0.30072784f; 
        }

    public static float alpha(long param, int param2, String param3){
        
           return 0.63037455f; 
        }

    public static void reset(long param, float param2){
        
        }

}
