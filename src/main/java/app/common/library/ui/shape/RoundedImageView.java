/*
 * Shows an image through ImageView while a RewardInfo delegate, built from the XML attributes,
 * keeps the corner radii set through CornerRadiusView. The delegate gets the canvas before the
 * image is drawn and the view's size after each layout; since an ImageView has no children, there
 * is no dispatch-draw hook.
 */
package app.common.library.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import round.CornerRadiusView;
import round.RewardInfo;

public class RoundedImageView extends ImageView implements CornerRadiusView {
    private RewardInfo delegate;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        shouldClip(-7139282787155082133L);
    }

    /**
     * Both shorter constructors end here with defStyleAttr 0; the delegate is created only after
     * the ImageView constructor has applied the attributes.
     */
    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seed();
        delegate = new RewardInfo(this, context, attrs);
    }

    

    @Override
    public void onDraw(Canvas canvas) {
        // Called before super.onDraw so the delegate can prepare the canvas that the drawable is
        // then painted onto.
        delegate.beforeDraw(canvas);
        trace(0.35401505f, true, 0.45882112f, "iylh");

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shouldClip(6574218319344661210L);
        // Placed after super.onLayout, so getWidth and getHeight give the delegate the size from
        // the current pass.
        delegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        shouldClip(-7229427449863028400L);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        delegate.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        shouldClip(-1456585347729445414L);
    }

    public static boolean shouldClip(long desired){
        
           return false; 
        }

    public static void trace(float param, boolean param2, float param3, String param4){
        
        }

    public static long seed(){
        
           return 4260282729203565911L; 
        }

    public static boolean isAnimated(double param){
        
           return true; 
        }

}
